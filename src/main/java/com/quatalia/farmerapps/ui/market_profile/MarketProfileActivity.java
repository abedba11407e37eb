/*
 * Shows a market profile screen. onCreate injects the presenter, binds the views and attaches the
 * presenter. It then fills a grid with fixed product rows chosen by the intent's "category" extra.
 * The back arrow and the tabs all share one onClick, which either closes the screen or makes one
 * of the four panels visible. The presenter is attached again on every resume and is told when the
 * activity is destroyed. A Glide target is defined that sets a loaded drawable as the background
 * of the farmer image layout.
 */
package com.quatalia.farmerapps.ui.market_profile;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;

import com.bumptech.glide.request.target.SizeReadyCallback;

import productdetail.ProductDetailPresenter;
import productdetail.ProductDetailView;

public class MarketProfileActivity extends BaseActivity implements ProductDetailView, View.OnClickListener {
    /**
     * These are compared with the intent's "category" extra to pick the product set; any other
     * value, or a missing extra, selects the third set.
     */
    public static String FERTILIZER_CATEGORY = "fertilizer";
    public static String EQUIPMENT_CATEGORY = "equipment";
    /**
     * May be null when the extra is absent; the comparisons below are called on the constants, so
     * a null here causes no exception.
     */
    private String category;

    @BindView(R.id.layout_product)
    GridLayout mListProduct;
    @BindView(R.id.layout_img_farmer)
    LinearLayout mImageFarmer;
    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    @BindView(R.id.txt_farmer_gender)
    TextView mGenderGreeting;
    @BindView(R.id.txt_farmer_name)
    TextView mFarmerName;

    // Tab
    @BindView(R.id.lay_basic_data)
    LinearLayout mTabBasicData;
    @BindView(R.id.lay_product)
    LinearLayout mTabProduct;
    @BindView(R.id.lay_review)
    LinearLayout mTabReview;
    @BindView(R.id.lay_discuss)
    LinearLayout mTabDiscuss;
    @BindView(R.id.lay_note)
    LinearLayout mTabNote;
    @BindView(R.id.lay_bank_account)
    LinearLayout mTabBankAccount;

    // Panel
    @BindView(R.id.lay_panel_note)
    LinearLayout mPanelNote;
    @BindView(R.id.lay_panel_discuss)
    LinearLayout mPanelDiscuss;
    @BindView(R.id.lay_panel_review)
    LinearLayout mPanelReview;
    @BindView(R.id.lay_panel_product)
    LinearLayout mPanelProduct;

    /**
     * Package-private so MarketProfileActivity_Injector can assign it; it must be set before
     * onCreate calls attachView.
     */
    ProductDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before presenter.attachView below, which would otherwise
        // dereference a null presenter.
        getActivityComponent().injectMarketProfileActivity(this);
        setContentView(R.layout.activity_market_profile);
        // Binding must follow setContentView, since the ids are looked up in the layout just set.
        ButterKnife.bind(this);

        presenter.attachView(this);

        category = getIntent().getStringExtra("category");

        mBtnBack.setOnClickListener(this);

        mTabBasicData.setOnClickListener(this);
        mTabProduct.setOnClickListener(this);
        mTabReview.setOnClickListener(this);
        mTabBankAccount.setOnClickListener(this);
        mTabDiscuss.setOnClickListener(this);
        mTabNote.setOnClickListener(this);

