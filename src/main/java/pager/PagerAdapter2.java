/*
 * Feeds a ViewPager2 from a fixed array of prebuilt fragments. The page count is the array length,
 * and each position returns the fragment at that index, so positions outside the array throw.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class PagerAdapter2 extends FragmentStateAdapter {

  Fragment[] fragments;

  public PagerAdapter2(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, Fragment[] fragments){
    super(fm, lifecycle);
    this.fragments = fragments;
  }

  @NonNull
  @Override
  public Fragment createFragment(int position) {
    return fragments[position];
  }

  @Override
  public int getItemCount() {
    return fragments.length;
  }
}
