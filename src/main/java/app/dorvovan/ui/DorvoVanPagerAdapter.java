/*
 * Feeds ViewPager2 a fixed set of two pages and builds a new list fragment each time the adapter
 * asks for a position.
 */
package app.dorvovan.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanActiveFragment;
import com.quatalia.farmerapps.ui.emoney.dorvovan.list.ListDorvoVanExpiredFragment;

/**
 * ListDorvoVanActivity's two pages: the active vouchers (tab "AKTIF", position 0) and the expired
 * ones (tab "RIWAYAT", position 1).
 */
public class DorvoVanPagerAdapter extends FragmentStateAdapter {

    /**
     * FragmentStateAdapter keeps and restores the page fragments through this manager, tied to
     * this lifecycle.
     */
    public DorvoVanPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 gives the expired page, so 1 and any out-of-range value both
        // land there.
        return position == 0 ? new ListDorvoVanActiveFragment() : new ListDorvoVanExpiredFragment();
    }

    @Override
    public int getItemCount() {
        // Keep in step with the two cases in createFragment.
        return 2;
    }
}
