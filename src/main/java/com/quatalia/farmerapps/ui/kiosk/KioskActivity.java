/*
 * Keeps one list of kiosks that the presenter callbacks and the inner adapter share. showKiosks
 * replaces its contents, showEmptyState empties it, and the adapter reads it by position. onCreate
 * attaches both presenters and the tracker, shows the progress bar, then asks for the kiosks; the
 * kiosk callbacks hide the bar again. The chat button asks chatPresenter for the trader's chat
 * user, and showChatWithUser then opens the chat.
 */
package com.quatalia.farmerapps.ui.kiosk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Kiosk;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.PeldavikChatUtil;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatPresenter;
import app.chat.ChatView;
import app.profile4.TokenPresenter;
import certificate.AnalyticsTracker;
import kiosk.KioskPresenter;
import kiosk.KioskView;

/**
 * The kiosks of the farmer's partner: company, owner and address of each, with call and chat
 * buttons; a tap on a kiosk opens its products (KioskProductListActivity, "data" extra).
 * Fields are set by KioskActivityInjector / KioskActivitySetters.
 */
public class KioskActivity extends BaseActivity implements KioskView, ChatView {

    KioskPresenter kioskPresenter;
    ChatPresenter chatPresenter;
    TokenPresenter dataPresenter;
    AnalyticsTracker analyticsTracker;

    /**
     * The adapter has no list of its own and reads this one directly. The list is changed in place
     * rather than replaced, so the adapter always sees the current rows once notified.
     */
    private final List<Kiosk> kiosks = new ArrayList<>();
    private KioskListAdapter adapter;
    private ProgressBar progressBar;
    private TextView tvEmpty;

    public static Intent createIntent(Context context) {
        return new Intent(context, KioskActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the attach calls below; the presenter and tracker fields are null until
        // this injection runs.
        getActivityComponent().injectKioskActivity(this);
        setContentView(R.layout.activity_kiosk);
        setupToolbar(getString(R.string.uial_kiosk_title));

        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);
        RecyclerView rvKiosk = findViewById(R.id.rvKiosk);
        rvKiosk.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KioskListAdapter();
        rvKiosk.setAdapter(adapter);

        kioskPresenter.attachView(this);
        chatPresenter.attachView(this);
        // The tracker is attached here, before any tap on a kiosk can reach openKiosk and log an
        // event.
        analyticsTracker.attach(this);

        // The bar is shown before the request. showKiosks, showEmptyState, showTimeoutState,
        // showError and showErrorDialog each hide it again.
        progressBar.setVisibility(View.VISIBLE);
        kioskPresenter.loadKiosks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        kioskPresenter.onDestroy();
        chatPresenter.detachView();
    }

    @Override
    public void showKiosks(List<Kiosk> list) {
        progressBar.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        // Copies the elements into the adapter's list. A later change to the caller's list does
        // not alter the rows until the next showKiosks.
        kiosks.clear();
        kiosks.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        // Earlier rows are cleared so that old kiosks do not stay visible under the empty message.
        kiosks.clear();
        adapter.notifyDataSetChanged();
        tvEmpty.setText(R.string.uial_kiosk_empty);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * A timeout only shows the message in the shared empty view. Any rows already listed stay in
     * place.
     */
    @Override
    public void showTimeoutState() {
        progressBar.setVisibility(View.GONE);
        tvEmpty.setText(R.string.error_message_cannot_contect_chat);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        // Errors go to a dialog and leave the list and the empty view as they were.
        DialogFactory.createErrorDialog(this, message).show();
    }

    @Override
    public void showErrorDialog(int head, int message) {
        progressBar.setVisibility(View.GONE);
        DialogFactory.createWarningDialog(this, getString(head), getString(message), null).show();
    }

    @Override
    public void showChatWithUser(String id) {
        // Chat callbacks do not touch the progress bar; it stays as the kiosk load left it.
        PeldavikChatUtil.startChatWithUser(this, id);
    }

    @Override
    public void showChatUserName(String userName) {
    }

    @Override
    public void showNetworkError() {
        PeldavikChatUtil.showToast(this, getString(R.string.error_message_cannot_contect_chat));
    }

    @Override
    public void showErrorResId(int resId) {
        PeldavikChatUtil.showToast(this, getString(resId));
    }

    @Override
    public void showErrorMessage(String errMessage) {
        PeldavikChatUtil.showToast(this, errMessage);
    }

    private void openKiosk(Kiosk kiosk) {
        // The company name is logged as the event value before the product list opens.
        analyticsTracker.logEvent("Kiosk", kiosk.company());
        Intent intent = KioskProductListActivity.createIntent(this);
        // putExtra with an object compiles only if Kiosk is Parcelable or Serializable; the
        // product list reads it back under "data".
        intent.putExtra("data", kiosk);
        startActivity(intent);
    }

    private void callKiosk(Kiosk kiosk) {
        // TextUtils.isEmpty is true for null and "", so a kiosk with no phone number makes the
        // call button do nothing.
        if (!TextUtils.isEmpty(kiosk.handphone())) {
            // ACTION_DIAL only opens the dialer with "tel:" and the number filled in. The user
            // still has to place the call, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kiosk.handphone())));
        }
    }

    private class KioskListAdapter extends RecyclerView.Adapter<KioskListAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_kiosk, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Holders are recycled, so the text and all three listeners are set again on every
            // bind; each lambda captures the kiosk for this position.
            Kiosk kiosk = kiosks.get(position);
            holder.tvCompany.setText(kiosk.company());
            holder.tvOwner.setText(kiosk.ownerName());
            holder.tvAddress.setText(kiosk.address());
            holder.itemView.setOnClickListener(v -> openKiosk(kiosk));
            holder.btnCall.setOnClickListener(v -> callKiosk(kiosk));
            // Chat is keyed by the kiosk's traderID. The reply arrives through showChatWithUser or
            // one of the error callbacks.
            holder.btnChat.setOnClickListener(v -> chatPresenter.loadChatUser(kiosk.traderID()));
        }

        @Override
        public int getItemCount() {
            return kiosks.size();
        }

        /**
         * Looks up the five row views once per inflated row, so binding does not search the layout
         * again.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView tvCompany;
            final TextView tvOwner;
            final TextView tvAddress;
            final View btnCall;
            final View btnChat;

            Holder(View itemView) {
                super(itemView);
                tvCompany = itemView.findViewById(R.id.tvKioskCompany);
                tvOwner = itemView.findViewById(R.id.tvKioskOwner);
                tvAddress = itemView.findViewById(R.id.tvKioskAddress);
                btnCall = itemView.findViewById(R.id.btnKioskCall);
                btnChat = itemView.findViewById(R.id.btnKioskChat);
            }
        }
    }
}
