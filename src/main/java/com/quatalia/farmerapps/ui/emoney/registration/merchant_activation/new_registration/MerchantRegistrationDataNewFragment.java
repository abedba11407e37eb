/*
 * First step of the new merchant registration, which collects an ID, a name and a phone number. It
 * checks the ID against length, digit and special-character rules on every edit and shows the
 * result as check or cross icons. Once the presenter is injected and attached, the fragment asks
 * it to load the profile so the name can be prefilled. On btnNext it asks the presenter to check
 * the ID. When onAlredexIdChecked arrives, it replaces the frame with the password step and passes
 * the three entered values. A progress dialog from DialogFactory is opened before each presenter
 * request and dismissed by whichever callback answers it.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import java.util.regex.Pattern;
import javax.inject.Inject;

public class MerchantRegistrationDataNewFragment extends Fragment implements MerchantRegistrationView {

  @BindView(R.id.edAlredexId)
  TextInputEditText edAlredexId;

  @BindView(R.id.edName)
  TextInputEditText edName;

  @BindView(R.id.edPhone)
  TextInputEditText edPhone;

  @Inject
  MerchantRegistrationPresenter presenter;

  @BindView(R.id.lyAlredexId)
  TextInputLayout lyAlredexId;

  @BindView(R.id.lyName)
  TextInputLayout lyName;

  @BindView(R.id.lyPhone)
  TextInputLayout lyPhone;

  @BindView(R.id.imgLength)
  ImageView imgLength;

  @BindView(R.id.imgCombination)
  ImageView imgCombination;

  @BindView(R.id.header)
  TextView header;

  @BindView(R.id.tvLength)
  TextView tvLength;

  @BindView(R.id.tvCombination)
  TextView tvCombination;

  /**
   * Every callback in this fragment dismisses the progress dialog first, so a dialog opened before
   * a request closes whichever way the request ends.
   */
  @Override
  public void hideLoading() {
    DialogFactory.dismissProgressDialog();
  }

  /**
   * The error text is shown unchanged as a long toast.
   */
  @Override
  public void showServerError(String error) {
    DialogFactory.dismissProgressDialog();
    Toast.makeText(getActivity(), error,
            Toast.LENGTH_LONG).show();
  }

  /**
   * The fetched data is not used; the callback only closes the progress dialog.
   */
  @Override
  public void onMerchantTypesFetched(MerchantTypesModel data) {
    DialogFactory.dismissProgressDialog();
  }

  @Override
  public void showFailure(String error) {
    DialogFactory.dismissProgressDialog();
    Toast.makeText(getActivity(), error,
            Toast.LENGTH_LONG).show();
  }

  @Override
  public void showWarning(String warning) {
    DialogFactory.dismissProgressDialog();
    Toast.makeText(getActivity(), warning,
            Toast.LENGTH_LONG).show();
  }

  @OnClick({R.id.btnNext})
  public void btnNext(){
    // The progress dialog opens only when the ID passes the rules; this call also refreshes the
    // rule icons.
    if(isAlredexIdValid()) {
      DialogFactory.showProgressDialog(getActivity(), "Menigirm Data", false);
    }
    presenter.checkAlredexId(edAlredexId.getText().toString());
  }

  /**
   * Returns the result of checkAlredexIdRules on the current text of the ID field, which also
   * updates the indicators.
   */
  private boolean isAlredexIdValid() {
    if (!checkAlredexIdRules(edAlredexId.getText().toString())) {
      return false;
    }
    return true;
  }

  /**
   * Counts how many of three rules the ID meets, colours the indicators to match, and returns true
   * only when the count reaches 3. Because there are exactly three increments, that means every
   * rule passed. Example: "a1!bcdef" has length 8 (+1), contains the digit 1 (+1), and contains
   * '!', which is not a letter, digit or space and is not covered by the forbidden-string test
   * (+1), so it returns true. Example: "abcdefgh" scores only 1 and returns false.
   */
  private boolean checkAlredexIdRules(String alredexId){

    Pattern specialLowerCasePattern = Pattern.compile("(?=.*[a-z])");
    Pattern specialUpperCasePattern = Pattern.compile("(?=.*[A-Z])");
    Pattern specialDigitPattern = Pattern.compile("(?=.*[0-9])");
    // The space is excluded from this class, so a space alone does not count as a special
    // character.
    Pattern specialCharacterPattern = Pattern.compile("[^A-Za-z0-9 ]");
    int rules_exist = 0;

    boolean status = false;

    // Both bounds are inclusive: lengths 8 through 16 pass.
    if (alredexId.length() >= 8 && alredexId.length() <= 16){
      rules_exist++;
      imgLength.setImageResource(R.drawable.ic_check);
      tvLength.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
    } else {
      imgLength.setImageResource(R.drawable.ic_close);
      tvLength.setTextColor(getResources().getColor(R.color.quantum_googred400));
    }

    // find with this lookahead succeeds when the ID contains at least one digit anywhere.
    if (specialDigitPattern.matcher(alredexId).find()){
      rules_exist++;
      imgCombination.setImageResource(R.drawable.ic_check);
      tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
    } else {
      imgCombination.setImageResource(R.drawable.ic_close);
      tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
    }

    // imgCombination and tvCombination are also set by the digit check above, so whatever this
    // block sets is what ends up on screen.
    if (specialCharacterPattern.matcher(alredexId).find()){
      // the ID is rejected when it is contained in the set of forbidden characters
      if (alredexId == null || "\"[]'|)".contains("" + alredexId)){
        imgCombination.setImageResource(R.drawable.ic_close);
        tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
      } else {
        rules_exist++;
        imgCombination.setImageResource(R.drawable.ic_check);
        tvCombination.setTextColor(getResources().getColor(R.color.quantum_googgreen300));
      }
    } else {
      imgCombination.setImageResource(R.drawable.ic_close);
      tvCombination.setTextColor(getResources().getColor(R.color.quantum_googred400));
    }

    if (rules_exist >= 3) {
      status = true;
    }
    return status;
  }

  /**
   * The response text is ignored; the three values are read from the fields at the moment the
   * callback arrives.
   */
  @Override
  public void onAlredexIdChecked(String data) {
    DialogFactory.dismissProgressDialog();
    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.frameLayout, new MerchantRegistrationPasswordNewFragment(edAlredexId.getText().toString(),
            edName.getText().toString(), edPhone.getText().toString()));
    transaction.commit();
  }

  @Override
  public void onProfileLoaded(ProfileLabelValue data) {
    DialogFactory.dismissProgressDialog();
    // The name is prefilled only when profile data arrives; otherwise the field keeps what the
    // user typed.
    if (data != null) {
      edName.setText(LabelValue.safeString(data.nama()));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_emoney_registration_data, container,false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Views must be bound before the presenter is attached, because the presenter's callbacks
    // write to these fields.
    ButterKnife.bind(this, view);
    ((BaseActivity) getActivity()).getActivityComponent().injectMerchantRegistrationDataNewFragment(this);
    // The view is attached before loadProfile so that the profile callback can reach this
    // fragment.
    presenter.attachView(this);

    DialogFactory.showProgressDialog(getActivity(), "Mengambil Data", false);
    presenter.loadProfile();
    // The header text and the ID hint are set in code, replacing whatever the layout defines.
    header.setText("Data Akun AlreDex Jual");
    lyAlredexId.setHint("ID Alredex Jual");

    edAlredexId.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every edit to redraw the rule indicators; the boolean result is discarded
        // here.
        checkAlredexIdRules(s.toString());
      }
    });
  }
}
