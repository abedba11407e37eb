/*
 * Shows a list of VelbeDorStatus entries in a rounded bottom sheet with a close icon that
 * dismisses it. newInstance serialises the list to JSON under the "list" argument. onViewCreated
 * parses it back and hands it to a fresh VelbeDorStatusAdapter on the RecyclerView. Keeping the
 * list as a string in the arguments Bundle lets it be read again when the fragment is recreated
 * from its arguments.
 */
package com.quatalia.farmerapps.ui.velbedor.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorStatus;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import java.lang.reflect.Type;
import java.util.List;

public class VelbeDorStatusBottomSheetDialog extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.slRvStatusVelbeDorStatus)
    View slRvStatusVelbeDorStatus;
    @BindView(R.id.rvStatusVelbeDorStatus)
    RecyclerView rvStatusVelbeDorStatus;

    VelbeDorStatusAdapter adapter;

    /**
     * onViewCreated expects the "list" argument, which only this factory sets, so the sheet should
     * be built through here.
     */
    public static VelbeDorStatusBottomSheetDialog newInstance(List<VelbeDorStatus> list) {

        VelbeDorStatusBottomSheetDialog velbeDorStatusBottomSheetDialog = new VelbeDorStatusBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString("list", new Gson().toJson(list));
        velbeDorStatusBottomSheetDialog.setArguments(args);
        return velbeDorStatusBottomSheetDialog;
    }

    /**
     * Reads rvStatusVelbeDorStatus, so it must run after ButterKnife.bind.
     */
    public void showStatuses(List<VelbeDorStatus> list) {
        // A new layout manager and adapter are created on every call, replacing any that were set
        // before.
        rvStatusVelbeDorStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VelbeDorStatusAdapter();
        adapter.setStatuses(list);
        rvStatusVelbeDorStatus.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_velbedor_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The TypeToken keeps the element type, so Gson builds VelbeDorStatus objects rather
        // than generic maps.
        Type type = new TypeToken<List<VelbeDorStatus>>() {
        }.getType();
        // A null list was written as JSON null, which parses back to null, and the adapter then
        // reports zero rows.
        List<VelbeDorStatus> list = new Gson().fromJson(getArguments().getString("list"), type);
        showStatuses(list);
    }

    @Override
    public int getTheme() {
        // Supplies the style the sheet uses in place of the default dialog theme.
        return R.style.BottomSheetDialogTheme;
    }

    @OnClick(R.id.ivClose)
    void ok() {
        dismiss();
    }
}
