/*
 * Binds CustomTicketActivity's ten form, loader and attachment views to its package-visible fields
 * and clears them again. The constructor looks each one up by id in the source view, checks its
 * type and stores it on the activity. unbind nulls every field once and throws if it is called a
 * second time. ButterKnife.bind in onCreate relies on these ids matching the
 * activity_custom_ticket layout.
 */
package com.quatalia.farmerapps.ui.ticket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;

public class CustomTicketActivity_ViewBinding implements Unbinder {
    private CustomTicketActivity target;

    /**
     * findRequiredViewAsType fails with a message naming the field when an id is missing from the
     * layout or the view has another type. A layout change that drops any of these ids therefore
     * breaks binding as soon as the activity is created.
     */
    public CustomTicketActivity_ViewBinding(CustomTicketActivity target, View source) {
        this.target = target;

        target.mInputFullName = Utils.findRequiredViewAsType(source, R.id.input_fullname, "field 'mInputFullName'", EditText.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
        target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", EditText.class);
        target.mInputMessage = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'mInputMessage'", EditText.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", AppCompatButton.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
        target.layPhoto = Utils.findRequiredViewAsType(source, R.id.layPhoto, "field 'layPhoto'", RelativeLayout.class);
        target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.attachment_image, "field 'attachmentImage'", ImageView.class);
        target.btnDeleteAttachment = Utils.findRequiredViewAsType(source, R.id.btn_delete_attachment, "field 'btnDeleteAttachment'", ImageButton.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before clearing, so a second unbind
        // finds null and throws instead of clearing twice. Fields added to the constructor must
        // also be nulled here.
        CustomTicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputFullName = null;
        target.mInputPhone = null;
        target.mInputEmail = null;
        target.mInputMessage = null;
        target.mBtnSend = null;
        target.ccp = null;
        target.mLoader = null;
        target.layPhoto = null;
        target.attachmentImage = null;
        target.btnDeleteAttachment = null;
    }
}
