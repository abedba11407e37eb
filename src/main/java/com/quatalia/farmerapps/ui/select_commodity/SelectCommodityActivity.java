/*
 * Fetches the commodity list once in onCreate and shows each entry's value in a ListView. The
 * commodities field and the adapter hold the same entries in the same order, so a tapped row's
 * position picks the matching CodeValueLabel. select then returns it to the caller and finishes.
 * The request's disposable is cancelled in onDestroy.
 */
package com.quatalia.farmerapps.ui.select_commodity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lets the farmer pick one commodity (GET list-commodity). The pick goes back to the caller as
 * JSON of the CodeValueLabel under "data", with RESULT_OK.
 */
public class SelectCommodityActivity extends BaseActivity {

    /**
     * Index i here must always be row i of the adapter. The click handler relies on that.
     */
    private final List<CodeValueLabel> commodities = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Disposable disposable;

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectCommodityActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_commodity);
        getActivityComponent().injectSelectCommodityActivity(this);

        setupToolbar(getString(R.string.commodity));

        ProgressBar progressBar = findViewById(R.id.progressBar);
        TextView tvError = findViewById(R.id.tvError);
        ListView lvCommodity = findViewById(R.id.lvCommodity);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvCommodity.setAdapter(adapter);
        // Relies on the parallel order. For example, with [A, B] loaded, tapping the second row
        // selects B.
        lvCommodity.setOnItemClickListener((parent, view, position, id) -> select(commodities.get(position)));

        // The repository comes from the application component, not from injection. Results are
        // observed on the main thread because the handlers touch views.
        disposable = BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository()
                .getListCommodity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressBar.setVisibility(View.GONE);
                    // A failed response or null data shows the response message instead. The list
                    // stays empty, so nothing can be picked.
                    if (!response.isSuccess() || response.getData() == null) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(response.getMessage());
                        return;
                    }
                    // Both lists are cleared and refilled together, which keeps their indices
                    // aligned.
                    commodities.clear();
                    commodities.addAll(response.getData());
                    adapter.clear();
                    // Only getValue is shown. The code and label travel back in the JSON.
                    for (CodeValueLabel commodity : commodities) adapter.add(commodity.getValue());
                }, e -> {
                    progressBar.setVisibility(View.GONE);
                    tvError.setVisibility(View.VISIBLE);
                    // Transport or parsing errors are turned into text by MessageUtil.
                    tvError.setText(MessageUtil.getErrorMessage(this, e));
                });
    }

    private void select(CodeValueLabel commodity) {
        Intent data = new Intent();
        // The caller receives a JSON string under "data" and must parse it back into a
        // CodeValueLabel.
        data.putExtra("data", new Gson().toJson(commodity));
        // The result is set before finish. Leaving by back keeps Android's default
        // RESULT_CANCELED.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the request keeps its callbacks from touching the views of a destroyed
        // activity.
        RxUtil.disposeIfNotDisposed(disposable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back key, so no commodity is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
