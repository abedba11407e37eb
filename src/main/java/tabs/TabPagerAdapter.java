package tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Serves a fixed, caller-supplied set of fragments, and page positions follow array order. The
 * caller's array reference is kept as passed.
 */
public class TabPagerAdapter extends FragmentStateAdapter {
    Fragment[] fragments;
    private final FragmentManager fragmentManager;
    private final Set<Fragment> served = new HashSet<>();
    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Fragment[] fragments) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
    }

    /**
     * Position must lie within the array. The supplied instance is returned the first time; later
     * calls for a position return a new instance of the same class with a copy of its arguments.
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = this.fragments[position];
        if (served.add(fragment)) {
            return fragment;
        }
        Fragment copy = fragmentManager.getFragmentFactory().instantiate(
                fragment.getClass().getClassLoader(), fragment.getClass().getName());
        Bundle args = fragment.getArguments();
        if (args != null) {
            copy.setArguments(new Bundle(args));
        }
        return copy;
    }

    @Override
    public int getItemCount() {
        return this.fragments.length;
    }
}
