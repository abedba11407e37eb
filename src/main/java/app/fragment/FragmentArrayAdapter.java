/*
 * Pager adapter over a fixed array of ready-made fragments: position N shows fragments[N], and the
 * page count is the array length.
 */
package app.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class FragmentArrayAdapter extends FragmentStateAdapter {

    Fragment[] fragments;

    public FragmentArrayAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Fragment[] fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the existing instance instead of building a new one; positions outside the
        // array throw.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }

}
