/*
 * Shows the instruction screen for one loan-document photo step and moves the user on once a photo
 * is picked or capture is chosen. The docKey argument selects, in applyDocumentContent, the title,
 * the bullet lines, whether the example-image row shows and the key of the following step.
 * onCreateView runs that before setupViews, which reads the visibility flag it sets. Pressing
 * upload opens the gallery picker, and onActivityResult resolves the picked file and replaces the
 * frame with the next fragment given to the constructor. Pressing capture builds the next step's
 * intro fragment itself and shows a prepare screen that wraps a form fragment.
 */
package com.quatalia.farmerapps.ui.emoney.loan.register.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;

public class LoanDocIntroFragment extends Fragment implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.tv_title_desc)
    TextView tv_title_desc;
    @BindView(R.id.tv_title_desc1)
    TextView tv_title_desc1;
    @BindView(R.id.tv_title_desc2)
    TextView tv_title_desc2;
    @BindView(R.id.tv_title_desc3)
    TextView tv_title_desc3;
    @BindView(R.id.tv_title_desc4)
    TextView tv_title_desc4;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;

    @BindView(R.id.img_correct)
    ImageView img_correct;
    @BindView(R.id.img_incorrect)
    ImageView img_incorrect;
    @BindView(R.id.btn_upload)
    Button btn_upload;
    @BindView(R.id.btn_capture)
    Button btn_capture;

    /**
     * Set by applyDocumentContent for each document key: true for the two E-KTP and the two NPWP
     * steps, false otherwise. setupViews reads it, so it must be set before setupViews runs.
     */
    private boolean showImageLayout = false;

    private Fragment prevFragment;
    private Fragment nextFragment;
    private String actionBarTitle;
    /**
     * Chooses the content branch in applyDocumentContent; onCreateView reads it back from the
     * arguments, so any instance needs arguments holding it.
     */
    private String docKey;

    private String titleText;
    private String descText;
    private String descLine1;
    private String descLine2;
    private String descLine3;
    private String descLine4;
    /**
     * Filled by applyDocumentContent and read by openCaptureFragment: nextDocType becomes the next
     * intro screen's title and docType its docKey. The two are equal in every case except SIUP,
     * where nextDocType is "FINISH" and docType stays "SIUP".
     */
    private String nextDocType;
    private String docType;

    /**
     * For the fragment manager's re-creation: the title and docKey come back from the arguments;
     * the two neighbour fragments can't go in a Bundle and stay null.
     */
    public LoanDocIntroFragment() {
    }

    public LoanDocIntroFragment(Fragment prevFrag, Fragment nextFrag, String actionBarTitle, String docKey) {
        this.prevFragment = prevFrag;
        this.nextFragment = nextFrag;
        this.actionBarTitle = actionBarTitle;
        this.docKey = docKey;
        // onCreateView reads "actionBarTitle" and "docKey" back from these arguments and
        // overwrites the fields, so these key strings must match in both places.
        Bundle args = new Bundle();
        args.putString("actionBarTitle", actionBarTitle);
        args.putString("docKey", docKey);
        setArguments(args);
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taking the values from the arguments rather than the fields keeps them when the fragment
        // manager re-creates this fragment.
        actionBarTitle = getArguments().getString("actionBarTitle");
        docKey = getArguments().getString("docKey");
        View fragmentView = inflater.inflate(R.layout.fragment_loan_doc_intro, container, false);
        // Binding must come before applyDocumentContent, which writes to the bound text views and,
        // for the NPWP keys, to the example images.
        unbinder = ButterKnife.bind(this, fragmentView);
        // Must run before setupViews, because it sets the showImageLayout flag that setupViews
        // uses for the image row.
        applyDocumentContent();
        setupViews();
        return fragmentView;
    }

    private void openCaptureFragment() {
        // Builds the next intro step from this step's values; for example, from "KTP" the new
        // fragment gets title "KTP_PASANGAN" and docKey "KTP_PASANGAN", with this fragment as both
        // its previous and its next fragment. It relies on applyDocumentContent having matched a
        // case.
        Fragment nextFrag = new LoanDocIntroFragment(this, LoanDocIntroFragment.this, nextDocType, docType);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The prepare screen receives this fragment, a form fragment holding this fragment and the
        // new intro fragment with the fixed label "KTP", and the next document type.
        Fragment frag = new LoanCapturePrepareFragment(LoanDocIntroFragment.this, new LoanDocFormFragment(LoanDocIntroFragment.this, nextFrag, "KTP"), nextDocType);
        fragmentTransaction.replace(R.id.frameLayout, frag);
        // Adding to the back stack lets Back return to this instruction screen.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void setupViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(actionBarTitle);
        // GONE removes the example-image row from the layout entirely for steps without examples,
        // such as Surat Nikah or Selfie.
        ll_img.setVisibility(showImageLayout?View.VISIBLE:View.GONE);

        btn_upload.setText("UPLOAD");
        btn_upload.setOnClickListener(this);

        btn_capture.setText("AMBIL FOTO");
        btn_capture.setOnClickListener(this);
    }

    private void applyDocumentContent() {
        // Switching on a null String throws NullPointerException. An unlisted key matches no case,
        // so the fields keep their earlier values, null on the first run, and those are written to
        // the text views.
        switch (this.docKey){
            // The cases form the chain KTP, KTP_PASANGAN, SURAT_NIKAH, SELFIE, SELFIE_PASANGAN,
            // NPWP_PRIBADI, NPWP_PASANGAN, KK, SIUP. Each case names the following step in
            // nextDocType and docType.
            case "KTP":
                titleText   = "Unggah foto E-KTP pribadi";
                descText    = "Unggah foto E-KTP Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Foto E-KTP memenuhi area bingkai foto";
                descLine2   = "\u2022 Ambil foto E-KTP asli (bukan fotocopy)";
                descLine3   = "\u2022 Informasi di E-KTP terlihat jelas dan tidak ada yang terpotong & buram";
                descLine4   = "\u2022 Tidak ada pantulan cahaya dan bayangan pada foto E-KTP";
                showImageLayout = true;
                nextDocType = "KTP_PASANGAN";
                docType = "KTP_PASANGAN";
                break;
            case "KTP_PASANGAN":
                titleText   = "Unggah foto E-KTP pasangan";
                descText    = "Unggah foto E-KTP Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Foto E-KTP memenuhi area bingkai foto";
                descLine2   = "\u2022 Ambil foto E-KTP asli (bukan fotocopy)";
                descLine3   = "\u2022 Informasi di E-KTP terlihat jelas dan tidak ada yang terpotong & buram";
                descLine4   = "\u2022 Tidak ada pantulan cahaya dan bayangan pada foto E-KTP";
                showImageLayout = true;
                nextDocType = "SURAT_NIKAH";
                docType = "SURAT_NIKAH";
                break;
            case "SURAT_NIKAH":
                titleText   = "Unggah foto Surat Nikah";
                descText    = "Unggah foto Surat Nikah Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Ambil foto Surat Nikah pada halaman Kutipan Akta Nikah ";
                descLine2   = "\u2022 Ambil foto Surat Nikah asli (bukan fotocopy)";
                descLine3   = "\u2022 Informasi di Surat Nikah terlihat jelas dan tidak ada yang terpotong & buram";
                descLine4   = "\u2022 Tidak ada pantulan cahaya dan bayangan pada foto Surat Nikah";
                showImageLayout = false;
                nextDocType = "SELFIE";
                docType = "SELFIE";
                break;
            case "SELFIE":
                titleText   = "Unggah foto Selfie pribadi";
                descText    = "Unggah foto Selfie Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Foto Selfie setengah badan (pinggang hingga kepala)";
                descLine2   = "\u2022 Latar belakang merupakan tembok atau bidang datar dengan watna netral";
                // Empty strings blank the third and fourth bullet views for the two selfie steps,
                // which have only two instructions.
                descLine3   = "";
                descLine4   = "";
                showImageLayout = false;
                nextDocType = "SELFIE_PASANGAN";
                docType = "SELFIE_PASANGAN";
                break;
            case "SELFIE_PASANGAN":
                titleText   = "Unggah foto Selfie pasangan";
                descText    = "Unggah foto Selfie Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Foto Selfie setengah badan (pinggang hingga kepala)";
                descLine2   = "\u2022 Latar belakang merupakan tembok atau bidang datar dengan watna netral";
                descLine3   = "";
                descLine4   = "";
                showImageLayout = false;
                nextDocType = "NPWP_PRIBADI";
                docType = "NPWP_PRIBADI";
                break;
            case "NPWP_PRIBADI":
                titleText   = "Unggah foto NPWP pribadi";
                descText    = "Unggah foto NPWP Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Foto NPWP memenuhi area bingkai foto";
                descLine2   = "\u2022 Ambil foto NPWP asli (bukan fotocopy)";
                descLine3   = "\u2022 Informasi di NPWP terlihat jelas dan tidak ada yang terpotong & buram";
                descLine4   = "\u2022 Tidak ada pantulan cahaya dan bayangan pada foto NPWP";
                showImageLayout = true;
                nextDocType = "NPWP_PASANGAN";
                docType = "NPWP_PASANGAN";
                // Only the NPWP cases swap the example images; the E-KTP steps show the row with
                // whatever images the layout defines.
                img_correct.setImageDrawable(getResources().getDrawable(R.drawable.kartu_npwp_terang));
                img_incorrect.setImageDrawable(getResources().getDrawable(R.drawable.kartu_npwp_gelap));
                break;
            case "NPWP_PASANGAN":
                titleText   = "Unggah foto NPWP pasangan";
                descText    = "Unggah foto NPWP Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Foto NPWP memenuhi area bingkai foto";
                descLine2   = "\u2022 Ambil foto NPWP asli (bukan fotocopy)";
                descLine3   = "\u2022 Informasi di NPWP terlihat jelas dan tidak ada yang terpotong & buram";
                descLine4   = "\u2022 Tidak ada pantulan cahaya dan bayangan pada foto NPWP";
                showImageLayout = true;
                nextDocType = "KK";
                docType = "KK";
                img_correct.setImageDrawable(getResources().getDrawable(R.drawable.kartu_npwp_terang));
                img_incorrect.setImageDrawable(getResources().getDrawable(R.drawable.kartu_npwp_gelap));
                break;
            case "KK":
                titleText   = "Unggah foto Kartu Keluarga";
                descText    = "Unggah foto Kartu Keluarga Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Putar Smartphone Anda sehingga dalam keadaan landscape/miring untuk foto";
                descLine2   = "\u2022 Ambil foto Kartu Keluarga asli (bukan fotocopy)";
                descLine3   = "\u2022 Informasi di Kartu Keluarga terlihat jelas dan tidak ada yang terpotong & buram";
                descLine4   = "\u2022 Tidak ada pantulan cahaya dan bayangan pada foto Kartu Keluarga";
                showImageLayout = false;
                nextDocType = "SIUP";
                docType = "SIUP";
                break;
            case "SIUP":
                titleText   = "Unggah foto Surat Izin Usaha";
                descText    = "Unggah foto Surat Izin Usaha Anda sesuai dengan petunjuk di bawah ini:";
                descLine1   = "\u2022 Ambil foto Surat Izin Usaha asli (bukan fotocopy)";
                descLine2   = "\u2022 Informasi di Surat Izin Usaha terlihat jelas dan tidak ada yang terpotong & buram";
                descLine3   = "\u2022 Tidak ada pantulan cahaya dan bayangan pada foto Surat Izin Usaha";
                descLine4   = "";
                showImageLayout = false;
                nextDocType = "FINISH";
                // At the last step nextDocType becomes "FINISH" while docType stays "SIUP", so a
                // capture from here passes "SIUP" again as the next docKey.
                docType = "SIUP";
                break;
        }
        // Written after the switch so that every branch fills the same six views.
        tvtitle.setText(titleText);
        tv_title_desc.setText(descText);
        tv_title_desc1.setText(descLine1);
        tv_title_desc2.setText(descLine2);
        tv_title_desc3.setText(descLine3);
        tv_title_desc4.setText(descLine4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 is the one onClick uses for the gallery pick; any other code, or a
        // cancelled pick, leaves the screen as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            Uri selectedImage = data.getData();
            // Asks the media provider for the file-path column of the picked content URI.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getActivity().getContentResolver().query(selectedImage,
                    filePath, null, null, null);
            String picturePath = null;
            if (c != null) {
                try {
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    // A missing column gives index -1 and an empty cursor fails moveToFirst; in
                    // either case picturePath stays null.
                    if (columnIndex >= 0 && c.moveToFirst()) {
                        picturePath = c.getString(columnIndex);
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading the row throws.
                    c.close();
                }
            }
            // Without a path nothing moves on and the user stays on this step.
            if (picturePath == null) {
                return;
            }

            BitmapFactory.decodeFile(picturePath);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Moves on to the fragment passed to the constructor as the next step, and Back
            // returns here.
            fragmentTransaction.replace(R.id.frameLayout, nextFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs in onDestroyView, so each unbinder from onCreateView is released once.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the texts on every resume, for example when coming back from the gallery
        // picker or off the back stack. setupViews is not rerun, so the image row keeps the
        // visibility set in onCreateView.
        applyDocumentContent();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, which setupViews sets, and the switch tells them apart
        // by view id.
        switch (v.getId()){
            case R.id.btn_upload:
                startActivityForResult(new Intent(
                        Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                break;
            case R.id.btn_capture:
                openCaptureFragment();
                break;
        }
    }
}
