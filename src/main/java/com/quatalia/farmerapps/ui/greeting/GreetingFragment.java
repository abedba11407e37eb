/*
 * Drives a two-page greeting screen: showPage fills the dots, banner, title, subtitle and button
 * rows for index 0 or 1. Skip, next, back, register and login clicks are not handled here but
 * forwarded as their view id to the PositionListener given through setActionHandler, so the host
 * decides when to call showNextPage, showPreviousPage or showPage. A language chip opens a popup
 * whose choice goes through LocaleHelper and is then shown in the chip's label and flag. Views
 * exist only after onCreateView binds them, so showPage must not run before that, and
 * setActionHandler must be called before any forwarded button is tapped.
 */
package com.quatalia.farmerapps.ui.greeting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.sentry.android.core.SentryLogcatAdapter;

import settings.PositionListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public class GreetingFragment extends Fragment {
  @BindView(R.id.img_greeting_navi_1) ImageView mBtnNavi1;
  @BindView(R.id.img_greeting_navi_2) ImageView mBtnNavi2;
  @BindView(R.id.img_greeting_navi_3) ImageView mBtnNavi3;

  @BindView(R.id.parent_view) RelativeLayout mParentView;
  @BindView(R.id.tvFc3) TextView tvFc3;

  @BindView(R.id.txt_greeting_title) TextView mTxtTitle;
  @BindView(R.id.txt_greeting_subtitle) TextView mTxtSubTitle;

  @BindView(R.id.container_arrow_back) LinearLayout mBackContainer;

  // skip, next
  @BindView(R.id.btn_greeting_skip) Button mBtnSkip;
  @BindView(R.id.btn_greeting_next) Button mBtnNext;

  // register login
  @BindView(R.id.btn_greeting_login) Button mBtnLogin;
  @BindView(R.id.btn_greeting_register) Button mBtnRegister;

  @BindView(R.id.img_greeting_back) ImageView mBtnBack;

  @BindView(R.id.view_padding) View mViewPadding;

  @BindView(R.id.img_greeting_main) ImageView mImageBanner;
  @BindView(R.id.player_container) CardView mPlayerContainer;
  @BindView(R.id.player_view) YouTubePlayerView mPlayerView;

  @BindView(R.id.lin_all) LinearLayout mLayTexts;
  @BindView(R.id.lay_language)
  LinearLayout mLayLanguage;
  @BindView(R.id.lay_skip_next)
  LinearLayout mLaySkipNext;
  @BindView(R.id.lay_login_register)
  LinearLayout mLayLoginRegister;
  @BindView(R.id.txt_language)
  TextView mTxtLanguage;
  @BindView(R.id.img_lang)
  ImageView mImgLanguage;

  /**
   * Only used to pause playback when the fragment is hidden; while it is null, hiding does
   * nothing.
   */
  private YouTubePlayer videoPlayer;

  /**
   * Current page index, starting at 0; the page methods change it before rendering, so it may hold
   * values outside 0 and 1.
   */
  private int position;

  private Unbinder unbinder;
  private PositionListener actionHandler;

  private final boolean isLocked = false;

  @OnClick(R.id.lay_language) void clickLanguage() {
    // getString throws on a detached fragment, so the popup is skipped when there is no activity.
    if (getActivity() == null) {
      return;
    }
    DialogFactory.LanguageSelectListener languageSelectListener = lang -> applyLanguage(lang);
    // The popup hands back the chosen label text itself, which applyLanguage compares against
    // these same strings.
    DialogFactory.showPopupMenu(mLayLanguage, R.drawable.bg_select_dialog,
        new String[] { getString(R.string.lang_option_id), getString(R.string.lang_option_en), getString(R.string.lang_option_es) },
        languageSelectListener);
  }

  /**
   * Maps a label to a locale code by case-insensitive match against the localized option strings,
   * with any unmatched text falling back to "en". The current font scale is passed along so a
   * language switch keeps the text size.
   */
  private void applyLanguage(String languageName) {
    float scale = LocaleHelper.getFontScale(getActivity());

    if (getString(R.string.lang_option_id).equalsIgnoreCase(languageName)) {
      LocaleHelper.applyLocale(getActivity(), "in", scale);
    }
    else if (getString(R.string.lang_option_es).equalsIgnoreCase(languageName)) {
      LocaleHelper.applyLocale(getActivity(), "es", scale);
    }
    else {
      LocaleHelper.applyLocale(getActivity(), "en", scale);
    }

    // The chip is refreshed from the language LocaleHelper reports back rather than from the
    // choice, e.g. picking the Spanish label stores "es" and then shows the Spanish label with
    // ic_flag_es. The same mapping ends showPage, so both need updating when a language is added.
    if ("in".equalsIgnoreCase(LocaleHelper.getLanguage2(getActivity()))) {
      mTxtLanguage.setText(R.string.lang_option_id);
      mImgLanguage.setImageResource(R.drawable.ic_flag_id);
    }
    else if ("es".equalsIgnoreCase(LocaleHelper.getLanguage2(getActivity()))) {
      mTxtLanguage.setText(R.string.lang_option_es);
      mImgLanguage.setImageResource(R.drawable.ic_flag_es);
    }
    else {
      mTxtLanguage.setText(R.string.lang_option_en);
      mImgLanguage.setImageResource(R.drawable.ic_flag_en);
    }
  }

  private void onNextClicked(View view) {
    SentryLogcatAdapter.d("CLICK", "ID " + view.getId());
    // Needs setActionHandler to have run; with a null handler this call throws.
    actionHandler.onPositionChanged(view.getId());
  }

  public void showNextPage() {
    // Pre-increment stores the new index first, so calling this on page 1 gives 2, where showPage
    // leaves the page views as they were and only refreshes the chip.
    showPage(++position);
  }

  public void showPreviousPage() {
    showPage(--position);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    SentryLogcatAdapter.d("FRAG", "onAttach");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View layout = inflater.inflate(R.layout.fragment_greeting, container, false);
    this.unbinder = ButterKnife.bind(this, layout);
    ((BaseActivity) getActivity()).getActivityComponent().injectGreetingFragment(GreetingFragment.this);
    LocaleHelper.wrapWithSavedLocale(getActivity());
    return layout;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the ButterKnife-bound view fields so the fragment does not keep the destroyed view
    // hierarchy.
    unbinder.unbind();
    if (mPlayerView != null) {
      mPlayerView.release();
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    // Hiding through a fragment transaction does not stop the player, so playback is paused here
    // explicitly.
    if (hidden && videoPlayer != null) {
      videoPlayer.pause();
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // All five handlers pass only the view id, so the listener must tell the buttons apart by id.
    mBtnSkip.setOnClickListener(this::onSkipClicked);
    mBtnBack.setOnClickListener(this::onBackClicked);
    mBtnNext.setOnClickListener(this::onNextClicked);
    mBtnRegister.setOnClickListener(this::onRegisterClicked);
    mBtnLogin.setOnClickListener(this::onLoginClicked);
  }

  public void showPage(int position) {
    SentryLogcatAdapter.d("TAG", "INIT FRAGMENT current: " + this.position + " vs " + position);
    // Any index is accepted and stored; only 0 and 1 have page-specific branches below.
    if (this.position != position) {
      this.position = position;
    }

    SentryLogcatAdapter.d("INIT", "REG ENABLE " + mBtnRegister.isEnabled());
    SentryLogcatAdapter.d("INIT", "REG CLICK " + mBtnRegister.isClickable());

    // Page 0 shows the skip/next row and hides back, login/register, the player card and tvFc3;
    // the third dot is inactive on both pages.
    if (this.position == 0) {
      mBtnNavi1.setImageResource(R.drawable.ic_greeting_dot_active);
      mBtnNavi2.setImageResource(R.drawable.ic_greeting_dot_inactive);
      mBtnNavi3.setImageResource(R.drawable.ic_greeting_dot_inactive);

      mImageBanner.setImageResource(R.drawable.bg_greeting_banner_first);
      mTxtTitle.setText(getString(R.string.greeting_lbl_title_1));
      mTxtSubTitle.setText(getString(R.string.greeting_lbl_subtitle_1));
      mBackContainer.setVisibility(View.GONE);
      mLaySkipNext.setVisibility(View.VISIBLE);

      mImageBanner.setVisibility(View.VISIBLE);
      mLayLoginRegister.setVisibility(View.GONE);
      mPlayerContainer.setVisibility(View.GONE);
      tvFc3.setVisibility(View.GONE);
    }
    else if (this.position == 1) {
      mBtnNavi1.setImageResource(R.drawable.ic_greeting_dot_inactive);
      mBtnNavi2.setImageResource(R.drawable.ic_greeting_dot_active);
      mBtnNavi3.setImageResource(R.drawable.ic_greeting_dot_inactive);

      mImageBanner.setImageResource(R.drawable.bg_greeting_banner_second);
      mTxtTitle.setText(getString(R.string.greeting_lbl_title_3));
      mTxtSubTitle.setText(getString(R.string.greeting_lbl_subtitle_3));
      mBackContainer.setVisibility(View.VISIBLE);
      mImageBanner.setVisibility(View.VISIBLE);
      mLaySkipNext.setVisibility(View.GONE);
      mLayLoginRegister.setVisibility(View.VISIBLE);
      tvFc3.setVisibility(View.GONE);
    }

    // Runs for every index, so the chip matches the stored language even on unknown pages.
    String language = LocaleHelper.getLanguage2(getActivity());
    SentryLogcatAdapter.d("FRAG", "Lang: " + language + ", Pos: " + position);
    if ("in".equalsIgnoreCase(language)) {
      mTxtLanguage.setText(R.string.lang_option_id);
      mImgLanguage.setImageResource(R.drawable.ic_flag_id);
    }
    else if ("es".equalsIgnoreCase(language)) {
      mTxtLanguage.setText(R.string.lang_option_es);
      mImgLanguage.setImageResource(R.drawable.ic_flag_es);
    }
    else {
      mTxtLanguage.setText(R.string.lang_option_en);
      mImgLanguage.setImageResource(R.drawable.ic_flag_en);
    }
  }

  private void onSkipClicked(View view) {
    // Skip, back, register and login behave like next, minus the log line, leaving all navigation
    // to the listener.
    actionHandler.onPositionChanged(view.getId());
  }

  private void onBackClicked(View view) {
    actionHandler.onPositionChanged(view.getId());
  }

  private void onRegisterClicked(View view) {
    actionHandler.onPositionChanged(view.getId());
  }

  private void onLoginClicked(View view) {
    actionHandler.onPositionChanged(view.getId());
  }

  public int getPosition() {
    return position;
  }

  public void setActionHandler(PositionListener listener) {
    // Replaces any earlier listener; every forwarded button click goes to whichever one was set
    // last.
    actionHandler = listener;
  }

}
