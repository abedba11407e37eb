/*
 * Shows a bottom sheet where the user picks how many units of one product to add, with a running
 * subtotal. newInstance stores the product as JSON and the starting quantity in the fragment
 * arguments, and onViewCreated reads them back and fills the views. From then on the quantity
 * lives in the tvQty text, which the plus and minus handlers read, change by one and redraw along
 * with the subtotal. Confirming hands the product and that quantity to the listener, then
 * dismisses the sheet.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProduct;
import com.quatalia.farmerapps.ui.emoney.util.Utils;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

public class DorvoVanTransactionAddProductDialog extends RoundedBottomSheetDialogFragment {

    @BindView(R.id.btnMinus)
    ImageView btnMinus;
    @BindView(R.id.tvQty)
    TextView tvQty;
    @BindView(R.id.btnPlus)
    ImageView btnPlus;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.tvProductStock)
    TextView tvProductStock;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;
    @BindView(R.id.btnAddProduct)
    Button btnAddProduct;

    private OnProductAddListener listener;
    Double qty;
    DorvoVanProduct product;

    /**
     * putDouble unboxes qty, so it must not be null. The product goes through Gson so that it can
     * be rebuilt from the arguments after re-creation.
     */
    public static DorvoVanTransactionAddProductDialog newInstance(DorvoVanProduct product, Double qty) {
        DorvoVanTransactionAddProductDialog dialog = new DorvoVanTransactionAddProductDialog();
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(product));
        args.putDouble("qty", qty);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the listener set by the activity is gone; it is rebuilt for this
        // sheet's product, as DorvoVanTransactionProductActivity.showAddProductDialog builds it.
        if (listener == null && getActivity() instanceof DorvoVanTransactionProductActivity) {
            listener = new ProductQuantityListener((DorvoVanTransactionProductActivity) getActivity(),
                    new Gson().fromJson(getArguments().getString("data"), DorvoVanProduct.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_dialog_add_product, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // With collapsing skipped, dragging the sheet down hides it instead of stopping at a
        // collapsed height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(3);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The qty field keeps only the starting value; later presses change the tvQty text, not
        // this field.
        qty = getArguments().getDouble("qty");
        product = new Gson().fromJson(getArguments().getString("data"), DorvoVanProduct.class);
        // product must be assigned first, because updateQtyAndTotal reads its price.
        updateQtyAndTotal(qty);
        bindProductInfo(product);

    }

    private void bindProductInfo(DorvoVanProduct product) {
        tvProductName.setText(product.getName());
        tvProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getPrice()));
    }

    private void updateQtyAndTotal(Double qty) {
        String qtyValue = Utils.formatQuantity(qty);
        tvQty.setText(qtyValue);
        // The price is held as a string and parsed here. For example, qty 2 and price "15000" give
        // 30000.0 before formatting. A price that is not numeric throws NumberFormatException.
        double v = qty * Double.parseDouble(product.getPrice());
        String total = CurrencyUtil.formatDefaultCurrencyValue(v);
        tvSubTotal.setText(total);
    }

    @OnClick(R.id.btnPlus)
    void plusQty() {
        // The shown text is parsed back, so whatever Utils.formatQuantity writes must be accepted
        // by Double.parseDouble. Empty text counts as 1, which becomes 2 after this press.
        String currentQty = tvQty.getText().toString();
        Double currentQtyValue = Double.valueOf(Double.parseDouble(TextUtils.isEmpty(currentQty) ? "1" : currentQty));
        currentQtyValue += 1;
        updateQtyAndTotal(currentQtyValue);
    }

    @OnClick(R.id.btnMinus)
    void minusQty() {
        String currentQty = tvQty.getText().toString();
        Double currentQtyValue = Double.parseDouble(TextUtils.isEmpty(currentQty) ? "1" : currentQty);
        // The guard keeps the count from passing below zero for whole numbers: 1 becomes 0, and a
        // further press leaves 0 and only redraws.
        if (currentQtyValue > 0) {
            currentQtyValue -= 1;
        }
        updateQtyAndTotal(currentQtyValue);
    }

    @OnClick(R.id.btnAddProduct)
    void addProduct() {
        // The quantity comes from tvQty, so it may be zero. Without a listener the choice is
        // dropped, but the sheet still closes.
        if (listener != null) listener.onProductAdd(product, Double.parseDouble(tvQty.getText().toString()));
        dismiss();
    }

    public void setListener(OnProductAddListener listener) {
        this.listener = listener;
    }

    interface OnProductAddListener {
        void onProductAdd(DorvoVanProduct product, Double qty);
    }
}
