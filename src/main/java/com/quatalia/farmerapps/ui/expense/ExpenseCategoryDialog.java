/*
 * Full-screen dialog that lists expense categories and reports the choice when it closes. The
 * category list and the current selection come from the arguments, and the adapter tracks the
 * pick. Back, confirm and picking a row each just dismiss the dialog. onDismiss then sends the
 * adapter's current category and name to the listener set with setListener.
 */
package com.quatalia.farmerapps.ui.expense;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.ui.adapter.ExpenseCategoryAdapter;

import java.util.List;

public class ExpenseCategoryDialog extends DialogFragment {

    public static String TAG = "ExpenseCategoryDialog";

    private List<ExpenseCategory> categories;

    private ExpenseCategory selectedCategory;

    private CategorySelectionListener listener;

    private ExpenseCategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments must have been set before the dialog is shown, because getArguments is
        // used without a null check.
        categories = args.getParcelableArrayList("categories");
        selectedCategory = args.getParcelable("category");

        // choose style
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_product_category, container, false);

        Button confirmButton = view.findViewById(R.id.btnSave);
        Toolbar toolbar = view.findViewById(R.id.toolbar2);

        toolbar.setTitle(R.string.activity_category_title);
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        RecyclerView rvCategory = view.findViewById(R.id.rvDlgCategory);
        adapter = new ExpenseCategoryAdapter();
        adapter.setSelectedCategory(selectedCategory);
        adapter.setCategories(categories);
        // Picking a row closes the dialog at once. The choice reaches the caller through
        // onDismiss, not from this callback.
        adapter.setOnCategorySelectedListener(((category, categoryName) -> onCategoryPicked(category, categoryName)));

        // recyclerview
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCategory.addItemDecoration((new DividerItemDecoration(rvCategory.getContext(), LinearLayoutManager.VERTICAL)));
        rvCategory.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            // This runs on every close path, so closing with back still reports whatever the
            // adapter currently holds, which may be the original selection.
            listener.onCategorySelected(adapter.getSelectedCategory(), adapter.getSelectedName());
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Matching the parent on both axes makes the dialog window fill the screen.
            dialog.getWindow().setLayout(width, height);
        }
    }

    // private listener
    private void onBackClicked(View view) {
        dismiss();
    }

    private void onConfirmClicked(View view) {
        dismiss();
    }

    private void onCategoryPicked(ExpenseCategory category, String categoryName) {
        dismiss();
    }

    /**
     * Receives the adapter's selection once, when the dialog is dismissed.
     */
    public interface CategorySelectionListener {
        void onCategorySelected(ExpenseCategory category, String categoryName);
    }

    public void setListener(CategorySelectionListener listener) {
        this.listener = listener;
    }
}
