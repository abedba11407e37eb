/*
 * Shows one bank account in a form for adding, editing or deleting it. An account arrives as Gson
 * JSON in the "data" extra, or a blank account is used, and its values are bound to the fields.
 * The bank and relation pickers load their lists once through BankAccountPresenter and then reuse
 * the cached lists. Save sends the edited account through the same presenter, and delete goes
 * through a confirmation sheet to the second presenter. Each request reports back as an
 * ApiResource status that drives the progress dialog, a toast or error, or closes the screen on
 * success.
 */
package com.quatalia.farmerapps.ui.profilenew.bankaccount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import bankaccount2.BankAccountAddPresenter;
import bankaccount2.BankAccountAddView;
import bankaccount2.BankAccountPresenter;
import bankaccount2.BankAccountView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.bankaccount.Bank;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccountRelation;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.idname.SelectorListDialog;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.FormValidator;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetMessageDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements both view interfaces so that both presenters report to this one screen. They are
 * attached in onCreate and released in onDestroy.
 */
public class ProfileBankAccountActivity extends BaseActivity implements BankAccountView, BankAccountAddView {

    @BindView(R.id.etBankName) AutoCompleteTextView etBankName;
    @BindView(R.id.etBankBranch) EditText etBankBranch;
    @BindView(R.id.etBankAccountHolder) EditText etBankAccountHolder;
    @BindView(R.id.etBankAccountNumber) EditText etBankAccountNumber;
    @BindView(R.id.etBankAccountHolderRelation) AutoCompleteTextView etBankAccountHolderRelation;
    @BindView(R.id.btnSave) Button btnSave;
    @BindView(R.id.btnDelete) Button btnDelete;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.cvBottom) View cvBottom;

    @Inject BankAccountPresenter bankAccountPresenter;
    /**
     * Despite its role in delete(), this is a BankAccountAddPresenter, and its results arrive
     * through showAddResult.
     */
    @Inject BankAccountAddPresenter deletePresenter;

    /**
     * Cached relations of account
     */
    List<BankAccountRelation> relations;

    /**
     *Cached banks
     */
    List<Bank> banks;

    /**
     * the account that we currently handle, empty bankaccount when adding new bank account
     */
    BankAccount bankAccount;

    /**
     * Created in onCreate and fed its sources in onResume. Its callback alone decides whether Save
     * is enabled after the first bind.
     */
    FormValidator formValidator;
    /**
     * Bank code the account had when it was bound. onBankSelected compares against it so the user
     * can pick the account's own bank again even when that bank is flagged as existing.
     */
    String bankCode;

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileBankAccountActivity.class);
    }

    /**
     * The account travels as JSON under "data", so onCreate rebuilds its own copy. createIntent
     * sets neither extra, which gives a blank account and a hidden delete button.
     */
    public static Intent createIntentWithAccount(Context context, BankAccount account,boolean showDelete) {
        Intent intent = new Intent(context, ProfileBankAccountActivity.class);
        intent.putExtra("data", new Gson().toJson(account));
        intent.putExtra("showDelete", showDelete);
        return intent;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView because the presenters are injected fields.
        // ButterKnife.bind has to come before any view is touched.
        getActivityComponent().injectProfileBankAccountActivity(this);
        setContentView(R.layout.activity_profile_bank_account);
        ButterKnife.bind(this);
        bankAccountPresenter.attachView(this);
        deletePresenter.attachView(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // This raw flag value replaces all display options at once, which is why onCreate
            // suppresses the wrong-constant lint check.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        setTitle(getString(R.string.bank_account));
        // A missing extra counts as false, so delete shows only when the caller asks for it.
        if(getIntent().getBooleanExtra("showDelete", false)){
            btnDelete.setVisibility(View.VISIBLE);
        }else btnDelete.setVisibility(View.GONE);
        if (getIntent().hasExtra("data")) {
            bankAccount = new Gson().fromJson(getIntent().getStringExtra("data"), BankAccount.class);
        } else {
            bankAccount = new BankAccount();
        }
        bindAccount(bankAccount);
        // The initial Save state comes from the loaded account's isCompleted. After that, the
        // validator callback overrides it.
        btnSave.setEnabled(bankAccount.isCompleted());
        formValidator = new FormValidator();
        formValidator.setCallback(integer -> {
            updateSaveButton(integer);
        });
    }

    /**
     * The integer from the validator is ignored. The button follows isAllValid over every
     * registered source.
     */
    private void updateSaveButton(Integer integer) throws Exception {
        btnSave.setEnabled(formValidator.isAllValid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bankAccountPresenter.onDestroy();
        deletePresenter.onDestroy();
    }

    /**
     * Bind account values, and show or hide the bottom actions
     */
    private void bindAccount(BankAccount account) {
        bankCode = account.getAccountBankCode();
        etBankName.setText(account.getAccountBankName());
        etBankBranch.setText(account.getAccountBankBranch());
        etBankAccountHolder.setText(account.getAccountHolderName());
        etBankAccountNumber.setText(account.getAccountNumber());
        etBankAccountHolderRelation.setText(account.getAccountHolderRelation());
        // When the account is not changeable, the bottom card is hidden and the form becomes
        // view-only for actions.
        if(account.isChangable()){
            cvBottom.setVisibility(View.VISIBLE);
        } else cvBottom.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSave)
    void save() {
        // Only the three free-text fields are copied here. Bank name, code and relation are
        // written into the account when they are picked in the selectors. If the account is still
        // incomplete, nothing is sent and the user gets no message.
        bankAccount.setAccountNumber(etBankAccountNumber.getText().toString());
        bankAccount.setAccountHolderName(etBankAccountHolder.getText().toString());
        bankAccount.setAccountBankBranch(etBankBranch.getText().toString());
        if (bankAccount.isCompleted())
            bankAccountPresenter.saveBankAccount(bankAccount);
    }


    @OnClick(R.id.etBankName)
    void showBank() {
        // The first tap only starts loading. showBanks caches the list on SUCCESS and opens the
        // selector, and later taps reuse the cache without another request.
        if (banks == null) bankAccountPresenter.loadBanks();
        else showBankSelector();
    }

    private void showBankSelector() {
        SelectorListDialog dialog = new SelectorListDialog<>(this, getString(R.string.select_value, getString(R.string.bank_name)),
                banks, true, (bank) -> onBankSelected(bank));
        dialog.show();
    }

    private void onBankSelected(Object o) {
        Bank bank = (Bank) o;
        // Example: the account was bound with bankCode "bca" and the user picks id "BCA". The
        // case-insensitive match accepts it even if isExist is true. Picking a different bank
        // flagged isExist shows a message and leaves the account unchanged. A blank bankCode, as
        // for a new account, skips straight to the existence check.
        if(!StringUtils.isEmptyText(bankCode)&&bank.getId().equalsIgnoreCase(bankCode)){
            etBankName.setText(bank.getName());
            bankAccount.setAccountBankName(bank.getName());
            bankAccount.setAccountBankCode(bank.getId());
        }else if(bank.isExist()){
            BottomSheetMessageDialog dialog = BottomSheetMessageDialog.newInstance("",
                    getString(R.string.message_bank_account_already_exist),  getString(R.string.btn_ok));
            dialog.setSaveListener((view)->{
                onMessageAcknowledged(view);
            });
            dialog.show(getSupportFragmentManager(), "");
        }else{
            etBankName.setText(bank.getName());
            bankAccount.setAccountBankName(bank.getName());
            bankAccount.setAccountBankCode(bank.getId());
        }

    }

    /**
     * Static no-op, so dismissing the already-exists message changes nothing on the form.
     */
    private static void onMessageAcknowledged(View view){
        //no implementation needed
    }

    @OnClick(R.id.etBankAccountHolderRelation)
    void showBankAccountHolderRelation() {
        // Same lazy pattern as the bank picker: the first tap loads, and showRelations opens the
        // selector once data arrives.
        if (relations == null)
            bankAccountPresenter.loadRelations();
        else showRelationSelector();
    }

    @OnClick(R.id.btnDelete)
    void delete() {
        // Nothing is sent until the user confirms in the bottom sheet.
        BottomSheetDeleteConfirmationDialog confirmationDialog = BottomSheetDeleteConfirmationDialog.newInstance("", getString(R.string.message_confirmation_delete_bank_account));
        confirmationDialog.setDeleteListener((view) -> {
            onDeleteConfirmed(view);
        });
        confirmationDialog.show(getSupportFragmentManager(), "");
    }

    private void onDeleteConfirmed(View view) {
        // The whole current account is passed on. Success in showAddResult closes the screen.
        deletePresenter.addBankAccount(bankAccount);
    }

    private void showRelationSelector() {
        SelectorListDialog dialog = new SelectorListDialog<>(this, getString(R.string.select_value, getString(R.string.account_holder_relation)),
                relations, false, (relation) -> onRelationSelected(relation));
        dialog.show();
    }

    /**
     * The name is shown and stored, and the id is stored alongside it for the request.
     */
    private void onRelationSelected(Object o) {
        BankAccountRelation bankAccountRelation = (BankAccountRelation) o;
        etBankAccountHolderRelation.setText(bankAccountRelation.getName());
        bankAccount.setAccountHolderRelation(bankAccountRelation.getName());
        bankAccount.setAccountHolderRelationId(bankAccountRelation.getId());
    }

    @Override
    public void showRelations(ApiResource<List<BankAccountRelation>> rootResponse) {
        // LOADING shows a cancelable progress dialog, and every other status dismisses it first.
        // SUCCESS stores the list and opens the selector immediately, ERROR shows the server
        // message as a toast, and EXCEPTION hands the response to MessageUtil.
        switch (rootResponse.getStatus()) {
            case SUCCESS:
                hideLoading();
                // Caching here means the next tap skips the network, even if the returned list is
                // empty.
                relations = rootResponse.getData();
                showRelationSelector();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, rootResponse.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this,rootResponse);
                break;
        }
    }

    @Override
    public void showSaveResult(ApiResource<Boolean> rootResponse) {
        // Only SUCCESS closes the screen. On ERROR or EXCEPTION the form stays filled so the user
        // can retry.
        switch (rootResponse.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                finish();
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, rootResponse.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                // Cancelable, so the user can dismiss the dialog while the save request is still
                // running.
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,rootResponse);
                break;
        }
    }

    @Override
    public void showAddResult(ApiResource<Boolean> rootResponse) {
        // Same handling as showSaveResult, applied to the request started from the delete
        // confirmation.
        switch (rootResponse.getStatus()) {
            case SUCCESS:
                DialogFactory.dismissProgressDialog();
                finish();
                break;
            case ERROR:
                DialogFactory.dismissProgressDialog();
                Toast.makeText(this, rootResponse.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
                break;
            case EXCEPTION:
                DialogFactory.dismissProgressDialog();
                MessageUtil.showError(this,rootResponse);
                break;
        }

    }

    private void hideLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button, and the item is still passed to
        // super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBanks(ApiResource<List<Bank>> rootResponse) {
        // SUCCESS caches the banks, including each bank's isExist flag used by onBankSelected,
        // then opens the selector.
        switch (rootResponse.getStatus()) {
            case SUCCESS:
                hideLoading();
                banks = rootResponse.getData();
                showBankSelector();
                break;
            case ERROR:
                hideLoading();
                Toast.makeText(this, rootResponse.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case LOADING:
                showLoading();
                break;
            case EXCEPTION:
                hideLoading();
                MessageUtil.showError(this,rootResponse);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Sources are cleared before super.onPause so that they pair with the registrations made
        // in onResume and are not added again on every resume.
        formValidator.removeAllSources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Four fields are registered, and the relation field is not among them, so isAllValid
        // never depends on the relation.
        formValidator.addSource(etBankAccountHolder, R.id.etBankAccountHolder);
        formValidator.addSource(etBankAccountNumber, R.id.etBankAccountNumber);
        formValidator.addSource(etBankBranch, R.id.etBankBranch);
        formValidator.addSource(etBankName, R.id.etBankName);
    }
}
