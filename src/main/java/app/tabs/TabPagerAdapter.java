package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Pages map one-to-one to the array: position n shows fragments[n], and the page count is the
 * array length.
 */
public class TabPagerAdapter extends FragmentStateAdapter {

    Fragment[] fragments;
    private final FragmentManager fragmentManager;
    private final Set<Fragment> served = new HashSet<>();

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,Fragment[] _fragments) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        fragments=_fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // The supplied instance is returned the first time; a page created again gets a new
        // instance of the same class with a copy of its arguments.
        Fragment fragment = fragments[position];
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
        return fragments.length;
    }
}
