/*
 * Shows the list of active DorvoVan entries. Once its view exists, the fragment binds its views,
 * gets its presenter injected by the host activity's component, attaches itself and asks the
 * presenter to load. The presenter answers at once through showKoltiPoints, which switches between
 * an empty placeholder and a RecyclerView of rows. Tapping a row opens the detail screen.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.emoney.dorvovan.adapter.ListDorvoVanAdapter;
import com.quatalia.farmerapps.ui.emoney.dorvovan.detail.DetailDorvoVanActivity;

import java.util.List;

import app.dorvovan.ui.DorvoVanActiveView;

public class ListDorvoVanActiveFragment extends Fragment implements DorvoVanActiveView {

    @BindView(R.id.layEmpty)
    View layEmpty;

    @BindView(R.id.rvDorvoVan)
    RecyclerView rvDorvoVan;

    ListDorvoVanActivePresenter presenter;

    ListDorvoVanAdapter adapter;

    @Override
    public void showKoltiPoints(List<DorvoVan> koltiPoints) {
        // An empty list shows only layEmpty, and a null list would throw here. With the
        // presenter's two entries the else branch runs and the list shows two rows.
        if (koltiPoints.isEmpty()) {
            layEmpty.setVisibility(View.VISIBLE);
            rvDorvoVan.setVisibility(View.GONE);
        } else {
            layEmpty.setVisibility(View.GONE);
            rvDorvoVan.setVisibility(View.VISIBLE);
            // Each call builds a new layout manager and adapter, so a repeat call replaces the
            // earlier rows instead of adding to them.
            rvDorvoVan.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ListDorvoVanAdapter();
            adapter.setItems(koltiPoints);
            adapter.setItemClickListener(this::openDetail);
            rvDorvoVan.setAdapter(adapter);
        }
    }

    private void openDetail(DorvoVan dorvoVan) {
        startActivity(DetailDorvoVanActivity.createIntent(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_dorvovan_active, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before loading, because showKoltiPoints touches layEmpty and
        // rvDorvoVan.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectListDorvoVanActiveFragment(this);
        // Injection must already have set presenter, and the host must be a BaseActivity or the
        // cast throws. attachView comes before loading because the result is delivered to the view
        // at once.
        presenter.attachView(this);
        presenter.loadKoltiPoints();
    }
}
