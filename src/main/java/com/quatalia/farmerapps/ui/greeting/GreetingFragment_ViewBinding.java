/*
 * Connects GreetingFragment to its inflated layout. The constructor looks up each annotated view
 * in source, stores it on the fragment, and routes debounced taps on the language row to
 * clickLanguage. unbind reverses this by nulling every view field and detaching that listener. It
 * clears target first, so a second call throws IllegalStateException.
 */
package com.quatalia.farmerapps.ui.greeting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class GreetingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind tests it to detect a repeated call.
   */
  private GreetingFragment target;

  /**
   * Holds the language row separately so its listener can still be removed after
   * target.mLayLanguage is nulled.
   */
  private View languageView;

  public GreetingFragment_ViewBinding(final GreetingFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has a different
    // type; the quoted text names the field in that message.
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'mParentView'", RelativeLayout.class);
    target.mBackContainer = Utils.findRequiredViewAsType(source, R.id.container_arrow_back, "field 'mBackContainer'", LinearLayout.class);
    target.mBtnNavi1 = Utils.findRequiredViewAsType(source, R.id.img_greeting_navi_1, "field 'mBtnNavi1'", ImageView.class);
    target.mBtnNavi2 = Utils.findRequiredViewAsType(source, R.id.img_greeting_navi_2, "field 'mBtnNavi2'", ImageView.class);
    target.mBtnNavi3 = Utils.findRequiredViewAsType(source, R.id.img_greeting_navi_3, "field 'mBtnNavi3'", ImageView.class);
    target.tvFc3 = Utils.findRequiredViewAsType(source, R.id.tvFc3, "field 'tvFc3'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_greeting_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_greeting_subtitle, "field 'mTxtSubTitle'", TextView.class);
    target.mBtnSkip = Utils.findRequiredViewAsType(source, R.id.btn_greeting_skip, "field 'mBtnSkip'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_greeting_next, "field 'mBtnNext'", Button.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_greeting_login, "field 'mBtnLogin'", Button.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_greeting_register, "field 'mBtnRegister'", Button.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.img_greeting_back, "field 'mBtnBack'", ImageView.class);
    // mViewPadding is kept as a plain View, so no type check applies to it.
    target.mViewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'mViewPadding'");
    target.mImageBanner = Utils.findRequiredViewAsType(source, R.id.img_greeting_main, "field 'mImageBanner'", ImageView.class);
    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", CardView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", YouTubePlayerView.class);
    target.mLayTexts = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'mLayTexts'", LinearLayout.class);
    // The language row is fetched once as a plain View and then cast for the field with castView,
    // so the same view object serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.lay_language, "field 'mLayLanguage' and method 'clickLanguage'");
    target.mLayLanguage = Utils.castView(view, R.id.lay_language, "field 'mLayLanguage'", LinearLayout.class);
    languageView = view;
    // Debouncing drops quick repeated taps before they reach clickLanguage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLanguage();
      }
    });
    // These lookups run after the listener is set, so a failure here throws from the constructor
    // while the row already has its listener.
    target.mLaySkipNext = Utils.findRequiredViewAsType(source, R.id.lay_skip_next, "field 'mLaySkipNext'", LinearLayout.class);
    target.mLayLoginRegister = Utils.findRequiredViewAsType(source, R.id.lay_login_register, "field 'mLayLoginRegister'", LinearLayout.class);
    target.mTxtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'mTxtLanguage'", TextView.class);
    target.mImgLanguage = Utils.findRequiredViewAsType(source, R.id.img_lang, "field 'mImgLanguage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GreetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail at once instead of
    // nulling the fields a second time.
    this.target = null;

    target.mParentView = null;
    target.mBackContainer = null;
    target.mBtnNavi1 = null;
    target.mBtnNavi2 = null;
    target.mBtnNavi3 = null;
    target.tvFc3 = null;
    target.mTxtTitle = null;
    target.mTxtSubTitle = null;
    target.mBtnSkip = null;
    target.mBtnNext = null;
    target.mBtnLogin = null;
    target.mBtnRegister = null;
    target.mBtnBack = null;
    target.mViewPadding = null;
    target.mImageBanner = null;
    target.mPlayerContainer = null;
    target.mPlayerView = null;
    target.mLayTexts = null;
    target.mLayLanguage = null;
    target.mLaySkipNext = null;
    target.mLayLoginRegister = null;
    target.mTxtLanguage = null;
    target.mImgLanguage = null;

    // Removing the listener drops the row's reference to the anonymous listener, which holds the
    // fragment as target.
    languageView.setOnClickListener(null);
    languageView = null;
  }
}
