/*
 * A bottom sheet that shows reasons as a checklist and hands the edited checklist back on save.
 * The reasons arrive as a JSON argument. setupReasons flattens them into one list of
 * DalleMexReasonInput rows: a header row per reason followed by one checkable row per detail.
 * MyFarmDalleMexReasonAdapter renders that list and records checkbox changes in the same list.
 * save() then passes that list to the listener.
 */
package com.quatalia.farmerapps.ui.myfarm.dallemex.reason;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReasonInput;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import app.common.listener.ItemClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BottomSheetMyFarmDalleMexReasonDialog extends RoundedBottomSheetDialogFragment {

    private ItemClickListener<List<DalleMexReasonInput>> listener;

    @BindView(R.id.rvReason)
    RecyclerView rvReason;

    @BindView(R.id.btnSave)
    View btnSave;

    MyFarmDalleMexReasonAdapter adapter;

    List<DalleMexReasonInput> inputs;
    List<DalleMexReason> reasons;

    /**
     * The list is serialized to a string so it can be stored in the arguments Bundle;
     * onViewCreated reads it back under the same key.
     */
    public static BottomSheetMyFarmDalleMexReasonDialog newInstance(List<DalleMexReason> reasons){
        BottomSheetMyFarmDalleMexReasonDialog dialog = new BottomSheetMyFarmDalleMexReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("list", new Gson().toJson(reasons));
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Rows come out in order. For example, a reason with three details followed by a reason with
     * no detail list gives header, detail, detail, detail, header: five rows. The reasons list
     * must be non-null, and rvReason must already be bound. Each call replaces inputs and the
     * adapter.
     */
    public void setupReasons(List<DalleMexReason> reasons){
        inputs = new ArrayList<>();

        for (DalleMexReason reason : reasons){
            DalleMexReasonInput input = new DalleMexReasonInput();
            // The type string drives the adapter's choice of row layout; "header" is matched
            // ignoring case, and every other value becomes a checkbox row.
            input.setType("header");
            input.setId(reason.getReasonId());
            input.setText(reason.getReasonValue());
            inputs.add(input);

            if (reason.getDetailList() != null){
                for (DalleMexReason.Detail detail : reason.getDetailList()){

                    DalleMexReasonInput detailInput = new DalleMexReasonInput();
                    detailInput.setType("detail");
                    detailInput.setId(detail.getDetailReasonId());
                    detailInput.setText(detail.getDetailReasonValue());
                    // The detail's own checked flag seeds the checkbox, so earlier choices show
                    // again when the sheet reopens.
                    detailInput.setChecked(detail.isChecked());
                    // Keeping the detail on the row lets the adapter write checkbox changes back
                    // to it.
                    detailInput.setDetail(detail);

                    inputs.add(detailInput);
                }
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvReason.setLayoutManager(layoutManager);

        adapter = new MyFarmDalleMexReasonAdapter();
        adapter.setInputs(inputs);
        rvReason.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.getBehavior().setState(3);
        dialog.getBehavior().setSkipCollapsed(true);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_my_farm_seed_distribution_reason_dialog, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before setupReasons, which needs rvReason.
        ButterKnife.bind(this, view);

        Type type = new TypeToken<List<DalleMexReason>>() {
        }.getType();
        reasons = new Gson().fromJson(getArguments().getString("list"), type);

        setupReasons(reasons);
    }

    @OnClick(R.id.btnSave)
    void save(){
        if (listener != null){
            // The listener receives the flattened rows, headers included, with their current
            // checked state. The sheet is dismissed even without a listener.
            listener.onItemClick(inputs);
        }

        dismiss();
    }

    @OnClick(R.id.ivClose)
    void close(){
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setListener(ItemClickListener<List<DalleMexReasonInput>> listener){
        this.listener = listener;
    }
}
