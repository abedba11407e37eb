/*
 * Lets the user pick one bank account during a loan application, then either opens the next screen
 * or saves the loan as a draft. The loan arrives as JSON in the "data" extra, and its step counter
 * is advanced once in onCreate. The account list is reloaded through bankAccountPresenter on every
 * onResume, and the earlier choice is found again by the loan's stored bank entity id. Going next
 * or saving first copies the selected account's fields into the loan. Saving also uploads, through
 * S3Uploader, each document whose image is not an http URL, and submits through loanDraftPresenter
 * only after every document points to a URL. Presenter results come back as ApiResource statuses
 * through showBankAccounts, showAddResult and showSaveLoanResult.
 */
package com.quatalia.farmerapps.ui.loan.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certificate.AnalyticsTracker;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.gson.Gson;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.loan.LoanUtil;
import com.quatalia.farmerapps.ui.loan.delivery.LoanDeliveryActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.loan.summary.LoanSummaryActivity;
import com.quatalia.farmerapps.ui.profilenew.bankaccount.ProfileBankAccountActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetDeleteConfirmationDialog;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetMessageDialog;

import bankaccount.BankAccountPresenter;
import bankaccount.BankAccountView;

import bankaccount2.BankAccountAddPresenter;
import bankaccount2.BankAccountAddView;

import app.loan2.LoanSavePresenter;
import app.loan2.LoanSaveView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.local.S3Uploader;

import app.data.ApiRepository;

/**
 * Implements three view interfaces so the draft-save, list-load and delete presenters all report
 * back into this screen; all three are attached in onCreate and released in onDestroy.
 */
