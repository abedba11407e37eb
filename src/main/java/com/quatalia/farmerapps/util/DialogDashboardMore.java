/*
 * Shows a bottom sheet that lists DashMenu items in a vertical RecyclerView and reports the tapped
 * position to a listener. newInstance stores the items in the fragment arguments, onCreate reads
 * them back, and onCreateView builds the adapter. A tap calls the listener, if one is set, and
 * then closes the sheet, as does the close icon bound through ButterKnife.
 */
package com.quatalia.farmerapps.util;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.DashMenu;
import com.quatalia.farmerapps.ui.adapter.ButtonHomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DialogDashboardMore extends RoundedBottomSheetDialogFragment {

    private RecyclerView recyclerView;
    private List<DashMenu> buttons;
    private OnButtonSelectedListener listener;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public void setListener(OnButtonSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Dismisses even when no listener is set, so a tap on an item always closes the sheet.
     */
    private void dispatchSelection(int which) {
        if (listener != null) {
            listener.onButtonSelected(which);
        }
        dismiss();
    }

    public static DialogDashboardMore newInstance(List<DashMenu> listDashMenu) {

        DialogDashboardMore f = new DialogDashboardMore();

        Bundle args = new Bundle();
        // The cast needs the caller to pass an actual ArrayList, otherwise it throws
        // ClassCastException. Keeping the items in the arguments lets onCreate recover them when
        // the fragment is recreated.
        args.putParcelableArrayList("buttonList", (ArrayList<? extends Parcelable>) listDashMenu);

        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            buttons = getArguments().getParcelableArrayList("buttonList");
        } else {
            // Without arguments the list is empty rather than null, so this branch never hands the
            // adapter null.
            buttons = new ArrayList<DashMenu>();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_dashboard_more, container, false);
        // Binding runs the generated binding class, which wires the close icon to close().
        ButterKnife.bind(this,rootView);
        recyclerView = rootView.findViewById(R.id.rvButtons);
        ButtonHomeAdapter adapter = new ButtonHomeAdapter(buttons);
        adapter.setListener(this::dispatchSelection);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @OnClick(R.id.ivClose)
    void close(){
        dismiss();
    }

    public interface OnButtonSelectedListener {
        void onButtonSelected(int index);
    }
}
