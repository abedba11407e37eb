/*
 * Binds the bottom shortcut bar of MainActivity. The constructor looks up twenty-two views in the
 * inflated source view and stores each one in a matching field on the activity, and unbind later
 * sets those same fields back to null. The binding keeps a reference to its activity only between
 * those two calls, which is how unbind detects a second call. The target fields must be
 * non-private, because this separate class writes them directly.
 */
package com.quatalia.farmerapps.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup fails fast: a missing id or a view of another class throws at once, with the
        // quoted field name in the message. A layout mismatch therefore shows up when the screen
        // opens, rather than later as a null field.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mContainer'", RelativeLayout.class);
        // Six shortcut containers, one each for home, account, news, inbox, notifications and
        // chat.
        target.mShorcutHomeView = Utils.findRequiredViewAsType(source, R.id.btn_shortcut_home, "field 'mShorcutHomeView'", LinearLayout.class);
        target.mShorcutAccountView = Utils.findRequiredViewAsType(source, R.id.btn_shortcut_account, "field 'mShorcutAccountView'", LinearLayout.class);
        target.mShorcutNewsView = Utils.findRequiredViewAsType(source, R.id.btn_shortcut_news, "field 'mShorcutNewsView'", LinearLayout.class);
        target.mShorcutInboxView = Utils.findRequiredViewAsType(source, R.id.btn_shortcut_inbox, "field 'mShorcutInboxView'", LinearLayout.class);
        target.mShortcutNotif = Utils.findRequiredViewAsType(source, R.id.btn_shortcut_notif, "field 'mShortcutNotif'", LinearLayout.class);
        target.mShorcutChatView = Utils.findRequiredViewAsType(source, R.id.btn_shortcut_chat, "field 'mShorcutChatView'", LinearLayout.class);
        // Icons for the home, account, news, inbox and chat shortcuts; the notification slot uses
        // mImgNotifGpnsr and mTxtNotifGpnsrView instead.
        target.mImgHomeView = Utils.findRequiredViewAsType(source, R.id.img_shortcut_home, "field 'mImgHomeView'", ImageView.class);
        target.mImgAccountView = Utils.findRequiredViewAsType(source, R.id.img_shortcut_account, "field 'mImgAccountView'", ImageView.class);
        target.mImgNewsView = Utils.findRequiredViewAsType(source, R.id.img_shortcut_news, "field 'mImgNewsView'", ImageView.class);
        target.mImgInboxView = Utils.findRequiredViewAsType(source, R.id.img_shortcut_inbox, "field 'mImgInboxView'", ImageView.class);
        target.mImgChatView = Utils.findRequiredViewAsType(source, R.id.img_shortcut_chat, "field 'mImgChatView'", ImageView.class);
        target.mImgNotifGpnsr = Utils.findRequiredViewAsType(source, R.id.img_shortcut_notif_gpnsr, "field 'mImgNotifGpnsr'", ImageView.class);
        target.mTxtNotifGpnsrView = Utils.findRequiredViewAsType(source, R.id.txt_shortcut_notif_gpnsr, "field 'mTxtNotifGpnsrView'", TextView.class);
        target.mTxtHomeView = Utils.findRequiredViewAsType(source, R.id.txt_shortcut_home, "field 'mTxtHomeView'", TextView.class);
        target.mTxtAccountView = Utils.findRequiredViewAsType(source, R.id.txt_shortcut_account, "field 'mTxtAccountView'", TextView.class);
        target.mTxtNewsView = Utils.findRequiredViewAsType(source, R.id.txt_shortcut_news, "field 'mTxtNewsView'", TextView.class);
        target.mTxtInboxView = Utils.findRequiredViewAsType(source, R.id.txt_shortcut_inbox, "field 'mTxtInboxView'", TextView.class);
        target.mTxtChatView = Utils.findRequiredViewAsType(source, R.id.txt_shortcut_chat, "field 'mTxtChatView'", TextView.class);
        // Counter text views for chat and notifications, plus the ProgressBar stored in
        // loadingNotif.
        target.tvCountChat = Utils.findRequiredViewAsType(source, R.id.tvCountChat, "field 'tvCountChat'", TextView.class);
        target.tvCountNotif = Utils.findRequiredViewAsType(source, R.id.tvCountNotif, "field 'tvCountNotif'", TextView.class);
        target.loadingNotif = Utils.findRequiredViewAsType(source, R.id.loadingNotif, "field 'loadingNotif'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Reading the field into a local and clearing it before touching any view makes a repeated
        // call fail on the check below, instead of nulling the fields twice.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to views of the old layout;
        // the list mirrors the constructor's twenty-two lookups.
        target.mContainer = null;
        target.mShorcutHomeView = null;
        target.mShorcutAccountView = null;
        target.mShorcutNewsView = null;
        target.mShorcutInboxView = null;
        target.mShortcutNotif = null;
        target.mShorcutChatView = null;
        target.mImgHomeView = null;
        target.mImgAccountView = null;
        target.mImgNewsView = null;
        target.mImgInboxView = null;
        target.mImgChatView = null;
        target.mImgNotifGpnsr = null;
        target.mTxtNotifGpnsrView = null;
        target.mTxtHomeView = null;
        target.mTxtAccountView = null;
        target.mTxtNewsView = null;
        target.mTxtInboxView = null;
        target.mTxtChatView = null;
        target.tvCountChat = null;
        target.tvCountNotif = null;
        target.loadingNotif = null;
    }
}