public class LoanBankActivity extends BaseActivity implements LoanSaveView, BankAccountView, BankAccountAddView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnAddBankAccount)
    Button btnAddBankAccount;
    @BindView(R.id.btnSaveDraft)
    Button btnSaveDraft;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.rvBank)
    RecyclerView rvBank;
    @BindView(R.id.layoutShimmer)
    View layoutShimmer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvLoanStep)
    TextView tvLoanStep;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    /**
     * Replaced by a new adapter each time a list result arrives, so listeners and selection state
     * are rebuilt with it.
     */
    LoanBankAdapter bankAccountAdapter;

    ApiRepository documentUploader;
    AnalyticsTracker loanDetailPresenter;
    BankAccountPresenter bankAccountPresenter;
    LoanSavePresenter loanDraftPresenter;
    BankAccountAddPresenter bankAccountDeletePresenter;
    /**
     * Starts as the loan's bank entity id and survives list reloads, so the choice is kept after
     * returning from the add or edit screen.
     */
    String selectedBankAccountId;
    LoanProviderResponse loanProviderResponse;
    /**
     * Set to null on every list load and set again only when an account's id matches
     * selectedBankAccountId, so an account that is no longer listed cannot stay selected.
     */
    BankAccount selectedBankAccount;
    /**
     * Used both as the upload key prefix and as the path part of the public URL built after an
     * upload completes, so the two always agree.
     */
    public String uploadFolder = "produk/";
    int uploadedDocumentCount = 0;

    /**
     * Gets each transfer id that reports IN_PROGRESS; the list does not check for duplicates.
     */
    private List<Integer> inProgressTransferIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_bank_account);
        // Injection must come before attachView, because the three presenter fields are only
        // filled by the component.
        getActivityComponent().injectLoanBankActivity(this);
        loanDraftPresenter.attachView(this);
        bankAccountPresenter.attachView(this);
        bankAccountDeletePresenter.attachView(this);
        // Binds the views that advanceLoanStep reads a few lines below, so it must run before that
        // call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.bank_account));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        // Gson builds a new loan object from the launch extra; changes made here reach later
        // screens only through the intents this activity starts.
        loanProviderResponse = new Gson().fromJson(getIntent().getStringExtra("data"), LoanProviderResponse.class);
        // Copies the loan's bank entity id into selectedBankAccountId so the first list load can
        // select it again.
        setLoanProviderResponse(loanProviderResponse);
        advanceLoanStep();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bankAccountPresenter.onDestroy();
        loanDraftPresenter.detach();
        bankAccountDeletePresenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so accounts added or edited in
        // ProfileBankAccountActivity appear on return.
        bankAccountPresenter.loadBankAccounts();
    }

    @OnClick(R.id.btnAddBankAccount)
    void addBankAccount() {
        startActivity(ProfileBankAccountActivity.createIntent(this));
    }

    /**
     * Checks in order. With no account selected it shows an OK-only message. If the account is not
     * completed it offers to edit it. Otherwise it asks for confirmation and then runs
     * saveLoanDraft.
     */
    @OnClick(R.id.btnSaveDraft)
    void saveDraft() {
        if (selectedBankAccount == null) {
            BottomSheetMessageDialog bottomSheetDialogFragment = BottomSheetMessageDialog.newInstance("", getString(R.string.message_loan_bank_account_not_selected), getString(R.string.btn_ok));
            bottomSheetDialogFragment.setSaveListener(LoanBankActivity::dismissDraftNotSelectedDialog);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "");
            return;
        }
        if (!selectedBankAccount.isCompleted()) {
            BottomSheetMessageDialog bottomSheetDialogFragment = BottomSheetMessageDialog.newInstance("", getString(R.string.message_loan_bank_account_not_completed), getString(R.string.update_bank_account));
            bottomSheetDialogFragment.setSaveListener(this::editBankAccountFromDraft);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "");
            return;
        }
        BottomSheetConfirmConfirmationDialog bottomSheetDialogFragment = BottomSheetConfirmConfirmationDialog.newInstance("", getString(R.string.message_confirmation_loan_save_draft), getString(R.string.button_save_caption));
        bottomSheetDialogFragment.setSaveListener(this::saveLoanDraft);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Runs the same two checks as saveDraft, then copies the account into the loan. It opens
     * LoanSummaryActivity when isCode155 holds for the package type, or LoanDeliveryActivity when
     * isCode157 does; if neither holds, nothing opens.
     */
    @OnClick(R.id.btnNext)
    void goToSummery() {
        if (selectedBankAccount == null) {
            BottomSheetMessageDialog bottomSheetDialogFragment = BottomSheetMessageDialog.newInstance("", getString(R.string.message_loan_bank_account_not_selected), getString(R.string.btn_ok));
            bottomSheetDialogFragment.setSaveListener(LoanBankActivity::dismissSummaryNotSelectedDialog);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "");
            return;
        }
        if (!selectedBankAccount.isCompleted()) {
            BottomSheetMessageDialog bottomSheetDialogFragment = BottomSheetMessageDialog.newInstance("", getString(R.string.message_loan_bank_account_not_completed), getString(R.string.update_bank_account));
            bottomSheetDialogFragment.setSaveListener(this::editBankAccountFromSummary);
            bottomSheetDialogFragment.show(getSupportFragmentManager(), "");
            return;
        }
        // These eight fields match the ones saveLoanDraft copies; the next screen receives them
        // inside the loan passed to its intent.
        loanProviderResponse.setBankEntityId(selectedBankAccount.getId());
        loanProviderResponse.setBankCode(selectedBankAccount.getAccountBankCode());
        loanProviderResponse.setBankName(selectedBankAccount.getAccountBankName());
        loanProviderResponse.setBankBranch(selectedBankAccount.getAccountBankBranch());
        loanProviderResponse.setBankAccountName(selectedBankAccount.getAccountHolderName());
        loanProviderResponse.setBankAccountNumber(selectedBankAccount.getAccountNumber());
        loanProviderResponse.setBankAccountRelation(selectedBankAccount.getAccountHolderRelation());
        loanProviderResponse.setBankAccountRelationId(selectedBankAccount.getAccountHolderRelationId());

        // The package type is turned into a String before the LoanUtil checks.
        if (LoanUtil.isCode155(String.valueOf(loanProviderResponse.getLoanPackageType()))) {
            startActivity(LoanSummaryActivity.createIntent(this, loanProviderResponse));
        } else if (LoanUtil.isCode157(String.valueOf(loanProviderResponse.getLoanPackageType()))) {
            startActivity(LoanDeliveryActivity.createIntent(this, loanProviderResponse));
        }
    }

    /**
     * Does nothing; it is passed only as the OK button's listener.
     */
    private static void dismissSummaryNotSelectedDialog(View view) {

    }

    private void editBankAccountFromSummary(View view) {
        startActivity(ProfileBankAccountActivity.createIntentWithAccount(this, selectedBankAccount, false));
    }

    private static void dismissDraftNotSelectedDialog(View view) {

    }

    /**
     * Opens the loan home with the draft flag set. CLEAR_TOP closes screens stacked above an
     * existing home instance, and finish closes this one.
     */
    private void returnToLoanHome(View view) {
        Intent intent = LoanHomeActivity.newIntentWithDraft(this, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void editBankAccountFromDraft(View view) {
        startActivity(ProfileBankAccountActivity.createIntentWithAccount(this, selectedBankAccount, false));
    }

    /**
     * Copies the account into the loan. It submits at once if there are no documents or every
     * image already contains http. Otherwise it starts one upload per local file and leaves the
     * submit to the upload listener. For example, with three documents of which one is already a
     * URL, two uploads start and the submit waits for both.
     */
    private void saveLoanDraft(View view) {
        loanProviderResponse.setBankEntityId(selectedBankAccount.getId());
        loanProviderResponse.setBankCode(selectedBankAccount.getAccountBankCode());
        loanProviderResponse.setBankName(selectedBankAccount.getAccountBankName());
        loanProviderResponse.setBankBranch(selectedBankAccount.getAccountBankBranch());
        loanProviderResponse.setBankAccountName(selectedBankAccount.getAccountHolderName());
        loanProviderResponse.setBankAccountNumber(selectedBankAccount.getAccountNumber());
        loanProviderResponse.setBankAccountRelation(selectedBankAccount.getAccountHolderRelation());
        loanProviderResponse.setBankAccountRelationId(selectedBankAccount.getAccountHolderRelationId());

        if (loanProviderResponse.getDocuments().isEmpty()) {
            submitLoanDraft();
        } else {
            boolean documentUploading = false;
            for (LoanProviderResponse.Document document : loanProviderResponse.getDocuments()) {
                // An image without http is treated as a local file path that still needs
                // uploading.
                if (!document.getImage().contains("http")) {
                    documentUploading = true;
                    uploadDocument(document);
                }
            }
            // Covers a non-empty list whose images are all URLs already, where no upload listener
            // would ever submit.
            if (!documentUploading) {
                submitLoanDraft();
            }
        }
    }

    private void submitLoanDraft() {
        loanDraftPresenter.saveLoanProvider(loanProviderResponse);
    }

    public static Intent createLaunchIntent(Context context, LoanProviderResponse loanProvider) {
        Intent intent = new Intent(context, LoanBankActivity.class);
        intent.putExtra("data", new Gson().toJson(loanProvider));
        return intent;
    }

    /**
     * Adds one to the step and shows it against maxStep. For example, currentStep 2 with maxStep 5
     * becomes 3, and the label is built from 3 and 5 through value_of_value.
     */
    private void advanceLoanStep() {
        loanProviderResponse.setCurrentStep(loanProviderResponse.getCurrentStep() + 1);
        progressBar.setProgress(loanProviderResponse.getCurrentStep());
        progressBar.setMax(loanProviderResponse.getMaxStep());
        tvLoanStep.setText(getString(R.string.value_of_value, String.valueOf(loanProviderResponse.getCurrentStep()), String.valueOf(loanProviderResponse.getMaxStep())));
        tvTitle.setText(R.string.bank_account);

        // Both branches hide the draft button; only the subtitle differs by package type.
        if (LoanUtil.isCode155(String.valueOf(loanProviderResponse.getLoanPackageType()))) {
            btnSaveDraft.setVisibility(View.GONE);
            tvSubtitle.setText(R.string.next_loan_summary);
        } else {
            btnSaveDraft.setVisibility(View.GONE);
            tvSubtitle.setText(R.string.next_pickup_method);
        }
    }

    @Override
    public void showBankAccounts(ApiResource<List<BankAccount>> result) {
        switch (result.getStatus()) {
            case LOADING:
                showShimmer();
                break;
            case SUCCESS:
                hideShimmer();
                showBankAccounts(result.getData());
                break;
            case ERROR:
                hideShimmer();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                hideShimmer();
                MessageUtil.showError(this, result);
                break;
        }
    }

    /**
     * Sets a fresh layout manager and adapter on each call, then restores the selection from
     * selectedBankAccountId.
     */
    public void showBankAccounts(List<BankAccount> bankAccounts) {
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        bankAccountAdapter = new LoanBankAdapter();
        bankAccountAdapter.setAccounts(bankAccounts);
        bankAccountAdapter.setListener(new LoanBankAdapter.OnBankActionListener<BankAccount>() {
            @Override
            public void onItemClick(BankAccount data) {
                // Stores both the id and the object, then redraws every row so the highlight moves
                // to the tapped account.
                selectedBankAccountId = data.getId();
                bankAccountAdapter.setSelectedId(selectedBankAccountId);
                selectedBankAccount = data;
                bankAccountAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteClick(BankAccount bankAccount) {
                BottomSheetDeleteConfirmationDialog deleteConfirmationDialog = BottomSheetDeleteConfirmationDialog.newInstance("", getString(R.string.message_confirmation_delete_bank_account));
                deleteConfirmationDialog.setDeleteListener(view -> confirmDeleteBankAccount(bankAccount, view));
                deleteConfirmationDialog.show(getSupportFragmentManager(), "");
            }


            @Override
            public void onChangeClick(BankAccount bankAccount) {
                Intent intent = ProfileBankAccountActivity.createIntentWithAccount(LoanBankActivity.this, bankAccount, false);
                startActivity(intent);
            }

            private void confirmDeleteBankAccount(BankAccount bankAccount, View view) {
                // The delete is sent through bankAccountDeletePresenter's addBankAccount; its
                // result arrives in showAddResult, which reloads the list on success.
                bankAccountDeletePresenter.addBankAccount(bankAccount);
            }
        });

        rvBank.setAdapter(bankAccountAdapter);
        selectedBankAccount = null;
        for (BankAccount bankAccount : bankAccounts) {
            if (!StringUtils.isEmptyText(selectedBankAccountId)) {
                // Ignores case, so a stored id "AB12" selects an account whose id is "ab12", and
                // the field then takes the list's own spelling.
                if (selectedBankAccountId.equalsIgnoreCase(bankAccount.getId())) {
                    selectedBankAccountId = bankAccount.getId();
                    bankAccountAdapter.setSelectedId(selectedBankAccountId);
                    selectedBankAccount = bankAccount;
                }
            }
        }
        // Shows the add button only after a list has been shown.
        btnAddBankAccount.setVisibility(View.VISIBLE);
    }

    private void showShimmer() {
        layoutShimmer.setVisibility(View.VISIBLE);
    }

    private void hideShimmer() {
        layoutShimmer.setVisibility(View.GONE);
    }


    /**
     * Replaces the loan and resets the selected id to its bank entity id; an empty id leaves no
     * account selected after the next load.
     */
    public void setLoanProviderResponse(LoanProviderResponse loanProviderResponse) {
        this.loanProviderResponse = loanProviderResponse;
        this.selectedBankAccountId = loanProviderResponse.getBankEntityId();
    }

    @Override
    public void showAddResult(ApiResource<Boolean> result) {
        switch (result.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                dismissLoading();
                bankAccountPresenter.loadBankAccounts();
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, result.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, result);
                break;
        }

    }

    @Override
    public void showSaveLoanResult(ApiResource<Boolean> data) {
        switch (data.getStatus()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                dismissLoading();
                DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_check_circle_green_large, getString(R.string.title_loan_draft_saved), getString(R.string.message_back_to_loan_draft), null, view -> returnToLoanHome(view));
                break;
            case ERROR:
                dismissLoading();
                Toast.makeText(this, data.getMessage(this), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                dismissLoading();
                MessageUtil.showError(this, data);
                break;
        }
    }

    /**
     * Called once per started upload as well as on LOADING statuses, while dismissLoading closes
     * it once.
     */
    private void showLoading() {
        DialogFactory.showCancelableProgressDialog(this, getResources().getString(R.string.loading_get_data));
    }

    private void dismissLoading() {
        DialogFactory.dismissProgressDialog();
    }

    private static void dismissUploadFailedDialog(View view) {

    }

    /**
     * Closes the progress dialog before showing the failure dialog, whose button does nothing
     * more.
     */
    private void showUploadFailedDialog() {
        dismissLoading();
        DialogFactory.showSuccessDialogWithButton(this, R.drawable.ic_loan_upload_document_failed, getString(R.string.warning_message_loan_upload_document_failed_title), getString(R.string.warning_message_loan_upload_document_failed_message), null, LoanBankActivity::dismissUploadFailedDialog);
    }

    /**
     * Shows the progress dialog and uploads the local file under uploadFolder, keeping its own
     * file name. The listener rewrites the document's image to the public URL when the transfer
     * completes.
     */
    private void uploadDocument(LoanProviderResponse.Document document) {
        showLoading();
        File document1 = new File(document.getImage());
        String fileName = document1.getName();
        S3Uploader.getInstance().uploadFile(uploadFolder, fileName, document1).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.IN_PROGRESS == state) {
                    inProgressTransferIds.add(id);
                } else if (TransferState.COMPLETED == state) {
                    uploadedDocumentCount++;
                    // The root folder with every slash removed becomes the first label of the
                    // regional S3 host, followed by uploadFolder and the file name.
                    String baseUrl = "https://" + S3Uploader.getInstance().getRootFolder().replace("/", "") + ".s3-ap-southeast-1.amazonaws.com/" + uploadFolder;
                    document.setImage(baseUrl + fileName);
                    // Submit once every document points to an uploaded URL
                    boolean allDocumentsUploaded = true;
                    // Checks all documents, not just this one. With two uploads, the first
                    // completion still finds a local path, and only the second one submits.
                    for (LoanProviderResponse.Document item : loanProviderResponse.getDocuments()) {
                        if (!item.getImage().contains("http")) {
                            allDocumentsUploaded = false;
                        }
                    }
                    if (allDocumentsUploaded) {
                        submitLoanDraft();
                    }
                } else if (TransferState.FAILED == state) {
                    // A failed transfer leaves that document's image as a local path, so this save
                    // never submits; tapping save again retries every local file.
                    showUploadFailedDialog();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                // Closes the progress dialog and shows the exception text for a long toast.
                dismissLoading();
                Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
