/*
 * Lets the user tick which offered products belong in a cart that arrives as JSON, and hands the
 * edited cart back as the activity result. onCreate decodes the cart, falling back to an empty
 * cart with an empty detail list. It binds the adapter straight to that detail list and then asks
 * the presenter for the products on offer. showCart appends unknown products to the same list,
 * check boxes write directly into the detail objects, and save serializes the whole cart back.
 */
package com.quatalia.farmerapps.ui.velbedor.product.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCart;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorCartDetail;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import certificate.AnalyticsTracker;
import premium.PremiumCartPresenter;
import premium.PremiumCartView;

/**
 * The premium products the farmer can redeem points for, each with a check box. Opened by the cart
 * (VelbeDorProductCartActivity) with its cart as JSON under "data", it lists the products offered
 * (PremiumCartPresenter) besides the cart's; Save returns the cart with the
 * changed selection under "data" and RESULT_OK (request code 1 there).
 */
public class VelbeDorProductListActivity extends BaseActivity implements PremiumCartView {

    /**
     * May be null after injection; onCreate attaches it only when one was supplied.
     */
    AnalyticsTracker tracker;
    PremiumCartPresenter presenter;

    /**
     * Holds the list the adapter shows. Row edits and merged products both land in this object,
     * and save serializes it whole.
     */
    VelbeDorCart cart;
    ProductAdapter adapter;

    /**
     * Counterpart of the decoding in onCreate: the cart travels as a Gson JSON string under
     * "data".
     */
    public static Intent createIntent(Context context, VelbeDorCart cart) {
        Intent intent = new Intent(context, VelbeDorProductListActivity.class);
        intent.putExtra("data", new Gson().toJson(cart));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_velbedor_product_list);
        // Injection has to come before the tracker and presenter are touched on the next lines.
        getActivityComponent().injectVelbeDorProductListActivity(this);
        if (tracker != null) tracker.attach(this);
        // Paired with detach in onDestroy, and done before loadProductDetail, which runs at the
        // end of onCreate.
        presenter.attach(this);

        setupToolbar(getString(R.string.premium));

        // A missing extra gives Gson a null string, for which fromJson returns null; hence the
        // fallbacks below.
        cart = new Gson().fromJson(getIntent().getStringExtra("data"), VelbeDorCart.class);
        if (cart == null) cart = new VelbeDorCart();
        // The list must not be null, because the adapter keeps this reference and both showCart
        // and save iterate it.
        if (cart.getListDetail() == null) cart.setListDetail(new ArrayList<>());

        RecyclerView rvProduct = findViewById(R.id.rvProduct);
        rvProduct.setLayoutManager(new LinearLayoutManager(this));
        // The adapter stores this list itself, not a copy, so changes made to the cart's list are
        // what the rows show.
        adapter = new ProductAdapter(cart.getListDetail());
        rvProduct.setAdapter(adapter);

        Button btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this::save);

        // the products offered in the farmer's district, as the cart asks the lowest price there
        presenter.loadProductDetail(LabelValue.safeString(BoilerplateApplication.getInstance(this)
                .getApplicationComponent().getApiRepository().loadProfileLabel().districtId()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving by Up sets no result, so the caller gets RESULT_CANCELED and any ticks since
        // opening are dropped unless Save was pressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /** A checked product with no quantity yet is taken once. */
    private void save(View view) {
        // For example, a checked item with qty 0 becomes 1, a checked item with qty 3 stays 3, and
        // unchecked items keep their quantity.
        for (VelbeDorCartDetail detail : cart.getListDetail()) {
            if (detail.isChecked() && detail.getQty() <= 0) detail.setQty(1);
        }
        // Unchecked products stay in the returned cart; only their checked flag tells the caller
        // what was chosen.
        Intent data = new Intent();
        data.putExtra("data", new Gson().toJson(cart));
        setResult(RESULT_OK, data);
        finish();
    }

    /** Products loaded by the presenter that the cart does not list yet are added unchecked. */
    @Override
    public void showCart(List<VelbeDorCartDetail> cartDetailList) {
        // Each loaded product is compared against every existing entry. For example, with "a1" in
        // the cart, loaded "A1" and "b2" append only "b2".
        for (VelbeDorCartDetail detail : cartDetailList) {
            boolean known = false;
            for (VelbeDorCartDetail existing : cart.getListDetail()) {
                // An existing entry without an id never matches. A loaded entry with a null id
                // never matches either, since equalsIgnoreCase(null) is false, so it is appended.
                if (existing.getId() != null && existing.getId().equalsIgnoreCase(detail.getId())) known = true;
            }
            if (!known) cart.getListDetail().add(detail);
        }
        // Additions go to the end of the shared list, so the whole list is rebound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
        private final List<VelbeDorCartDetail> items;

        ProductAdapter(List<VelbeDorCartDetail> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_velbedor_product_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            VelbeDorCartDetail detail = items.get(position);
            holder.tvName.setText(StringUtils.orDash(detail.getName()));
            holder.tvPrice.setText(CurrencyUtil.formatDefaultCurrencyValue(detail.getPrice()));
            // The old listener is removed first, so that setChecked on a recycled holder does not
            // write this row's state into the previously bound detail.
            holder.cbProduct.setOnCheckedChangeListener(null);
            holder.cbProduct.setChecked(detail.isChecked());
            holder.cbProduct.setOnCheckedChangeListener((button, checked) -> detail.setChecked(checked));
            // Tapping anywhere on the row toggles the box, which goes through the listener above
            // and updates the detail.
            holder.itemView.setOnClickListener(v -> holder.cbProduct.toggle());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final CheckBox cbProduct;
            final TextView tvName;
            final TextView tvPrice;

            ViewHolder(View view) {
                super(view);
                cbProduct = view.findViewById(R.id.cbProduct);
                tvName = view.findViewById(R.id.tvProductName);
                tvPrice = view.findViewById(R.id.tvProductPrice);
            }
        }
    }
}
