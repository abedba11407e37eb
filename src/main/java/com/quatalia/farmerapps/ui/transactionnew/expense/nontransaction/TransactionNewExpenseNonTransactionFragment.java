/*
 * Shows expenses for a chosen date range as a list with a total, and lets the user add, edit or
 * delete them. On view creation the fragment injects its dependencies, binds views, sets the
 * current calendar month as the range and asks the presenter for that range; the presenter answers
 * through the ExpenseView callbacks. The filterType, startDate and endDate fields are the shared
 * state: the filter sheet rewrites them, and every reload reads them, whether it follows a filter
 * change, a returned activity or a delete. The list is hidden while a load is pending and shown
 * again when results arrive.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.nontransaction;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.expense.ExpensePresenter;
import app.ui.expense.ExpenseView;

import certificate.AnalyticsTracker;

import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.new_expense.NewAddExpenseActivity;
import com.quatalia.farmerapps.ui.new_expense.NewExpenseAdapter;
import com.quatalia.farmerapps.ui.transactionnew.filter.BottomSheetTransactionNewFilter;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.Calendar;

import javax.inject.Inject;

public class TransactionNewExpenseNonTransactionFragment extends Fragment implements ExpenseView {

    @Inject
    ExpensePresenter presenter;

    /**
     * Replaced by a newly built adapter each time a non-empty list arrives, so the injected
     * instance is superseded from then on.
     */
    @Inject
    NewExpenseAdapter adapter;

    @Inject
    AnalyticsTracker component;

    @BindView(R.id.rvSales)
    RecyclerView rvSales;

    @BindView(R.id.tvFilter)
    TextView tvFilter;

    @BindView(R.id.tvFilterDateRange)
    TextView tvFilterDateRange;

    @BindView(R.id.tvTotalIncome)
    TextView tvTotalIncome;

    /**
     * Filter state; the dates are held as yyyy-MM-dd strings and passed unchanged to the presenter
     * and the filter sheet.
     */
    String filterType;
    String startDate;
    String endDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_transactionnew_expense_nontransaction, container, false);
    }

    @OnClick(R.id.btnAddExpense)
    void addExpense() {
        Intent intent = NewAddExpenseActivity.createIntent(getContext());
        Bundle bundles = new Bundle();
        bundles.putString("mode", "add");
        intent.putExtras(bundles);
        // Request code 1 is not checked on return; onActivityResult reloads the range for any
        // result.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity baseActivity = (BaseActivity) getActivity();

        // Injection must run before attachView and attach, since presenter and component are null
        // until the activity component fills them.
        baseActivity.getActivityComponent().injectTransactionNewExpenseNonTransactionFragment(this);
        presenter.attachView(this);
        component.attach(this);

        // Views must be bound before setDefaultMonthlyFilter, which writes to tvFilter and
        // tvFilterDateRange.
        ButterKnife.bind(this, view);

        setDefaultMonthlyFilter();
        hideRecyclerView();
        presenter.loadExpensesInRange(startDate, endDate);
    }

    @OnClick(R.id.cvFilter)
    void showFilter() {
        // The sheet receives the current filter type and dates as its starting values.
        BottomSheetTransactionNewFilter filterBottomSheet = BottomSheetTransactionNewFilter.newInstance(filterType, startDate, endDate);
        filterBottomSheet.setFilterListener(new BottomSheetTransactionNewFilter.FilterListener() {
            @Override
            public void onFilterApplied(String newFilterType, String newStartDate, String newEndDate) {
                filterType = newFilterType;
                startDate = newStartDate;
                endDate = newEndDate;

                // The sheet's dates are read as yyyy-MM-dd and shown in the shorter dd MMM yy
                // form.
                tvFilterDateRange.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yy", startDate)+ " - " +DateUtil.convertDate("yyyy-MM-dd", "dd MMM yy", endDate));

                // A type other than these three leaves the label as it was, though the dates still
                // change.
                switch (filterType) {
                    case "monthly":
                        tvFilter.setText(R.string.monthly);
                        break;
                    case "weekly":
                        tvFilter.setText(R.string.weekly);
                        break;
                    case "custom":
                        tvFilter.setText(R.string.custom_range);
                        break;
                }
                // Hiding first keeps the old rows out of view until the new range's results
                // arrive.
                hideRecyclerView();
                presenter.loadExpensesInRange(startDate, endDate);
            }
        });
        filterBottomSheet.show(getChildFragmentManager(), "");
    }

    private void setDefaultMonthlyFilter() {
        filterType = "monthly";
        tvFilter.setText(R.string.monthly);
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();

        // Only the day is changed; the time of day stays, but only the yyyy-MM-dd part is used.
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);
        calendarEnd.set(Calendar.SECOND, 59);
        // Moving to day 1 before adding a month avoids Calendar clamping: from the 31st, adding a
        // month would stop at the next month's last day and the minus-one step would land a day
        // early. From day 1 of a 30-day month, plus one month minus one day gives day 30.
        calendarEnd.set(Calendar.DAY_OF_MONTH, 1);
        calendarEnd.add(Calendar.MONTH, 1);
        calendarEnd.add(Calendar.DATE, -1);

        startDate = DateUtil.formatDate("yyyy-MM-dd", calendarStart.getTime());
        endDate = DateUtil.formatDate("yyyy-MM-dd", calendarEnd.getTime());

        tvFilterDateRange.setText(DateUtil.formatDate("dd MMM yy", calendarStart.getTime())+ " - " +DateUtil.formatDate("dd MMM yy", calendarEnd.getTime()));
    }

    @Override
    public void showExpenses(JsonObject response) {
        // The response body is not read; reloading the stored range rebuilds the list from fresh
        // data.
        DialogFactory.dismissProgressDialog();
        presenter.loadExpensesInRange(startDate, endDate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated.
        presenter.onDetach();
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result, including a cancelled add or edit.
        presenter.loadExpensesInRange(startDate, endDate);
    }

    @Override
    public void showNewExpense(NewExpense expense) {
        showRecyclerView();
        // Delegates to the overload below, which handles both the empty and the filled case.
        this.showExpenses(expense);
    }

    public void showExpenses(NewExpense expenses) {
        showRecyclerView();
        if (expenses.getData().getExpense().isEmpty()) {
            // The empty list still replaces the earlier rows, under a zero total.
            rvSales.setAdapter(new NewExpenseAdapter(getContext(), expenses.getData().getExpense()));
            tvTotalIncome.setText(CurrencyUtil.formatDefaultCurrencyValue(0.0));
            Toast.makeText(getContext(), R.string.expense_not_found, Toast.LENGTH_LONG).show();
        } else {
            double total = 0;
            for (NewExpense.Data.Expenses expense : expenses.getData().getExpense()) {
                // Totals arrive as strings; for totals "1500" and "250.5" the sum is 1750.5. A
                // non-numeric value throws NumberFormatException and stops the update before the
                // total or list is set.
                total += Double.parseDouble(expense.getTotal());
            }

            tvTotalIncome.setText(CurrencyUtil.formatDefaultCurrencyValue(total));

            rvSales.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new NewExpenseAdapter(getContext(), expenses.getData().getExpense());
            // The header total is formatted by CurrencyUtil, while rows get an empty currency
            // symbol.
            adapter.setCurrencySymbol("");
            rvSales.setAdapter(adapter);
            adapter.setOnExpenseActionListener((itemId, expense) -> {
                // Tapping the row itself behaves the same as the edit action.
                if (itemId == R.id.action_edit_expense || itemId == R.id.layExpense) {
                    Intent intent = NewAddExpenseActivity.createIntent(getContext());
                    Bundle bundles = new Bundle();
                    bundles.putString("mode", "edit");
                    bundles.putString("idExpense", expense.getId());
                    intent.putExtras(bundles);
                    // Same request code as adding, so the list reloads when the editor returns.
                    startActivityForResult(intent, 1);
                } else if (itemId == R.id.action_delete_expense) {
                    // Nothing is sent until the user confirms; cancel only closes the dialog.
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.menu_delete)
                            .setMessage(R.string.delete_confirmation_message)
                            .setPositiveButton(R.string.dialog_action_ok, (dialog, which) -> deleteExpense(expense, dialog, which))
                            .setNegativeButton(R.string.dialog_action_cancel, (dialog, which) -> dismissDialog(dialog, which))
                            .show();
                }
            });
        }
    }

    /**
     * The progress dialog stays up until showExpenses dismisses it.
     */
    private void deleteExpense(NewExpense.Data.Expenses expense, DialogInterface dialog, int which) {
        DialogFactory.showCancelableProgressDialog(getContext(), getString(R.string.loading_get_data));
        // Only the row's id is handed to the presenter, and the confirmation dialog is closed
        // afterwards.
        presenter.loadExpenses(expense.getId());
        dialog.dismiss();
    }

    /**
     * Static because it needs no fragment state; the button index is ignored.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void showRecyclerView() {
        rvSales.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the list takes no layout space while a load is pending.
     */
    private void hideRecyclerView() {
        rvSales.setVisibility(View.GONE);
    }
}
