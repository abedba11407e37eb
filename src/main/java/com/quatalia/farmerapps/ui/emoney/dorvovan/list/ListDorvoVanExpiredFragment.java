/*
 * Lists expired DorvoVan entries with the same flow as the active tab. After the view is created
 * it binds views, is injected by the host activity's component, attaches to
 * ListDorvoVanExpiredPresenter and starts a synchronous load. The result arrives in
 * showKoltiPoints, which switches between a placeholder and a RecyclerView whose rows open the
 * detail screen.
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

import app.dorvovan.ui.DorvoVanExpiredView;

public class ListDorvoVanExpiredFragment extends Fragment implements DorvoVanExpiredView {

    @BindView(R.id.layEmpty)
    View layEmpty;

    @BindView(R.id.rvDorvoVan)
    RecyclerView rvDorvoVan;

    ListDorvoVanExpiredPresenter presenter;

    ListDorvoVanAdapter adapter;

    @Override
    public void showKoltiPoints(List<DorvoVan> koltiPoints) {
        // No items shows layEmpty and hides the list, and any items do the reverse. For example,
        // the presenter's two expired entries give two rows.
        if (koltiPoints.isEmpty()) {
            layEmpty.setVisibility(View.VISIBLE);
            rvDorvoVan.setVisibility(View.GONE);
        } else {
            layEmpty.setVisibility(View.GONE);
            rvDorvoVan.setVisibility(View.VISIBLE);
            rvDorvoVan.setLayoutManager(new LinearLayoutManager(getContext()));
            // A fresh adapter is made on each call and replaces any earlier one on the
            // RecyclerView.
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
        return inflater.inflate(R.layout.fragment_list_dorvovan_expired, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before loading because showKoltiPoints uses the bound views. Injection
        // must set presenter before attachView, and loading comes last so the view is attached
        // when the data returns.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectListDorvoVanExpiredFragment(this);
        presenter.attachView(this);
        presenter.loadKoltiPoints();
    }
}
