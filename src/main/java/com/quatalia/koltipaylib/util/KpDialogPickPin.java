/*
 * Shows a full-screen dialog with a PIN field that submits by itself once six or more characters
 * are typed. On submit the text is stored in the repository with setPin, passed to the listener's
 * onFailure, and the dialog dismisses; the forgot-PIN link is hidden at creation and, when
 * clicked, sends "forgot" to showMessage. The listener comes either from newInstanceWithListener,
 * set before attach, or from the host activity in onAttach when none was set, and onDetach clears
 * it.
 */
package com.quatalia.koltipaylib.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.util.pin.KpPinView;

import java.util.ArrayList;

import app.payment4.PaymentCallback;

public class KpDialogPickPin extends DialogFragment {
    private KpPinView pinView;
    private final String tag = KpDialogPickPin.class.getSimpleName();
    private KpRepository session;
    private PaymentCallback listener;
    RecyclerView recyclerView;
    ImageView closeButton;
    ArrayList<String> pins = new ArrayList<>();
    /**
     * Stores the PIN before notifying the listener, so the repository already holds it when
     * onFailure runs; dismiss comes last.
     */
    private void submitPin() throws Exception{
        session.setPin(pinView.getText().toString());
        listener.onFailure(pinView.getText().toString());
        dismiss();
    }
    private void onForgotPin(){
        listener.showMessage("forgot");
        dismiss();
    }
    /**
     * Sets the listener directly on the new instance; onAttach then keeps it and does not require
     * the host activity to implement PaymentCallback.
     */
    public static KpDialogPickPin newInstanceWithListener(PaymentCallback listener) {
        KpDialogPickPin fragment = new KpDialogPickPin();
        fragment.listener =listener;
        return fragment;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, so getDialog() is set; SOFT_INPUT_STATE_VISIBLE opens the
        // keyboard as the PIN screen appears.
        getDialog().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only when no listener came through newInstanceWithListener must the host activity
        // implement PaymentCallback; otherwise attach throws.
        if (listener==null) {
            if (context instanceof PaymentCallback) {
                listener = ((PaymentCallback) context);
            } else {
                throw new RuntimeException(context.toString()
                        + " must implement ItemClickListener");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = AlreDexApp.getAppComponent().getComponent();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The dialog from super is not used; this one takes the full-screen no-title theme and
        // fills the window in both directions.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_pin, container, false);
        pinView = ((KpPinView)view.findViewById(R.id.pin_view));
        recyclerView = view.findViewById(R.id.recycler_view);
        closeButton = (view.findViewById(R.id.btn_close));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();

            }
        });
        TextView tvForgot = (TextView) view.findViewById(R.id.tv_forgot_pin);
        // INVISIBLE hides the link but keeps its layout space; the click listener below is still
        // attached.
        tvForgot.setVisibility(View.INVISIBLE);

        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit once the full six-digit PIN is entered
                if (pinView.getText().toString().length()>0&&pinView.getText().toString().length()>=6 ){
                    // submitPin declares a checked exception, which the TextWatcher callback
                    // cannot throw, so it is rethrown unchecked.
                    try {
                        submitPin();
                    }catch (Exception x){
                        throw new RuntimeException(x);
                    }

                }

            }
        });
        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onForgotPin();
            }
        });

        return view;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    /**
     * Creates the dialog without a listener, so the host activity must implement PaymentCallback
     * when it attaches.
     */
    public static KpDialogPickPin newInstance() {
        KpDialogPickPin fragment = new KpDialogPickPin();

        return fragment;
    }
    private void close(){

        dismiss();

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
