/*
 * Bottom sheet that lets the user call or chat with a seller. newInstance packs the username and
 * phone number into the fragment arguments. onViewCreated binds the views and reads those values
 * back into fields, so the click handlers only see the values once the view exists. Calling opens
 * the dialer with a tel: URI, or shows a toast when there is no number. Chatting hands the
 * username to PeldavikChatUtil.
 */
package com.quatalia.farmerapps.ui.buyitem.sellerdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;
import com.quatalia.farmerapps.util.StringUtils;

public class BottomSheetContactDialog extends RoundedBottomSheetDialogFragment {
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Both fields stay null until onViewCreated copies them from the arguments.
     */
    String phoneNumber;
    String username;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_contact_seller, container, false);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Requires arguments set by newInstance. An instance created any other way has null
        // arguments and fails here.
        username = this.getArguments().getString("username");
        phoneNumber = this.getArguments().getString("phoneNumber");
    }

    /**
     * The keys written here must match the ones read in onViewCreated.
     */
    public static BottomSheetContactDialog newInstance(String username, String phoneNumber) {
        BottomSheetContactDialog contactDialog = new BottomSheetContactDialog();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("phoneNumber", phoneNumber);
        contactDialog.setArguments(bundle);

        return contactDialog;
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @OnClick(R.id.btn_call)
    void callSeller() {
        // With no number, a toast is shown instead of dialing. ACTION_DIAL only fills in the
        // dialer and does not place the call, so no call permission is involved.
        if (StringUtils.isEmptyText(phoneNumber)) {
            Toast.makeText(getContext(), R.string.phone_number_is_not_available, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_chat)
    void chatSeller() {
        PeldavikChatUtil.startChatWithUser(getContext(), username);
    }
}
