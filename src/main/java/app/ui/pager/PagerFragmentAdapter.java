/*
 * ViewPager2 adapter that serves pages from a fixed array. Page i is the fragment at index i and
 * the page count is the array length, so with three fragments the positions run 0 to 2 and
 * position 0 shows fragments[0].
 */
package app.ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PagerFragmentAdapter extends FragmentStateAdapter {

    Fragment[] fragments;

    public PagerFragmentAdapter(FragmentManager fragmentManager,
                                Lifecycle lifecycle,
                                Fragment[] fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int i) {
        return this.fragments[i];
    }

    @Override
    public int getItemCount() {
        return this.fragments.length;
    }
}
