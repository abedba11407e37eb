/*
 * Shows one market product: onCreate reads a product uid and a category list from the intent
 * extras, covers the screen with a shimmer skeleton and asks the presenter for the product. The
 * presenter answers through the view callbacks; onFirstProductLoaded fills prices, stock, seller,
 * category and an image slider, while the error and empty callbacks just remove the skeleton.
 * Images kept for the slider are also collected into a list that backs a full-screen viewer opened
 * by tapping a slide. The favourite button's activated state decides whether a tap removes or adds
 * the product, and the success callbacks flip that state and its tint.
 */
package com.quatalia.farmerapps.ui.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.Skeleton;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.data.model.market.ProductImage;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.StringUtils;

import app.market.product.ProductDetailPresenter;
import app.market.product.ProductDetailView;

import certificate.AnalyticsTracker;

import app.local.ImageOverlayView;

import app.data.ApiRepository;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ProductDetailActivity extends BaseActivity
        implements ProductDetailView, View.OnClickListener {

    @Inject AnalyticsTracker tracker;
    @Inject ProductDetailPresenter presenter;

    @BindView(R.id.slider_product) SliderLayout mSliderView;
    @BindView(R.id.custom_indicator) PagerIndicator mIndicator;
    @BindView(R.id.btn_arrow_back) AppCompatImageButton btnBack;
    @BindView(R.id.btn_cart) AppCompatImageButton btnCart;
    @BindView(R.id.btn_buy) Button btnBuy;
    @BindView(R.id.fab_fave) FloatingActionButton fabFavourite;

    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.tv_product_description) TextView tvProductDescription;
    @BindView(R.id.tv_product_weight) TextView tvProductWeight;
    @BindView(R.id.tv_product_category_name) TextView tvProductCategory;
    @BindView(R.id.tv_product_price_discount) TextView tvProductPriceDiscount;
    @BindView(R.id.tv_product_price_normal) TextView tvProductPriceNormal;
    @BindView(R.id.tv_discount) TextView tvDiscount;

    @BindView(R.id.tv_seller_name) TextView tvSellerName;
    @BindView(R.id.tv_seller_location) TextView tvSellerAddress;
    @BindView(R.id.lay_stock_info) LinearLayout layStockInfo;
    @BindView(R.id.tv_stock_limited) TextView tvStockLimited;
    @BindView(R.id.tv_stock_avail) TextView tvStockAvailable;

    /**
     * Categories passed in by the caller; onFirstProductLoaded looks up the product's category
     * name here, so a null or empty list leaves the name as "-".
     */
    private List<ProductCategory> categories;
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    private com.stfalcon.imageviewer.StfalconImageViewer imageViewer;
    private ImageOverlayView imageDialog;

    /**
     * Stays empty when the intent has no extras; the value is sent to analytics and to the
     * presenter, and reused by retryLoadProduct.
     */
    private String productUid = "";
    /**
     * Starts as the empty product and is replaced on load, so favourite taps and retries pass
     * whatever product was loaded last.
     */
    private Product product = Product.empty();
    /**
     * Holds only the non-nullified images, in slide order; the viewer opens at a slide's index
     * within this list.
     */
    private final List<ProductImage> images = new ArrayList<>();

    /**
     * Called by the overlay's close listener with the position the viewer was opened at; closes
     * the viewer only if one has been shown.
     */
    private void onImageViewerClosed(int index) {
        SentryLogcatAdapter.d("CLOSE", "index " + index);
        if (imageViewer != null) imageViewer.close();
    }

    private void loadImage(ImageView imageView, ProductImage it) {
        // The image URL is the shared retail image base followed by the image's file name, the
        // same form the slides use.
        Glide.with(this).load(ApiRepository.farmRetailImageUrl + it.file_name()).into(imageView);
    }

    /**
     * A new overlay and viewer are built on each open, replacing the previous references, and the
     * viewer starts at the tapped slide over a black background.
     */
    private void showImageViewer(int position) {
        imageDialog = new ImageOverlayView(this);
        imageDialog.setCloseListener(() -> onImageViewerClosed(position));

        imageViewer = new com.stfalcon.imageviewer.StfalconImageViewer.Builder<>(
                this,
                images,
                (imageView, product) -> loadImage(imageView, product)
        )
                .withStartPosition(position)
                .withBackgroundColor(Color.BLACK)
                .withOverlayView(imageDialog)
                .show();
    }

    @Override
    public void onFirstProductLoaded(Product product) {
        // Hiding the skeleton first reveals the real layout before it is filled.
        skeletonScreen.hide();

        this.product = product;

        // A null or empty favourite marker means not a favourite, shown grey and inactive;
        // otherwise green and active. onClick reads this activated state to choose between
        // removing and adding.
        if (TextUtils.isEmpty(product.Favorite())) {
            fabFavourite.setActivated(false);
            fabFavourite.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.secondary_grey)));
        } else {
            fabFavourite.setActivated(true);
            fabFavourite.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.secondary_green)));
        }

        tvProductName.setText(product.Name());
        
        // Both price labels are always filled, but the discount badge and the struck-through sale
        // price appear only when the discount is above zero; a discount of 15, for example, shows
        // the badge with a "%" suffix and strikes the sale price, leaving the hargaDiskon value as
        // the main price.
        tvDiscount.setVisibility(View.GONE);
        tvProductPriceNormal.setVisibility(View.GONE);
        tvProductPriceNormal.setText(product.Currency() + " " + StringUtils.formatCurrency(product.SalePrice().doubleValue(), false));
        tvProductPriceDiscount.setText(product.Currency() + " " + StringUtils.formatCurrency(product.hargaDiskon(), false));
        if (product.Discount() != null && product.Discount() > 0) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(StringUtils.formatCurrency(product.Discount().doubleValue(), false) + "%");

            tvProductPriceNormal.setVisibility(View.VISIBLE);
            tvProductPriceNormal.setPaintFlags(tvProductPriceNormal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        tvProductDescription.setText(product.Description());
        tvSellerAddress.setText(product.Address());
        tvSellerName.setText(product.TraderName());

        // Weight is formatted with the currency formatter; a null weight shows "-".
        if (product.Weight() != null) {
            tvProductWeight
                    .setText(StringUtils.formatCurrency(product.Weight().doubleValue(), false));
        } else tvProductWeight.setText("-");

        // Buying is enabled only with positive stock. Below 10 the stock row is made visible: 1 to
        // 9 shows limited stock with "<10" available, and 0 or less shows out of stock in the
        // negative colour with no count. At 10 or more this method leaves the row's visibility as
        // the layout set it.
        btnBuy.setEnabled(product.Stock() > 0);
        if (product.Stock() < 10) {
            layStockInfo.setVisibility(View.VISIBLE);
            if (product.Stock() > 0) {
                tvStockLimited.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
                tvStockLimited.setText(R.string.limited_stock);

                tvStockAvailable.setText(String.format(getString(R.string.available__), "<10"));
            } else {
                tvStockLimited.setTextColor(ContextCompat.getColor(this, R.color.colorNegative));
                tvStockLimited.setText(R.string.out_of_stock);
                tvStockAvailable.setText("");
            }
        }

        // Default shown when no category matches.
        tvProductCategory.setText("-");

        // The first category with the same ID wins; devices whose language is "in" get the
        // ProductCategeoryNameIn text, others get ProductCategoryName.
        if (categories != null && categories.size() > 0) {
            for (int j = 0; j < categories.size(); j++) {
                if (categories.get(j).ProductCategoryID() == product.ProductCategoryID()) {
                    if ("in".equalsIgnoreCase(Locale.getDefault().getLanguage()))
                        tvProductCategory.setText(categories.get(j).ProductCategeoryNameIn());
                    else
                        tvProductCategory.setText(categories.get(j).ProductCategoryName());
                    break;
                }
            }
        }

        // Shared by every slide: the sample drawable shows while loading and on failure, and each
        // image is circle-cropped.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.im_product_sample)
                .error(R.drawable.im_product_sample)
                .circleCrop();

        if (product.data_product_image() != null && product.data_product_image().product_image() != null) {
            List<ProductImage> list = product.data_product_image().product_image();
            if (list != null && list.size() > 0) {
                // position counts only the images kept in this pass, so statuses ok, nullified, ok
                // give slides with indices 0 and 1.
                int position = -1;
                for (int j = 0; j < list.size(); j++) {
                    ProductImage img = list.get(j);
                    // images marked as "nullified" are not shown
                    if (!"nullified".equalsIgnoreCase(img.status())) {
                        position++;
                        images.add(img);

                        com.glide.slider.library.slidertypes.BaseSliderView sliderView = new com.glide.slider.library.slidertypes.DefaultSliderView(this);
                        sliderView.setProgressBarVisible(true);
                        sliderView.image(ApiRepository.farmRetailImageUrl + img.file_name());

                        sliderView.setRequestOption(options);
                        mSliderView.addSlider(sliderView);

                        // Copied into a final local so each slide's click listener captures its
                        // own index instead of the changing counter.
                        final int idx = position;
                        sliderView.setOnSliderClickListener(new com.glide.slider.library.slidertypes.BaseSliderView.OnSliderClickListener() {
                            @Override
                            public void onSliderClick(com.glide.slider.library.slidertypes.BaseSliderView baseSliderView) {
                                showImageViewer(idx);
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Cart and buy only show a toast; the favourite tap sends the product with position 0,
        // which routes network failures to retryFavourite.
        if (v.getId() == R.id.btn_arrow_back) {
            finish();
        } else if (v.getId() == R.id.btn_cart) {
            Toast.makeText(v.getContext(), "Cart need API", Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.btn_buy) {
            Toast.makeText(v.getContext(), "Buy need API", Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.fab_fave) {
            // Active means the product is currently a favourite, so the tap removes it; otherwise
            // it adds it. The button changes state only in onRemoveSuccess or onProcessSuccess.
            if (fabFavourite.isActivated()) {
                presenter.removeProduct(product, 0);
            } else {
                presenter.processProduct(product, 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter and tracker are used, and setContentView before
        // ButterKnife.bind, which looks the bound views up in the inflated layout.
        getActivityComponent().injectProductDetailActivity(this);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Lets the window lay out beyond the screen limits, such as under the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The shimmer skeleton covers main_container until onFirstProductLoaded,
        // showFirstProductError or onNoProductFound hides it.
        skeletonScreen = Skeleton.bind(findViewById(R.id.main_container))
                .shimmer(true)
                .angle(5)
                .color(R.color.light_gray)
                .duration(1200)
                .load(R.layout.activity_product_detail_skeleton)
                .show();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productUid = bundle.getString("uid");
            // Without extras the uid stays empty and categories stays null.
            categories = bundle.getParcelableArrayList("cat");

        } else {
            Toast.makeText(this, getString(R.string.invalid_product_id), Toast.LENGTH_LONG).show();
            finish();
        }

        // Auto-cycling is stopped so slides change only when the user swipes; the custom indicator
        // replaces the preset one.
        mSliderView.stopAutoCycle();
        mSliderView.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mSliderView.setCustomIndicator(mIndicator);

        btnBack.setOnClickListener(this);
        btnCart.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        fabFavourite.setOnClickListener(this);

        tracker.logEvent("Product Detail", "ProductUid: " + productUid);
        // The result arrives later through the view callbacks.
        presenter.searchFirstProduct(productUid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released and the tracker disposed when the screen is destroyed;
        // onResume attaches the view again on every resume.
        presenter.detachView();
        tracker.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void showFirstProductError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        skeletonScreen.hide();
    }

    @Override
    public void onNoProductFound() {
        skeletonScreen.hide();
    }

    /**
     * Adds no extras; onCreate expects "uid" and "cat" to be put on the intent before it is
     * started.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ProductDetailActivity.class);
    }

    private void retryLoadProduct(View view) {
        presenter.searchFirstProduct(productUid);
    }

    /**
     * Replays the favourite tap, so the retry adds or removes according to the button's current
     * state.
     */
    private void retryFavourite(View view) {
        onClick(fabFavourite);
    }

    @Override
    public void showProcessError(String error) {
        DialogFactory.showSnackbar(findViewById(R.id.main_container), error, null);
    }

    @Override
    public void showNetworkRetry(Product product, int layoutPosition) {
        // A negative position means the failed call was the product load, so the snackbar action
        // reloads it; any other position, such as the 0 sent by favourite taps, retries the
        // favourite instead.
        if (layoutPosition < 0)
            DialogFactory.showSnackbar(findViewById(R.id.main_container),
                    getString(R.string.check_internet_connection_message), (view) -> retryLoadProduct(view));
        else
            DialogFactory.showSnackbar(findViewById(R.id.main_container),
                    getString(R.string.check_internet_connection_message), (view) -> retryFavourite(view));
    }

    @Override
    public void showRemoveError(String error) {
        DialogFactory.showSnackbar(findViewById(R.id.main_container), error, null);
    }

    @Override
    public void onRemoveSuccess(Product product, int layoutPosition) {
        DialogFactory.showSnackbar(findViewById(R.id.main_container), getString(R.string.remove_from_fave), null);
        fabFavourite.setActivated(false);
        fabFavourite.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.secondary_grey)));
    }

    @Override
    public void onProcessSuccess(Product product, int layoutPosition) {
        DialogFactory.showSnackbar(findViewById(R.id.main_container), getString(R.string.added_to_fave), null);
        fabFavourite.setActivated(true);
        fabFavourite.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.secondary_green)));
    }
}
