/*
 * Binds an AccountNewFragment to its inflated layout. The constructor looks up each view by
 * resource id, stores most of them in the fragment's fields, and attaches click listeners that
 * forward to fragment methods such as goToProfile or logoutClicked. Every clickable view is also
 * kept in a private field here, so that unbind can later remove its listener. The constructor runs
 * once per inflated layout. unbind may run only once, because a second call throws; it nulls both
 * the fragment's view fields and this object's references.
 */
package com.quatalia.farmerapps.ui.accountnew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.koltipaylib.ui.KpBalanceAmar;

public class AccountNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AccountNewFragment target;

  /**
   * The fields from here down hold each view that received a click listener, so unbind can detach
   * the listeners. For the six sales and purchase rows these are the only references, since the
   * fragment gets no field for them.
   */
  private View viewGoToProfile;

  private View viewChangeFontScale;

  private View viewChangeLanguange;

  private View viewChangePassword;

  private View viewChangePhoneNumber;

  private View viewTermAndCondition;

  private View viewPrivacyPolicy;

  private View viewHelpCenter;

  private View viewLogout;

  private View viewLastUpdate;

  private View viewLogoBottom;

  private View viewChangeCountry;

  private View viewMySales;

  private View viewMyPurchase;

  private View viewMyPurchaseWaitingConfirmation;

  private View viewMyPurchaseWaitingPayment;

  private View viewMyPurchaseProcessing;

  private View viewMyPurchaseShipped;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field from
   * the description string, when an id is missing from source or the view has the wrong class. A
   * layout lacking any of these ids therefore fails here rather than later with a null field.
   */
  public AccountNewFragment_ViewBinding(final AccountNewFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the untyped view long enough to store it in both
    // the fragment and this binding and to attach its listener.
    View view;
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.ivProfileImage, "field 'ivProfileImage'", ImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvProfileName'", TextView.class);
    target.tvProfileAddress = Utils.findRequiredViewAsType(source, R.id.tvProfileAddress, "field 'tvProfileAddress'", TextView.class);
    // The description names both the field and the click method, so a failure message shows which
    // binding broke; castView then checks that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvGoToProfile, "field 'tvGoToProfile' and method 'goToProfile'");
    target.tvGoToProfile = Utils.castView(view, R.id.tvGoToProfile, "field 'tvGoToProfile'", TextView.class);
    viewGoToProfile = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a fast double tap does not open the profile twice. The
    // anonymous class captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProfile();
      }
    });
    // Layout rows are stored as plain View, so no cast step is needed, unlike the TextView, Button
    // and ImageView bindings.
    view = Utils.findRequiredView(source, R.id.layoutChangeFontScale, "field 'layoutChangeFontScale' and method 'goToChangeFontScale'");
    target.layoutChangeFontScale = view;
    viewChangeFontScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangeFontScale();
      }
    });
    // Display-only views get no listener and no entry in this binding's fields; unbind only nulls
    // them on the fragment.
    target.tvCurrentFontScale = Utils.findRequiredViewAsType(source, R.id.tvCurrentFontScale, "field 'tvCurrentFontScale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutChangeLanguange, "field 'layoutChangeLanguange' and method 'goToChangeLanguange'");
    target.layoutChangeLanguange = view;
    viewChangeLanguange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangeLanguange();
      }
    });
    target.tvCurrentLanguange = Utils.findRequiredViewAsType(source, R.id.tvCurrentLanguange, "field 'tvCurrentLanguange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutChangePassword, "field 'layoutChangePassword' and method 'goToChangePassword'");
    target.layoutChangePassword = view;
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutChangePhoneNumber, "field 'layoutChangePhoneNumber' and method 'goToChangePhoneNumber'");
    target.layoutChangePhoneNumber = view;
    viewChangePhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangePhoneNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTermAndCondition, "field 'layoutTermAndCondition' and method 'showTermAndCondition'");
    target.layoutTermAndCondition = view;
    viewTermAndCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermAndCondition();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacyPolicy, "field 'layoutPrivacyPolicy' and method 'showPrivacyPolicy'");
    target.layoutPrivacyPolicy = view;
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHelpCenter, "field 'layoutHelpCenter' and method 'showHelpCenter'");
    target.layoutHelpCenter = view;
    viewHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelpCenter();
      }
    });
    // btnLogout is checked to be a Button, and tapping it calls logoutClicked through the same
    // debouncing listener as the rows above.
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'logoutClicked'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClicked();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Tapping the last-update row calls showManualUpdate; tvLastUpdate and tvUpdate below are
    // bound for display only.
    view = Utils.findRequiredView(source, R.id.layoutLastUpdate, "field 'layoutLastUpdate' and method 'showManualUpdate'");
    target.layoutLastUpdate = view;
    viewLastUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showManualUpdate();
      }
    });
    target.tvLastUpdate = Utils.findRequiredViewAsType(source, R.id.tvLastUpdate, "field 'tvLastUpdate'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    // layoutTransaction, layoutAccountProfile and layoutInfo are required ids bound as plain View
    // with no listener.
    target.layoutTransaction = Utils.findRequiredView(source, R.id.layoutTransaction, "field 'layoutTransaction'");
    // The bottom logo is both bound as an ImageView and made clickable, forwarding to
    // changeServer.
    view = Utils.findRequiredView(source, R.id.iVLogoBottom, "field 'iVLogoBottom' and method 'changeServer'");
    target.iVLogoBottom = Utils.castView(view, R.id.iVLogoBottom, "field 'iVLogoBottom'", ImageView.class);
    viewLogoBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeServer();
      }
    });
    target.layoutAccountProfile = Utils.findRequiredView(source, R.id.layoutAccountProfile, "field 'layoutAccountProfile'");
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    // The change-country row's click goes to getCountry; tvCurrentCountry next to it is
    // display-only.
    view = Utils.findRequiredView(source, R.id.layoutChangeCountry, "field 'layoutChangeCountry' and method 'getCountry'");
    target.layoutChangeCountry = view;
    viewChangeCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCountry();
      }
    });
    target.tvCurrentCountry = Utils.findRequiredViewAsType(source, R.id.tvCurrentCountry, "field 'tvCurrentCountry'", TextView.class);
    // Two separate ids, balanceAmar and balanceArtajasa, are both bound as KpBalanceAmar, so both
    // layout views must be that class or the lookup throws.
    target.kpBalanceAmar = Utils.findRequiredViewAsType(source, R.id.balanceAmar, "field 'kpBalanceAmar'", KpBalanceAmar.class);
    target.kpBalanceArtajasa = Utils.findRequiredViewAsType(source, R.id.balanceArtajasa, "field 'kpBalanceArtajasa'", KpBalanceAmar.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.widgetEWallet = Utils.findRequiredViewAsType(source, R.id.ll_widget_ewallet, "field 'widgetEWallet'", LinearLayout.class);
    // From here on the rows are bound only for their clicks. The description names just the
    // method, the fragment gets no field, and the view survives solely in this binding's field for
    // unbind.
    view = Utils.findRequiredView(source, R.id.layoutMySales, "method 'goToMySales'");
    viewMySales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMySales();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyPurchase, "method 'goToMyPurchase'");
    viewMyPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyPurchase();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyPurchaseWaitingConfimation, "method 'goToMyPurchaseWaitingConfirmation'");
    viewMyPurchaseWaitingConfirmation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyPurchaseWaitingConfirmation();
      }
    });
    // Each purchase status row has its own id and handler. Adding a status therefore means adding
    // a field, a lookup here and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.layoutMyPurchaseWaitingPayment, "method 'goToMyPurchaseWaitingPayment'");
    viewMyPurchaseWaitingPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyPurchaseWaitingPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyPurchaseProcessing, "method 'goToMyPurchaseProcessing'");
    viewMyPurchaseProcessing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyPurchaseProcessing();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMyPurchaseShipped, "method 'goToMyPurchaseShipped'");
    viewMyPurchaseShipped = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyPurchaseShipped();
      }
    });
  }

  /**
   * Releases the bindings. The target is read and nulled before any clearing, so a second call
   * throws IllegalStateException instead of touching fields that are already null.
   */
  @Override
  public void unbind() {
    AccountNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field that the constructor set on the fragment; the six sales and purchase
    // rows are absent because the fragment never held them.
    target.ivProfileImage = null;
    target.tvProfileName = null;
    target.tvProfileAddress = null;
    target.tvGoToProfile = null;
    target.layoutChangeFontScale = null;
    target.tvCurrentFontScale = null;
    target.layoutChangeLanguange = null;
    target.tvCurrentLanguange = null;
    target.layoutChangePassword = null;
    target.layoutChangePhoneNumber = null;
    target.layoutTermAndCondition = null;
    target.layoutPrivacyPolicy = null;
    target.layoutHelpCenter = null;
    target.btnLogout = null;
    target.tvVersion = null;
    target.tvTitle = null;
    target.layoutLastUpdate = null;
    target.tvLastUpdate = null;
    target.tvUpdate = null;
    target.layoutTransaction = null;
    target.iVLogoBottom = null;
    target.layoutAccountProfile = null;
    target.layoutInfo = null;
    target.layoutChangeCountry = null;
    target.tvCurrentCountry = null;
    target.kpBalanceAmar = null;
    target.kpBalanceArtajasa = null;
    target.sv = null;
    target.widgetEWallet = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the fragment, and they would keep it reachable from any view that outlives this binding.
    viewGoToProfile.setOnClickListener(null);
    viewGoToProfile = null;
    viewChangeFontScale.setOnClickListener(null);
    viewChangeFontScale = null;
    viewChangeLanguange.setOnClickListener(null);
    viewChangeLanguange = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewChangePhoneNumber.setOnClickListener(null);
    viewChangePhoneNumber = null;
    viewTermAndCondition.setOnClickListener(null);
    viewTermAndCondition = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewLastUpdate.setOnClickListener(null);
    viewLastUpdate = null;
    viewLogoBottom.setOnClickListener(null);
    viewLogoBottom = null;
    viewChangeCountry.setOnClickListener(null);
    viewChangeCountry = null;
    // The six rows bound only for clicks are cleared here too; this binding's field is the only
    // handle to their listeners.
    viewMySales.setOnClickListener(null);
    viewMySales = null;
    viewMyPurchase.setOnClickListener(null);
    viewMyPurchase = null;
    viewMyPurchaseWaitingConfirmation.setOnClickListener(null);
    viewMyPurchaseWaitingConfirmation = null;
    viewMyPurchaseWaitingPayment.setOnClickListener(null);
    viewMyPurchaseWaitingPayment = null;
    viewMyPurchaseProcessing.setOnClickListener(null);
    viewMyPurchaseProcessing = null;
    viewMyPurchaseShipped.setOnClickListener(null);
    viewMyPurchaseShipped = null;
  }
}
