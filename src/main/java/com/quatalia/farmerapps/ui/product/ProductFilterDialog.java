/*
 * Shows a side panel where the user filters products by category, price range and sale status, and
 * reports the choice through OnFilterListener. onCreate reads the starting filter from the
 * fragment arguments. onCreateView fills the fields, wires the buttons and builds the category
 * list. Category picks from the adapter are stored in selectedCategory and categoryUid, and the
 * apply and reset buttons read that state to call the listener set by setFilterListener. onStart
 * sizes the window to three quarters of the screen width, anchored bottom-right.
 */
package com.quatalia.farmerapps.ui.product;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.ui.adapter.ProductCategoryAdapter;
import com.quatalia.farmerapps.util.LocaleHelper;

import java.util.List;
import java.util.Locale;

public class ProductFilterDialog extends DialogFragment {

    private List<ProductCategory> categories;
    private boolean onSale = false;
    /**
     * Holds -1 when the arguments give no category, 0 after a reset, and the picked category's ID
     * after a pick.
     */
    private Integer categoryUid = -1;
    private double minPrice = 0.0;
    private double maxPrice = 0.0;

    private ProductCategoryAdapter categoryAdapter;
    private ProductCategory selectedCategory;

    private OnFilterListener listener;

    public static String TAG = "ProductFilterDialog";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs an arguments Bundle set before the dialog is shown. Every key except categories
        // has a default here.
        Bundle args = getArguments();
        categories = args.getParcelableArrayList("categories");
        onSale = args.getBoolean("onSale", false);
        categoryUid = args.getInt("categoryUid", -1);
        minPrice = args.getDouble("minPrice", 0.0);
        maxPrice = args.getDouble("maxPrice", 0.0);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.dialog_product_filter, container, false);

        ImageButton ibClose = (ImageButton) view.findViewById(R.id.ibClose);

        Button btnApply = (Button) view.findViewById(R.id.btnApply);
        Button btnReset = (Button) view.findViewById(R.id.btnReset);

        EditText etMin = (EditText) view.findViewById(R.id.etMin);
        EditText etMax = (EditText) view.findViewById(R.id.etMax);

        CheckBox cbDiscount = (CheckBox) view.findViewById(R.id.cb_discount);

        // Prices show as whole numbers, so 12.6 prints as 13. A value of zero or less leaves the
        // field empty.
        if (minPrice > 0.0)
            etMin.setText(String.format(Locale.US, "%.0f", minPrice ));
        if (maxPrice > 0.0)
            etMax.setText(String.format(Locale.US, "%.0f", maxPrice ));

        cbDiscount.setChecked(onSale);

        // Holds the parsed min and max, and each apply click overwrites it.
        double[] prices = {0.0, 0.0};

        btnApply.setOnClickListener((v) -> {
            applyFilter(etMin, prices, etMax, cbDiscount, v);
        });

        btnReset.setOnClickListener((v) -> {
            resetFilter(etMin, etMax, v);
        });

        ibClose.setOnClickListener((v) -> {
            closeDialog(v);
        });

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvDlgCategory);

        categoryAdapter = new ProductCategoryAdapter();
        categoryAdapter.setLanguageCode( LocaleHelper.getLanguage2(getActivity()));
        categoryAdapter.setListener((category, categoryName) -> {
            selectCategory(category, categoryName);
        });
        categoryAdapter.setLayoutMode(1);
        categoryAdapter.setCategories(this.categories);
        // The adapter position is taken as the category ID minus one, so ID 3 gives position 2 and
        // the default -1 gives -2.
        categoryAdapter.setSelectedPosition(categoryUid - 1);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(categoryAdapter);

        return view;
    }

    private void applyFilter(EditText etMin, double[] prices, EditText etMax, CheckBox cbDiscount, View v) {
        if (listener != null) {
            try {
                // A blank field means 0. Input that fails to parse throws before its slot is
                // written, so that slot keeps its value from the last click (0.0 at first), and a
                // bad min also skips reading max.
                if (!TextUtils.isEmpty(etMin.getText().toString())) {
                    prices[0] = Double.valueOf(etMin.getText().toString()).doubleValue();
                }
                else
                    prices[0] = 0.0;
                if (!TextUtils.isEmpty(etMax.getText().toString())) {
                    prices[1] = Double.valueOf(etMax.getText().toString()).doubleValue();
                }
                else
                    prices[1] = 0.0;
            } catch (Exception e) {
                // Parse errors are only logged, and the listener below is still called with
                // whatever the array holds.
                e.printStackTrace();
            }

            // Sends 0 when no category is selected. Nothing is sent without a listener, and
            // applying does not close the dialog.
            listener.onFilterApplied(
                    (selectedCategory != null) ? selectedCategory.ProductCategoryID() : Math.max(categoryUid, 0),
                    prices[0], prices[1], cbDiscount.isChecked());
        }
    }

    private void resetFilter(EditText etMin, EditText etMax, View v) {
        minPrice = 0.0;
        maxPrice = 0.0;
        onSale = false;
        categoryUid = 0;
        selectedCategory = null;

        etMin.setText("");
        etMax.setText("");

        // categoryUid is 0 at this point, so the adapter gets position -1.
        categoryAdapter.setSelectedPosition( categoryUid - 1 );

        if (listener != null)
            listener.onFilterApplied(0, 0.0, 0.0, false);
    }

    private void selectCategory(ProductCategory category, String categoryName) {
        selectedCategory = category;
        // Stored beside selectedCategory so that reset and apply can read the ID. Apply uses
        // selectedCategory first when it is set.
        categoryUid = category.ProductCategoryID();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not shown as a dialog.
        if (getDialog() != null) {
            Window win = getDialog().getWindow();

            // retrieve display dimensions
            Display display = win.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The width is 75% of the display, so a screen 1080 pixels wide gives 810. The height
            // fills the screen, and the gravity pins the panel to the bottom-right corner.
            int width = size.x;

            // set dialog width
            win.setLayout((int) (width * 0.75), RelativeLayout.LayoutParams.MATCH_PARENT);
            win.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        }
    }

    private void closeDialog(View v) {
        dismiss();
    }

    /**
     * If no listener is set, apply does nothing and reset only clears the fields and stored state.
     */
    public void setFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * A blank price field arrives as 0.0, and reset sends category 0 with both prices 0.0.
     */
    public interface OnFilterListener {
        public void onFilterApplied(int categoryUid, double minPrice, double maxPrice, boolean onSale);
    }
}
