/*
 * Backs a two-page ViewPager2: position 0 builds a new ListDorvoVanActiveFragment and position 1 a
 * new ListDorvoVanExpiredFragment.
 */
package app.points.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActiveFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredFragment;

public class PointListPagerAdapter extends FragmentStateAdapter {
    public PointListPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle){
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        switch(position){
            case 0:
                return new ListDorvoVanActiveFragment();
            case 1:
                return  new ListDorvoVanExpiredFragment();
            default:
                throw new RuntimeException("Error");
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases in createFragment; raising it alone makes the new page
        // throw.
        return 2;
    }
}
