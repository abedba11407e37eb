/*
 * Builds the account screen: it inflates and binds the layout, injects the presenter, chooses
 * which ID card to show and its background from the stored commodity type, partner id and user
 * source, and draws a QR code of the person ext ID onto the card. The presenter is attached before
 * loadProfile is called, and its showProfile callback fills the card labels from the returned
 * profile. Row clicks go to the host activity when it implements View.OnClickListener, while the
 * go-to-profile row has its own handler that opens ProfileNewActivity. The presenter is detached
 * in onDestroy and the view bindings are released in onDestroyView.
 */
package com.quatalia.farmerapps.ui.main;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DialogFactory;

import app.data.ApiRepository;
import app.local.AppPreferences;

import profile.ProfilePresenter;
import profile.ProfileView;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Account screen. It shows the user's ID card with a QR code of the person ext ID and fills the
 * profile text through the presenter. Most row clicks are routed through one listener, the host
 * activity (MainActivity selects the menu of the row's id).
 */
public class AccountFragment extends Fragment implements ProfileView, View.OnClickListener {

    @BindView(R.id.img_barcode)
    ImageView mBarcodeView;
    @BindView(R.id.btn_account_scan)
    LinearLayout mScanView;
    @BindView(R.id.btn_account_setting)
    LinearLayout mSettingView;
    @BindView(R.id.btn_account_logout)
    LinearLayout mLogoutView;
    @BindView(R.id.btn_account_change_pwd)
    LinearLayout mChangePwdView;
    @BindView(R.id.btn_account_term_of_use)
    LinearLayout mTermOfUseView;
    @BindView(R.id.btn_account_privacy)
    LinearLayout mPrivacyPolicy;
    @BindView(R.id.btn_account_help)
    LinearLayout mHelp;
    @BindView(R.id.btn_account_rate)
    LinearLayout mRate;
    @BindView(R.id.btn_account_favorite)
    LinearLayout mFavoriteView;

    @BindView(R.id.lay_favorite)
    LinearLayout mLayoutFavorite;
    @BindView(R.id.btn_account_font)
    LinearLayout mBtnFontView;
    @BindView(R.id.txt_nama)
    TextView mTxtNama;
    @BindView(R.id.txt_kelompok_tani)
    TextView mTxtKelompokTani;
    @BindView(R.id.txt_id_petani)
    TextView mTxtIdPetani;
    @BindView(R.id.txt_dilatih_sejak)
    TextView mTxtDilatihSejak;
    @BindView(R.id.lay_card)
    RelativeLayout mLayCard;
    @BindView(R.id.txt_version_name)
    TextView mTxtVersionName;
    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.btn_account_waiting_payment)
    LinearLayout mBtnWaitingPayment;
    @BindView(R.id.btn_account_all_transaction)
    LinearLayout mBtnAllTransaction;
    @BindView(R.id.ll_transaction)
    LinearLayout mLLTransaction;
    @BindView(R.id.btn_account_change_pin)
    LinearLayout mBtnChangePin;
    @BindView(R.id.ll_divider_change_pin)
    LinearLayout mLlDividerChangePin;

    @BindView(R.id.btn_change_phone)
    LinearLayout mBtnChangePhone;
    @BindView(R.id.img_barcode_seaweed)
    ImageView mBarcodeViewSeaweed;

    @BindView(R.id.txt_nama_seaweed)
    TextView mTxtNamaSeaweed;

    @BindView(R.id.txt_village_seaweed)
    TextView mTxtVillageSeaweed;

    @BindView(R.id.txt_id_petani_seaweed)
    TextView mTxtIdPetaniSeaweed;

    @BindView(R.id.txt_district_seaweed)
    TextView mTxtDistrictSeaweed;

    @BindView(R.id.lay_card_seaweed)
    RelativeLayout mLayCardSeaweed;

    @BindView(R.id.layoutGoToProfile)
    View layoutGoToProfile;

    /**
     * Assigned in onCreateView before loadProfile is first called, so showProfile can read the
     * user info from it.
     */
    private ApiRepository session;

    /**
     * Stays null when the host activity does not implement View.OnClickListener, and onClick then
     * drops the click.
     */
    private View.OnClickListener clickListener;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, after which the bound view
     * fields must not be used.
     */
    private Unbinder unbinder;

    /**
     * Filled by the activity component in onCreateView, which happens before the first attachView
     * call.
     */
    @Inject
    ProfilePresenter presenter;

    /**
     * Returns UTF-8 as soon as one character lies above 255, outside the single-byte range;
     * otherwise null, meaning no character set hint is passed. For example "AB12" gives null,
     * while a string holding code point 256 gives UTF-8.
     */
    private static String chooseCharacterSet(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 255) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * ButterKnife wires this handler from the annotation, so this row is not among the views that
     * onClick forwards to the host listener.
     */
    @OnClick(R.id.layoutGoToProfile)
    void goToProfile() {
        startActivity(ProfileNewActivity.newIntent(getContext()));
    }

    /**
     * Renders contents as a bitmap, black where a module is set and white elsewhere. Returns null
     * for null input or a format the writer rejects; other encoding failures throw WriterException.
     */
    Bitmap createQrBitmap(String contents,
                          BarcodeFormat format,
                          int width,
                          int height)
            throws WriterException {
        // A missing person ext ID gives a null bitmap, and the caller then sets a null image.
        if (contents == null) {
            return null;
        }
        String enc = chooseCharacterSet(contents);
        // Hints stay null when every character fits in one byte, and the writer then uses its
        // default encoding.
        Map<EncodeHintType, Object> hints = null;
        if (enc != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, enc);
        }
        MultiFormatWriter writer = new MultiFormatWriter();

        BitMatrix matrix = null;
        try {
            matrix = writer.encode(contents,
                    format,
                    width,
                    height,
                    hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // Size comes from the matrix rather than the requested width and height, so the pixel
        // array always matches what the writer produced.
        int width1 = matrix.getWidth();
        int height1 = matrix.getHeight();
        // Pixels are stored row by row; a 300 by 300 matrix gives 90000 entries.
        int[] pixels = new int[width1 * height1];
        for (int y = 0; y < height1; y++) {
            // Start of row y in the flat array, so pixel (x, y) sits at y * width1 + x; with
            // width1 300, pixel (5, 2) is index 605.
            int offset = y * width1;
            for (int x = 0; x < width1; x++) {
                pixels[offset + x] = matrix.get(x, y)
                        ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 holds one int per pixel, the same layout as the pixels array passed to
        // setPixels with stride width1.
        Bitmap bitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width1, 0, 0, width1, height1);
        return bitmap;
    }

    @Override
    public void showPdf(String fileName, ResponseBody body) {

    }

    @Override
    public void showSuccess(String success) {

    }

    /**
     * The error text is ignored; a fixed connection message is shown, and its action reloads the
     * profile through onRetryClicked.
     */
    @Override
    public void showTimeoutError(String error) {
        DialogFactory.showSnackbar(mContainer, getString(R.string.check_internet_connection_message), this::onRetryClicked);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPdfError(String error) {

    }

    /**
     * Forwards each registered row click, with the clicked view, to the host activity, which tells
     * rows apart by the view.
     */
    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);

        // Binding comes first so the view fields exist, and injection comes before attachView
        // because presenter is null until then.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectAccountFragment(this);

        presenter.attachView(this);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayOptions(View.GONE);
        getActivity().setTitle(getResources().getString(R.string.navi_lbl_account));

        mScanView.setOnClickListener(this);
        mSettingView.setOnClickListener(this);
        mLogoutView.setOnClickListener(this);
        mChangePwdView.setOnClickListener(this);
        mLayCard.setOnClickListener(this);
        mLayCardSeaweed.setOnClickListener(this);
        mTermOfUseView.setOnClickListener(this);
        mPrivacyPolicy.setOnClickListener(this);
        mHelp.setOnClickListener(this);
        mRate.setOnClickListener(this);
        mFavoriteView.setOnClickListener(this);
        mBtnFontView.setOnClickListener(this);
        mBtnWaitingPayment.setOnClickListener(this);
        mBtnAllTransaction.setOnClickListener(this);
        mBtnChangePhone.setOnClickListener(this);
        // The listener is taken from the activity after the rows are registered; this works
        // because onClick reads clickListener only when a click arrives.
        if (getActivity() instanceof View.OnClickListener) {
            clickListener = (View.OnClickListener) getActivity();
        }

        // Must be set before getUserInfo is read below and before loadProfile triggers
        // showProfile.
        session = BoilerplateApplication.getInstance(getContext())
                .getApplicationComponent()
                .getApiRepository();

        String bcType = BoilerplateApplication.getStoredCommodityType();
        String partnerID = session.getUserInfo().partnerId();
        String TraceAppName = BoilerplateApplication.getTraceAppName();
        String ServerEnv = AppPreferences.getDefaultInstance().getMode();

        // The favorite section is hidden unconditionally, even though its row still has a
        // listener.
        mLayoutFavorite.setVisibility(View.GONE);

        mTxtVersionName.setText(String.format(Locale.US,
                "%s v%s (%s - %s)",
                getString(com.karumi.dexter.R.string.app_name),
                "2.7.2", TraceAppName, ServerEnv));

        // Seaweed subtype 1 gets its own card, text views and QR image view; the normal card is
        // hidden so only one card shows.
        if (CommodityUtil.isSeaweedSubtype1(bcType, partnerID)) {
            mLayCardSeaweed.setBackgroundResource(R.drawable.id_card_seaweedtrace_ocean);
            mLayCardSeaweed.setVisibility(View.VISIBLE);
            mLayCard.setVisibility(View.GONE);
        } else {
            // Branches are tested in order, so a seaweed code wins over a palm oil source.
            // Appending an empty string turns a null source into the text "null", so
            // equalsIgnoreCase never runs on null.
            if (CommodityUtil.isSeaweedCode(bcType)) {
                mLayCard.setBackgroundResource(R.drawable.id_card_seaweedtrace);
            } else if ((session.getUserInfo().source() + "").equalsIgnoreCase("palmoiltrace") ||
                    "4".equals(bcType)) {
                mLayCard.setBackgroundResource(R.drawable.id_card_palmoiltrace);
            } else if ("5".equals(bcType)) {
                mLayCard.setBackgroundResource(R.drawable.id_card_coffeetrace);
            } else if ((session.getUserInfo().source() + "").equalsIgnoreCase("cocoatrace") ||
                    "1".equals(bcType)) {
                // Cocoa cards depend on the partner id: "9", "8" and "22" each get their own
                // drawable, and any other id sets no background here, leaving the layout's own.
                String partnerId = session.getUserInfo().partnerId();
                if ("9".equals(partnerId)) {
                    mLayCard.setBackgroundResource(R.drawable.id_card_cocoatrace_mars);
                } else if ("8".equals(partnerId)) {
                    mLayCard.setBackgroundResource(R.drawable.id_card_cocoatrace_cargil);
                } else if ("22".equals(partnerId)) {
                    mLayCard.setBackgroundResource(R.drawable.id_card_cocoatrace_jb);
                }
            } else if ("2".equals(bcType)) {
                mLayCard.setBackgroundResource(R.drawable.id_card_rubbertrace);
            } else {
                // Any commodity type not matched above falls back to the generic cocoa card.
                mLayCard.setBackgroundResource(R.drawable.id_card_cocoatrace);
            }
        }

        // Runs after attachView, so the presenter can deliver the result to showProfile or the
        // error callbacks.
        presenter.loadProfile();

        String personExtId = session.getUserInfo().personExtID();
        Bitmap bmp = null;
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Both sides use the screen width, which keeps the code square: a 1080 pixel wide
            // screen gives a 324 by 324 request.
            int width = (int) (displaymetrics.widthPixels * 0.3);
            int height = (int) (displaymetrics.widthPixels * 0.3);
            // A null person ext ID returns a null bitmap instead of throwing, which clears the
            // image view.
            bmp = createQrBitmap(personExtId, BarcodeFormat.QR_CODE, width, height);

            mBarcodeView.setImageBitmap(bmp);

            // The seaweed card shows the same bitmap, so it is encoded once for both cards.
            if (CommodityUtil.isSeaweedSubtype1(bcType, partnerID)) {
                mBarcodeViewSeaweed.setImageBitmap(bmp);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }

        if (CommodityUtil.isZeroCode(CommodityUtil.getAppBuildValue())
                || (CommodityUtil.isCoffeeCode(CommodityUtil.getAppConfigValue())
                && partnerID.equalsIgnoreCase("11"))
                || (CommodityUtil.isSeaweedCode(CommodityUtil.getAppConfigValue())
                && partnerID.equalsIgnoreCase("0"))
                || (CommodityUtil.isCoffeeCode(CommodityUtil.getAppConfigValue())
                && partnerID.equalsIgnoreCase("3"))) {
            mLLTransaction.setVisibility(View.GONE);
            mLlDividerChangePin.setVisibility(View.GONE);
        } else if (CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())) {
            mLLTransaction.setVisibility(View.GONE);
            mLlDividerChangePin.setVisibility(View.GONE);
        } else {
            mLLTransaction.setVisibility(View.GONE);
            mLlDividerChangePin.setVisibility(View.GONE);
        }

        // Always shows the go-to-profile row, whatever commodity type is set.
        showGoToProfile();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with attachView; the presenter stays attached until the fragment itself is
        // destroyed, not just its view.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings when the view goes away, while the presenter stays attached until
        // onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches again on every resume, including the first one right after onCreateView has
        // already attached.
        presenter.attachView(this);
    }

    @Override
    public void showProfile(ProfileLabelValue profileLabelValue, Survey surveyResponse, String model) {
        // Any exception while filling the labels, such as from a null profile, is printed and the
        // remaining labels keep their old text.
        try {
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setProfileLabelValue(profileLabelValue);
            }
            // This label gets the district value from the profile, the same value the seaweed
            // district label shows.
            mTxtDilatihSejak.setText(LabelValue.safeString(profileLabelValue.district()));
            mTxtIdPetani.setText(session.getUserInfo().personExtID());
            mTxtNama.setText(LabelValue.safeString(profileLabelValue.nama()));
            mTxtKelompokTani.setText(LabelValue.safeString(profileLabelValue.farmerGroup()));

            String bcType = BoilerplateApplication.getStoredCommodityType();
            String partnerID = session.getUserInfo().partnerId();

            // The seaweed labels are filled only when that card is the one onCreateView made
            // visible.
            if (CommodityUtil.isSeaweedSubtype1(bcType, partnerID)) {
                mTxtDistrictSeaweed.setText(LabelValue.safeString(profileLabelValue.district()));
                mTxtIdPetaniSeaweed.setText(session.getUserInfo().personExtID());
                mTxtNamaSeaweed.setText(LabelValue.safeString(profileLabelValue.nama()));
                mTxtVillageSeaweed.setText(LabelValue.safeString(profileLabelValue.village()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry from the timeout snackbar simply repeats the profile request; the clicked view is
     * unused.
     */
    private void onRetryClicked(View v) {
        presenter.loadProfile();
    }

    private void showGoToProfile() {
        layoutGoToProfile.setVisibility(View.VISIBLE);
    }
}
