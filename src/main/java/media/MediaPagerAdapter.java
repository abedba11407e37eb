/*
 * Supplies the two pages of a ViewPager2: position 0 creates a VideoFragment and position 1 an
 * ArticleFragment. A fresh instance is created whenever the adapter asks for a page.
 */
package media;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quatalia.farmerapps.ui.media.ArticleFragment;
import com.quatalia.farmerapps.ui.media.VideoFragment;

public class MediaPagerAdapter extends FragmentStateAdapter {


    public MediaPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new VideoFragment();
            case 1:
                return new ArticleFragment();
            default:
                // Only positions below getItemCount are requested, so any other value here means
                // the count and the cases have drifted apart.
                throw new RuntimeException("Error");
        }
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases in createFragment.
        return 2;
    }
}
