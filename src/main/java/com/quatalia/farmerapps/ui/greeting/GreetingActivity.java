/*
 * Runs the onboarding screen: a ViewPager2 holding one GreetingFragment, which swaps its own
 * content between pages while this activity handles its buttons. The fragment reports a tap by
 * passing the clicked view's id through PositionListener. onPositionChanged turns that id into
 * opening sign-in, moving the fragment forward, or going back. The SettingsPresenter is attached
 * in onCreate and again in onResume, and it is released in onDestroy.
 */
package com.quatalia.farmerapps.ui.greeting;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.signin.newui.SigninNewActivity;

import settings.PositionListener;
import settings.SettingsPresenter;
import settings.SettingsView;

import io.sentry.android.core.SentryLogcatAdapter;

public class GreetingActivity extends BaseActivity implements SettingsView, PositionListener {

  @BindView(R.id.pager) ViewPager2 mPager;

  SettingsPresenter presenter;
  private GreetingPagerAdapter pagerAdapter;

  /**
   * Despite its name, position holds a view id from the fragment's click handlers and is matched
   * against the button ids; an id that matches none is ignored. Login and skip both open sign-in
   * and finish this screen.
   */
  @Override public void onPositionChanged(int position) {
    if (position == R.id.btn_greeting_login) {
      SentryLogcatAdapter.d("GREET", "onLogin");
      Intent intent = SigninNewActivity.createIntent(this);
      startActivity(intent);
      finish();
    }
    else if (position == R.id.btn_greeting_skip) {
      SentryLogcatAdapter.d("GREET", "onLogin");
      Intent intent = SigninNewActivity.createIntent(this);
      startActivity(intent);
      finish();
    }
    else if (position == R.id.btn_greeting_next) {
      GreetingFragment fragment = (GreetingFragment) getSupportFragmentManager().findFragmentById(0);
      if (fragment != null) {
        fragment.showNextPage();
      }
    }
    else if (position == R.id.btn_greeting_register) {
      SentryLogcatAdapter.d("GREET", "onRegister");
      Intent intent = SigninNewActivity.createIntent(this);
      Bundle bundle = new Bundle();
      bundle.putString("source", "greeting");
      bundle.putString("action", "register");
      intent.putExtras(bundle);
      startActivity(intent);
      finish();
    }
    else if (position == R.id.img_greeting_back) {
      onBackPressed();
    }
  }

  /**
   * Acts only when a GreetingFragment is found: at position 0 the normal back behaviour runs,
   * otherwise the fragment shows its previous page; with no fragment the press does nothing.
   */
  @Override
  public void onBackPressed() {
    GreetingFragment fragment = (GreetingFragment) getSupportFragmentManager().findFragmentById(0);
    if (fragment != null) {
      if (fragment.getPosition() == 0) {
        super.onBackPressed();
      }
      else {
        fragment.showPreviousPage();
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_greeting);
    getActivityComponent().injectGreetingActivity(this);
    ButterKnife.bind(this);
    presenter.attachView(this);

    mPager.setPageTransformer(new ParallaxPageTransformer());
    mPager.setOffscreenPageLimit(3);
    pagerAdapter = new GreetingPagerAdapter(this);
    mPager.setAdapter(pagerAdapter);
    // With swiping off, the user can change what is shown only through the fragment's buttons.
    mPager.setUserInputEnabled(false);
    mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override public void onPageSelected(int position) {
        super.onPageSelected(position);
        SentryLogcatAdapter.d("PAGER", "Selected: " + position);
        // FragmentStateAdapter tags each fragment it adds as f plus its item id, which by default
        // equals the position, so this finds the selected page's fragment and rewires its handler.
        final GreetingFragment fragment =
            (GreetingFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
        if (fragment != null) {
          fragment.setActionHandler(GreetingActivity.this);
          fragment.showPage(position);
        }
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.attachView(this);
  }

  @Override public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);

  }

  /**
   * Cancels the pager's horizontal slide by shifting each page back by its own offset, so pages
   * stay in place and crossfade. For example, position 0.25 gives translationX of -0.25 times the
   * width and alpha 0.75, while position 1 or -1 and beyond is fully transparent.
   */
  private static class ParallaxPageTransformer implements ViewPager2.PageTransformer {

    @Override public void transformPage(View view, float position) {
      view.setTranslationX(view.getWidth() * -position);

      if (position <= -1.0f || position >= 1.0f) {
        view.setAlpha(0.0f);
      }
      else if (position == 0.0f) {
        view.setAlpha(1.0f);
      }
      else {
        // position is between -1.0F & 1.0F exclusive
        view.setAlpha(1.0f - Math.abs(position));
      }
    }
  }

  private class GreetingPagerAdapter extends FragmentStateAdapter {

    SparseArray<Fragment> fragments = new SparseArray<>();

    public GreetingPagerAdapter(FragmentActivity fragmentActivity) {
      super(fragmentActivity);
    }

    /**
     * Each new fragment gets this activity as its handler and its position as the position
     * argument, and it is also stored in fragments.
     */
    @Override public Fragment createFragment(int position) {

      GreetingFragment fragment = new GreetingFragment();
      fragment.setActionHandler(GreetingActivity.this);

      Bundle bundle = new Bundle();
      bundle.putInt("position", position);
      fragment.setArguments(bundle);

      fragments.put(position, fragment);
      return fragment;
    }

    /**
     * Only one page exists; the fragment itself moves through the onboarding content via showPage.
     */
    @Override public int getItemCount() {
      return 1;
    }
  }

}
