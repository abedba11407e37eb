/*
 * Shows the details of one Garden passed in the launch intent, and opens a polygon map for it on
 * request. onCreate injects dependencies, binds views and reads the Garden. It then fills the text
 * fields and picks labels and visible sections by the stored commodity type; code "4" and the
 * seaweed check in CommodityUtil change the layout most. Clicks on the back arrow and on the
 * polygon text both come through onClick. The presenter and tracker are attached in onCreate and
 * released in onDestroy, and the presenter is attached again on each resume.
 */
package com.quatalia.farmerapps.ui.garden_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.data.model.base.LabelValueItem;
import com.quatalia.farmerapps.ui.adapter.LabelValueAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.garden_polygon.GardenPolygonActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import page.PagePresenter;
import page.PageView;

public class GardenDetailActivity extends BaseActivity implements PageView, View.OnClickListener {

    /**
     * The Garden read from the "data" extra in onCreate. onClick reads it too, so it must be set
     * before any click arrives.
     */
    private Garden garden;
    @Inject
    PagePresenter presenter;
    @Inject
    AnalyticsTracker tracker;
    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.txt_size)
    TextView mTxtSize;
    @BindView(R.id.txt_certification)
    TextView mTxtCertification;
    @BindView(R.id.txt_land_ownership)
    TextView mTxtLandOwenership;
    @BindView(R.id.txt_land_certification)
    TextView mTxtLandCertificate;
    @BindView(R.id.txt_land_use)
    TextView mTxtLandUse;
    @BindView(R.id.txt_latitude)
    TextView mTxtLatitude;
    @BindView(R.id.txt_longitude)
    TextView mTxtLongitude;
    @BindView(R.id.txt_garden_nr)
    TextView mTxtGarden;
    @BindView(R.id.lbl_avg_yield)
    TextView mLblAvgYield;
    @BindView(R.id.txt_avg_yield)
    TextView mTxtAvgYield;

    @BindView(R.id.txt_batas_barat)
    TextView mTxtBatasBarat;
    @BindView(R.id.txt_batas_selatan)
    TextView mTxtBatasSelatan;
    @BindView(R.id.txt_batas_timur)
    TextView mTxtBatasTimur;
    @BindView(R.id.txt_batas_utara)
    TextView mTxtBatasUtara;

    @BindView(R.id.txt_view_polygon)
    TextView mTxtViewPolygon;

    @BindView(R.id.txt_latest_farm_survey)
    TextView mTxtFarmSurvey;
    @BindView(R.id.txt_number_of_cocoa_trees)
    TextView mTxtCocoaTrees;
    @BindView(R.id.lbl_number_of_trees)
    TextView mLblTrees;
    @BindView(R.id.txt_number_of_other_trees)
    TextView mTxtOtherTrees;

    @BindView(R.id.txt_date_collection)
    TextView mTxtDateCollection;
    @BindView(R.id.txt_updated_by)
    TextView mTxtUpdatedBy;
    @BindView(R.id.txt_seed_type)
    TextView mTxtSeedType;
    @BindView(R.id.txt_soil_type)
    TextView mTxtSoilType;
    @BindView(R.id.txt_avg_productivity)
    TextView mTxtProductivity;

    @BindView(R.id.lay_date_collection)
    LinearLayout mLayDateCollection;
    @BindView(R.id.lay_updated_by)
    LinearLayout mLayUpdatedBy;
    @BindView(R.id.lay_seed_type)
    LinearLayout mLaySeedType;
    @BindView(R.id.lay_soil_type)
    LinearLayout mLaySoilType;
    @BindView(R.id.lay_productivity)
    LinearLayout mLayProductivity;
    @BindView(R.id.partner_info)
    LinearLayout mLayPartner;
    @BindView(R.id.layoutDetail)
    LinearLayout layoutDetail;
    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;

    /**
     * Created only for seaweed commodities; otherwise it stays null.
     */
    LabelValueAdapter adapter;

    /**
     * Builds the launch intent. The Parcelable goes under the "data" key that onCreate reads back
     * as a Garden, so callers must pass a Garden.
     */
    public static Intent newIntent(Context context, Parcelable spk) {
        Intent intent = new Intent(context, GardenDetailActivity.class);
        intent.putExtra("data", spk);
        return intent;
    }

    /**
     * The back arrow closes the screen. The polygon text opens GardenPolygonActivity only when the
     * Garden's polygon parses as a non-empty JSON array.
     */
    @Override
    public void onClick(View v) {
        if (v == mBtnBack) {
            finish();
        } else if (v == mTxtViewPolygon) {
            String polygon = garden.polygon();
            try {
                // A null or malformed polygon string throws here and lands in the catch below. The
                // catch shows the same no-polygon snackbar as an empty array "[]".
                JSONArray jsonArray = new JSONArray(polygon);
                if (jsonArray.length() > 0) {

                    Intent intent;
                    intent = GardenPolygonActivity.createIntent(this);
                    // The whole Garden is passed on under "data", so the polygon screen receives
                    // every field and not only the polygon string.
                    intent.putExtra("data", garden);

                    startActivity(intent);
                } else {
                    DialogFactory.showSnackbar(mContainer,
                            getString(R.string.farm_no_polygon_message), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                DialogFactory.showSnackbar(mContainer,
                        getString(R.string.farm_no_polygon_message), null);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because presenter and tracker are used a few lines later and
        // would be null otherwise. ButterKnife.bind follows setContentView so that the views
        // exist.
        getActivityComponent().injectGardenDetailActivity(this);
        setContentView(R.layout.activity_garden_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tracker.attach(this);
        // The launch intent must carry a Garden under "data". If it is missing, the next line
        // throws, because gardenNr is called on null.
        garden = getIntent().getParcelableExtra("data");
        tracker.trackScreen("Farm Detail", "Farm Number: " + garden.gardenNr());

        // Read once; it drives both the label branches and the seaweed list check below.
        String commodityType = BoilerplateApplication.getStoredCommodityType();

        if (garden.size() != null) {
            // Only the unit is removed, with no trim, so "2.5 Ha" shows as "2.5 ".
            mTxtSize.setText(garden.size().replace("Ha", ""));
        }
        if (garden.certification() != null) {
            // Pipe separators become spaces and the ends are trimmed: "A|B|" becomes "A B " and
            // then shows as "A B".
            String certification = garden.certification().replace("|", " ");
            mTxtCertification.setText(certification.trim());
        } else {
            mTxtCertification.setText(getString(R.string.certificate_not_available));
        }
        mTxtLandOwenership.setText(garden.landOwnerShip());
        mTxtLandCertificate.setText(garden.landCerticate());
        mTxtLandUse.setText(garden.landUse());
        mTxtLatitude.setText(garden.latitude());
        mTxtLongitude.setText(garden.longitude());
        // A null number shows the label followed by " -" instead of "null".
        mTxtGarden.setText(getResources().getString(R.string.garden_lbl_garden) + (garden.gardenNr() == null ? " -" : " " + garden.gardenNr()));

        mTxtDateCollection.setText(garden.lastUpdateDate());
        mTxtUpdatedBy.setText(garden.lastUpdateBy());
        mTxtSoilType.setText(garden.soilType());
        mTxtSeedType.setText(garden.seedType());

        // All five extra rows start hidden. Only the "4" branch below shows them again, so every
        // other commodity keeps them hidden.
        mLayDateCollection.setVisibility(View.GONE);
        mLayUpdatedBy.setVisibility(View.GONE);
        mLaySoilType.setVisibility(View.GONE);
        mLaySeedType.setVisibility(View.GONE);
        mLayProductivity.setVisibility(View.GONE);

        // Exactly one branch runs. The last else also fills the four boundary fields and shows the
        // partner section. Only the "4" branch hides the partner section, so the "2", "3" and
        // coffee branches leave it as the layout defines it.
        if ("4".equals(commodityType))
        {
            mLblAvgYield.setText(getResources().getString(R.string.garden_lbl_est_production_mt));
            mLblTrees.setText(getString(R.string.garden_lbl_no_palm_tree));
            mLayPartner.setVisibility(View.GONE);

            mLayDateCollection.setVisibility(View.VISIBLE);
            mLayUpdatedBy.setVisibility(View.VISIBLE);
            mLaySoilType.setVisibility(View.VISIBLE);
            mLaySeedType.setVisibility(View.VISIBLE);
            mLayProductivity.setVisibility(View.VISIBLE);
        } else if ("2".equals(commodityType)) {
            mLblAvgYield.setText(getResources().getString(R.string.garden_lbl_est_production));
            mLblTrees.setText(getString(R.string.garden_lbl_no_rubber_tree));
        } else if ("3".equals(commodityType)) {

            mLblAvgYield.setText(getResources().getString(R.string.garden_lbl_est_production));
            mLblTrees.setText(getString(R.string.garden_lbl_no_seaweed_tree));
        } else if (CommodityUtil.isCoffeeCode(commodityType)) {

            mLblAvgYield.setText(getResources().getString(R.string.garden_lbl_est_production));
            mLblTrees.setText(getString(R.string.garden_lbl_no_coffee_tree));
        } else {

            mLblAvgYield.setText(getResources().getString(R.string.garden_lbl_est_production));
            mLblTrees.setText(getString(R.string.garden_lbl_no_cacao_tree));

            mTxtBatasBarat.setText(garden.batasBarat());
            mTxtBatasSelatan.setText(garden.batasSelatan());
            mTxtBatasTimur.setText(garden.batasTimur());
            mTxtBatasUtara.setText(garden.batasUtara());

            mLayPartner.setVisibility(View.VISIBLE);
        }

        if (garden.production() != null) {
            try {
                // "Kg" and "Ton" are both stripped and the number is used as it is, with no unit
                // conversion. "1200 Kg" gives "1200", and "1.2 Ton" gives "1.2".
                String avgYield = StringUtils.replace(garden.production(), "Kg", "");
                avgYield = StringUtils.replace(avgYield, "Ton", "").trim();

                // The yield is shown before any parsing, so it still appears when the productivity
                // step below fails.
                mTxtAvgYield.setText(avgYield);
                if (garden.size() != null) {
                    String area = StringUtils.replace(garden.size(), "Ha", "").trim();
                    // Productivity is yield divided by area: "1000 Kg" over "2 Ha" gives 1000 / 2
                    // = 500, shown as "500.00" in the device locale. Text that is not a number
                    // throws NumberFormatException, which is caught below and leaves the
                    // productivity text unset. An area of "0" gives Infinity rather than an
                    // exception.
                    double prodtvty = Double.parseDouble(avgYield) / Double.parseDouble(area);
                    mTxtProductivity.setText(String.format(Locale.getDefault(), "%.2f", prodtvty));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // These three fields are set for every commodity, whichever branch ran above.
        mTxtFarmSurvey.setText(garden.farmSurvey());
        mTxtCocoaTrees.setText(garden.productiveTree());
        mTxtOtherTrees.setText(garden.otherTree());

        // For seaweed, the fixed detail layout is hidden and nine label/value rows go into the
        // RecyclerView instead. The Garden values are passed as they are, nulls included.
        if (CommodityUtil.isSeaweedCode(commodityType)) {
            layoutDetail.setVisibility(View.GONE);
            rvDetail.setVisibility(View.VISIBLE);

            adapter = new LabelValueAdapter();
            List<LabelValueItem> values = new ArrayList<>();
            values.add(new LabelValueItem(getString(R.string.year_of_first_planting), garden.yearOfFirstPlanting()));
            values.add(new LabelValueItem(getString(R.string.seaweed_type), garden.seaweedType()));
            values.add(new LabelValueItem(getString(R.string.pond_area_based_on_farmer), garden.size()));
            values.add(new LabelValueItem(getString(R.string.polyculture), garden.polyculture()));
            values.add(new LabelValueItem(getString(R.string.latitude), garden.latitude()));
            values.add(new LabelValueItem(getString(R.string.longitude), garden.longitude()));
            values.add(new LabelValueItem(getString(R.string.pond_ownership_doc), garden.landCerticate()));
            values.add(new LabelValueItem(getString(R.string.pond_ownership_status), garden.landOwnerShip()));
            values.add(new LabelValueItem(getString(R.string.owner_of_the_pond), garden.landOwner()));

            adapter.setItems(values);
            rvDetail.setLayoutManager(new LinearLayoutManager(this));
            rvDetail.setAdapter(adapter);
        } else {
            layoutDetail.setVisibility(View.VISIBLE);
            rvDetail.setVisibility(View.GONE);

        }

        // Both listeners are this activity, so onClick tells them apart by comparing the clicked
        // view.
        mBtnBack.setOnClickListener(this);
        mTxtViewPolygon.setOnClickListener(this);
    }

    /**
     * Releases the tracker and the presenter that onCreate attached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.detach();
        presenter.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached again on every resume, including the first one, which comes right
        // after onCreate has already attached it.
        presenter.attachView(this);
    }

    /**
     * Any selected menu item closes the screen and is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
