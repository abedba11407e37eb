/*
 * Shows a bottom sheet listing payment methods and returns the one the user taps to the host
 * activity. newInstance stores the host context in a static field and packs a reference URL, a
 * token and the split-pay and loan flags into the arguments; onCreate reads them back and shows a
 * loading dialog. onCreateView prepares the list and calls loadPaymentMethods, which fetches
 * methods online when the network is up and otherwise uses those KpEPaymentReference already
 * holds. Either path caches the list as JSON in the repository, filters it for split payments and
 * hands it to an adapter whose selection callback forwards the item to the host's ChargeView and
 * dismisses the sheet.
 */
package com.quatalia.koltipaylib.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.KpPaymentMethodAdapter;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;

import app.payment3.ChargeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KpDialogPickPayment extends BottomSheetDialogFragment {
    private RecyclerView recyclerView;
    private final String tag = KpDialogPickPayment.class.getSimpleName();
    /**
     * Static, so every instance shares it: each newInstance call replaces it, and the loading
     * dialog and all alerts are shown on it rather than on the fragment's own context.
     */
    private static Context hostContext;
    private KpRepository session;
    private ChargeView listener;
    private String url = "", token = "";
    private boolean splitPay = false;
    private boolean loan = false;
    KpPaymentMethodAdapter adapter;
    private List<KpListItem> methods = new ArrayList<>();

    /**
     * The arguments built here are the only place onCreate reads url, token and the two flags
     * from, so the fragment has to be created through this method.
     */
    public static KpDialogPickPayment newInstance(Context context, boolean isSplitPay, boolean isLoan) {
        hostContext = context;
        KpRepository repository = AlreDexApp.getAppComponent().getComponent();
        // IFNULL turns a NULL setting_value into an empty string; this is the URL that
        // loadPaymentMethodsOnline later requests.
        String url = KpDbHelper.getInstance().queryFirstString("select IFNULL(setting_value,'') from ktv_setting where setting_key = 'url_lib_payment_reference'");
        KpDialogPickPayment fragment = new KpDialogPickPayment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("token", repository.getTokenParentValue());
        args.putBoolean("isSplitPay", isSplitPay);
        args.putBoolean("isLoan", isLoan);
        fragment.setArguments(args);
        return fragment;

    }
    /**
     * Fetches the reference, stores it in KpEPaymentReference, caches the method list as JSON
     * through setPaymentMethod, then shows it. onError only hides loading and prints the error,
     * so the sheet stays empty.
     */
    private void loadPaymentMethodsOnline(){
        ((Map<String, String>) session.buildHeaders(true)).put("language-id",String.valueOf(KpEPaymentReference.loadLanguageId()));
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // observer can dismiss dialogs, show alerts and touch the list directly.
        session.getPaymentRef(url, session.buildHeaders(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onError(Throwable e) {
                        KpDialogFactory.dismissCurrent();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        try {
                            KpDialogFactory.dismissCurrent();
                            // JsonObject.get returns null when the response has no data member, so
                            // that case throws here and lands in the outer catch, which hides
                            // loading with no alert; a data member that is present but not an
                            // object shows the general error instead.
                            if (response.get("data").isJsonObject()) {
                                JsonObject jData = response.getAsJsonObject("data");
                                if (jData != null) {
                                 KpEPaymentReference.saveReferences(jData);
                                    try {
                                        // After saveReferences the list is read back through
                                        // KpEPaymentReference, with the same false argument the
                                        // offline path uses.
                                        List<PaymentMethodTrace> allPaymentMethod = KpEPaymentReference.loadPaymentMethods(false);
                                        if (allPaymentMethod.size() > 0) {
                                            Gson gson = new Gson();
                                            String result = gson.toJson(allPaymentMethod);
                                            session.setPaymentMethod(result);
                                            filterAndShowMethods(allPaymentMethod);
                                        } else {
                                            // An empty list is not cached and leaves the sheet
                                            // empty behind the alert.
                                            KpDialogFactory.showAlert(hostContext, "Info", getResources().getString(R.string.error_general)).show();
                                        }
                                    } catch (Exception x) {
                                        KpDialogFactory.showAlert(hostContext, "Info", getResources().getString(R.string.error_general)).show();
                                    }

                                } else {
                                    KpDialogFactory.showAlert(hostContext, "Info", getResources().getString(R.string.error_general)).show();
                                }
                            } else {
                                KpDialogFactory.showAlert(hostContext, "Info", getResources().getString(R.string.error_general)).show();
                            }
                        } catch (Exception e) {
                            // Also catches failures of the alerts themselves, for example
                            // getResources() throwing once the fragment is no longer attached; the
                            // error is only printed.
                            KpDialogFactory.dismissCurrent();
                            e.printStackTrace();
                            return;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Builds a fresh adapter on each call, so a second load replaces the list rather than adding
     * to it. recyclerView must already be set, which onCreateView does before loading.
     */
    private void showMethods(List<PaymentMethodTrace> filtered){
        methods = new ArrayList<>();
        // The adapter receives the methods as grouped by the repository, plus the split-pay and
        // loan flags from the arguments.
        adapter = new KpPaymentMethodAdapter(getContext(),session.groupPaymentMethods(filtered),splitPay,loan);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new KpPaymentMethodAdapter.OnPaymentMethodSelectedListener() {
            @Override
            public void onPaymentMethodSelected(int position, PaymentMethodTrace item) {
                // listener is null after onDetach; the sheet is still dismissed so a late tap does
                // not leave it open.
                if (listener!=null){
                    listener.showMethodTrace(item,splitPay);
                }
                dismiss();
            }
        });

    }

    /**
     * Filtering happens only for split payments; any exception while filtering or showing becomes
     * a general error alert instead of reaching the caller.
     */
    private void filterAndShowMethods(List<PaymentMethodTrace> methods){
        try {
            List<PaymentMethodTrace> checkList = new ArrayList<>();
            List<PaymentMethodTrace> filtered;
            if (splitPay) {
                // Split payments exclude payment group 3 and payment method 1
                filtered = new ArrayList<>();
                for (int i = 0; i < methods.size(); i++) {
                    // Example: group 2 with method 4 is kept, while group 3 with method 4 and
                    // group 2 with method 1 are both dropped, since either test alone excludes an
                    // item.
                    if (!(
                            ((methods.get(i)).getPaymentGroupID() == 3)
                                    || (methods.get(i)).getPaymentMethodID() == 1

                    )
                    ) {
                        filtered.add(methods.get(i));
                    }
                }
            } else {
                // Copies the list so the adapter does not hold the caller's list instance.
                filtered = new ArrayList<>(methods);
            }
            showMethods(filtered);
        }catch (Exception x){
            KpDialogFactory.showAlert(hostContext, "Info ", getResources().getString(R.string.error_general)).show();
        }
    }
    /**
     * Being connected always means an online fetch, even when methods are already stored; stored
     * methods are used only while offline.
     */
    public void loadPaymentMethods(){
        // Any exception here, including a failed alert, is discarded without logging.
        try {
            if (KpUtils.isNetworkConnected(hostContext)){
                loadPaymentMethodsOnline();
            }else{
                // Offline, the previously stored reference supplies the methods, which are
                // re-cached as JSON just as the online path does.
                List<PaymentMethodTrace> allPaymentMethod = KpEPaymentReference.loadPaymentMethods(false);
                if (allPaymentMethod.size() > 0) {
                    Gson gson = new Gson();
                    String result = gson.toJson(allPaymentMethod);
                    session.setPaymentMethod(result);
                    filterAndShowMethods(allPaymentMethod);
                }else {
                    // Checks the network a second time, so a connection that came up since the
                    // first check still triggers a fetch; otherwise the user gets the
                    // no-connection alert.
                    if (KpUtils.isNetworkConnected(hostContext)){
                        loadPaymentMethodsOnline();
                    }else {
                        KpDialogFactory.showAlert(hostContext, "Info", getResources().getString(R.string.no_connection)).show();
                    }

                }

            }
        }catch (Exception x){}

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ChargeView; anything else fails at attach time.
        if (context instanceof ChargeView){
            listener = ((ChargeView)context);
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the instance came from newInstance; a fragment
        // built with the bare constructor throws here.
        this.url = getArguments().getString("url");
        this.token = getArguments().getString("token");
        this.splitPay = getArguments().getBoolean("isSplitPay",false);
        this.loan = getArguments().getBoolean("isLoan",false);
        session = AlreDexApp.getAppComponent().getComponent();
        // The loading dialog appears before the view exists, on hostContext; the online callbacks
        // close it through KpDialogFactory.dismissCurrent.
        KpDialogFactory.showLoading(hostContext, getResources().getString(R.string.loading));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_pick_payment, container, false);
        recyclerView = (RecyclerView)view.findViewById(R.id.rv_payment_method);
        // The layout manager and recyclerView are set before loading because the offline path
        // reaches showMethods synchronously and sets the adapter at once.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        try{
            loadPaymentMethods();
        }catch (Exception x){
            x.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a selection after detach does not call into the detached
        // activity.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