        /**
         * 0 = product_image
         * 1 = product_title
         * 2 = product_sub_title
         * 3 = product_price
         * 4 = product_ratting
         */
        Object[][] product_list = null;
        // Every row holds five cells in the order listed above; the loop's casts rely on cells 0
        // and 4 being Integer resource ids and cells 1 to 3 being Strings. Equipment yields five
        // rows, while fertilizer and the default set yield four each.
        if(EQUIPMENT_CATEGORY.equals(category)) {
            product_list = new Object[][]{
                    {R.drawable.im_product_sample, "Gunting Ranting", "tipe 1", "Rp 25.000,-", R.mipmap.market_3_star},
                    {R.drawable.im_product_sample, "Skop Besi", "tipe 2", "Rp 35.000,-", R.mipmap.market_5_star},
                    {R.drawable.im_product_sample, "Pacul Besar", "tipe 3", "Rp 85.000,-", R.mipmap.market_1_star},
                    {R.drawable.im_product_sample, "Pacul Jeruji", "tipe 4", "Rp 55.000,-", R.mipmap.market_3_star},
                    {R.drawable.im_product_sample, "Paket Kebun", "tipe 5", "Rp 125.000,-", R.mipmap.market_4_star}
            };
        } else if(FERTILIZER_CATEGORY.equals(category)) {
            product_list = new Object[][]{
                    {R.drawable.im_product_sample, "Gandasil Pupuk", "tipe 1", "Rp 25.000,-", R.mipmap.market_3_star},
                    {R.drawable.im_product_sample, "NPK Mutiara", "tipe 2", "Rp 35.000,-", R.mipmap.market_5_star},
                    {R.drawable.im_product_sample, "Pupuk Organik", "tipe 3", "Rp 85.000,-", R.mipmap.market_1_star},
                    {R.drawable.im_product_sample, "Granule Modern", "tipe 4", "Rp 55.000,-", R.mipmap.market_3_star}
            };
        } else {
            product_list = new Object[][]{
                    {R.drawable.im_product_sample, "Pestona Hama", "tipe 1", "Rp 25.000,-", R.mipmap.market_3_star},
                    {R.drawable.im_product_sample, "Uri Farm", "tipe 2", "Rp 35.000,-", R.mipmap.market_5_star},
                    {R.drawable.im_product_sample, "EM4 Pertanian", "tipe 3", "Rp 85.000,-", R.mipmap.market_1_star},
                    {R.drawable.im_product_sample, "CYNOF Hama", "tipe 4", "Rp 55.000,-", R.mipmap.market_3_star}
            };
        }
        for(int i=0;i<product_list.length;i++) {
            // Inflated with a null parent, the row gets no layout params from the grid, so
            // explicit ones are set before it is added.
            LinearLayout cItem = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.row_product, null);
            ImageView product_image = (ImageView) cItem.findViewById(R.id.img_product_image);
            TextView product_title = (TextView) cItem.findViewById(R.id.txt_product_title);
            TextView product_sub_title = (TextView) cItem.findViewById(R.id.txt_product_sub_title);
            TextView product_price = (TextView) cItem.findViewById(R.id.txt_product_price);
            ImageView product_ratting = (ImageView) cItem.findViewById(R.id.img_product_ratting);

            product_image.setImageResource((Integer) product_list[i][0]);
            product_title.setText((String) product_list[i][1]);
            product_sub_title.setText((String) product_list[i][2]);
            product_price.setText((String) product_list[i][3]);
            product_ratting.setImageResource((Integer) product_list[i][4]);

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            try {
                display.getSize(size);
            } catch (NoSuchMethodError ignore) {
                display.getSize(size);
            }
            // Each row is half of the display width less 20 pixels, using integer division. For a
            // 1080-pixel display that is (1080 - 20) / 2 = 530 pixels, so two rows fit side by
            // side.
            int px = size.x-20;

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(px/2, ViewGroup.LayoutParams.WRAP_CONTENT);
            cItem.setLayoutParams(param);
            mListProduct.addView(cItem);
        }
    }

    @Override
    public void onClick(View view) {
        if(view == mBtnBack) {
            this.finish();
        } else if(view == mTabBasicData) {
        } else if(view == mTabBankAccount) {
        } else if(view == mTabProduct) {
            // Each handled tab sets all four panels explicitly, so exactly one panel is visible
            // afterwards, whatever was shown before.
            mPanelNote.setVisibility(View.GONE);
            mPanelDiscuss.setVisibility(View.GONE);
            mPanelReview.setVisibility(View.GONE);
            mPanelProduct.setVisibility(View.VISIBLE);
        } else if(view == mTabReview) {
            mPanelNote.setVisibility(View.GONE);
            mPanelDiscuss.setVisibility(View.GONE);
            mPanelReview.setVisibility(View.VISIBLE);
            mPanelProduct.setVisibility(View.GONE);
        } else if(view == mTabDiscuss) {
            mPanelNote.setVisibility(View.GONE);
            mPanelDiscuss.setVisibility(View.VISIBLE);
            mPanelReview.setVisibility(View.GONE);
            mPanelProduct.setVisibility(View.GONE);
        } else if(view == mTabNote) {
            mPanelNote.setVisibility(View.VISIBLE);
            mPanelDiscuss.setVisibility(View.GONE);
            mPanelReview.setVisibility(View.GONE);
            mPanelProduct.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView calls in onCreate and onResume.
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start this follows the attachView in onCreate, so the view is attached twice in
        // a row.
        presenter.attachView(this);
    }

    /**
     * Glide target that applies the loaded drawable as the background of mImageFarmer instead of
     * setting it as an image.
     */
    private final BaseTarget backgroundTarget = new BaseTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
            Drawable image = resource;
            mImageFarmer.setBackground(image);
        }
        @Override
        public void removeCallback(SizeReadyCallback cb) {
        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which asks for the image at its
            // original size rather than scaled to a view.
            cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
    };
}
