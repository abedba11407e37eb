/*
 * ViewPager2 adapter over a fixed fragment array. The page count is the array length, and each
 * position returns the fragment stored at that index.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TabPagerAdapter extends FragmentStateAdapter {

    Fragment[] fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,Fragment[] _fragments) {
        super(fragmentManager, lifecycle);
        fragments=_fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions outside 0 to length minus one throw ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
