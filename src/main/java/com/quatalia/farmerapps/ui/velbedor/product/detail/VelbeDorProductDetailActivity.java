/*
 * Shows one cart item with its image, name, price and description, and lets the user raise or
 * lower its quantity, then hands the edited item back to the caller. newIntent packs the item and
 * the cart as JSON extras, and onCreate unpacks them. close, reached from the close icon or the
 * back button, returns the item as JSON in the result. A raise is checked against the cart's point
 * balance, and if it does not fit a message sheet is shown instead.
 */
package com.quatalia.farmerapps.ui.velbedor.product.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import certificate.AnalyticsTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCart;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCartDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.velbedor.message.VelbeDorMessageBottomSheetDialog;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.HtmlUtil;

public class VelbeDorProductDetailActivity extends BaseActivity {

    VelbeDorCartDetail detail;
    VelbeDorCart cart;
    /**
     * Holds the item's subtotal when the screen opened, so plusQty can add only the change made
     * here on top of the cart snapshot, which still carries the old value.
     */
    private double initialSubTotal;

    @BindView(R.id.ivProductImage)
    ImageView ivProductImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    TextView tvProductPrice;
    @BindView(R.id.btnPlus)
    Button btnPlus;
    @BindView(R.id.etQty)
    EditText etQty;
    @BindView(R.id.btnMinus)
    Button btnMinus;
    @BindView(R.id.tvProductDesc)
    TextView tvProductDesc;
    @BindView(R.id.tvSubTotal)
    TextView tvSubTotal;

    @Inject
    AnalyticsTracker presenter;

    /**
     * Both objects travel as JSON strings under the keys "data" and "cart", and onCreate reads
     * exactly these keys back, so the keys must stay in step.
     */
    public static Intent newIntent(Context context, VelbeDorCartDetail productModel, VelbeDorCart cart) {
        Intent intent = new Intent(context, VelbeDorProductDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(productModel));
        intent.putExtra("cart", new Gson().toJson(cart));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_product_detail);
        getActivityComponent().injectVelbeDorProductDetailActivity(this);
        ButterKnife.bind(this);

        detail = new Gson().fromJson(getIntent().getStringExtra("data"), VelbeDorCartDetail.class);
        cart = new Gson().fromJson(getIntent().getStringExtra("cart"), VelbeDorCart.class);
        // Must be captured before any quantity change, because plusQty measures its difference
        // from this value.
        initialSubTotal = detail.getSubTotal();

        bindDetail(detail);
    }

    @Override
    public void onBackPressed() {
        // Back goes through close, so the edited item is still returned with RESULT_OK instead of
        // the screen being cancelled.
        close();
    }

    @OnClick(R.id.ivClose)
    void close() {
        Intent data = new Intent();
        data.putExtra("data", new Gson().toJson(detail));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void bindDetail(VelbeDorCartDetail detailData) {
        this.detail = detailData;

        Glide.with(ivProductImage.getContext())
                .load(detail.getImage())
                .into(ivProductImage);

        tvProductName.setText(detail.getName());
        tvProductPrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyValue(detail.getPrice()));

        etQty.setText(String.valueOf(detail.getQty()));
        // The quantity field cannot be typed into, so the quantity only changes through the plus
        // and minus buttons.
        etQty.setFocusable(false);

        tvProductDesc.setText(HtmlUtil.toSpanned(detail.getDescription()));
        updateQtyAndSubtotal();
    }

    @OnClick(R.id.btnPlus)
    void plusQty() {
        // Example: with 100 points available, checked snapshot subtotals of 60, and this checked
        // item grown from 20 to 30 here, usedPoint becomes 70. At a price of 25 the check is 95 <=
        // 100, so the quantity rises.
        double availablePoint = this.cart.getVelbeDorPoint().getPoint();
        double usedPoint = 0;

        for(VelbeDorCartDetail cartDetail : this.cart.getListDetail()){
            if(cartDetail.isChecked()){
               usedPoint += cartDetail.getSubTotal();
            }
        }
        // The snapshot does not see quantity changes made on this screen to a checked item
        if (detail.isChecked()) {
            usedPoint += detail.getSubTotal() - initialSubTotal;
        }

        // One more unit must still fit into the points left after the checked items
        if (availablePoint >= (usedPoint + detail.getPrice())) {
           this.detail.setQty(this.detail.getQty() + 1);
            // Re-enables minus, which minusQty turns off when the quantity reaches zero.
            this.btnMinus.setEnabled(true);
            updateQtyAndSubtotal();
        } else {
            showMessageDialog();
        }
    }

    @OnClick(R.id.btnMinus)
    void minusQty() {
        // The quantity never drops below zero, and at zero the next line disables the minus
        // button.
        if (this.detail.getQty() > 0) {
            this.detail.setQty(this.detail.getQty() - 1);
        }

        this.btnMinus.setEnabled(this.detail.getQty() != 0);

        updateQtyAndSubtotal();
    }

    private void showMessageDialog() {
        // The sheet is opened with an empty title, message and tag.
        VelbeDorMessageBottomSheetDialog.newInstance("", "").show(getSupportFragmentManager(), "");
    }

    private void updateQtyAndSubtotal() {
        // Both views are refreshed from detail after setQty, so the subtotal shown is whatever
        // getSubTotal reports for the new quantity.
        etQty.setText(String.valueOf(this.detail.getQty()));

        tvSubTotal.setText(CurrencyUtil.formatDefaultCurrencyValue(detail.getSubTotal()));
    }
}
