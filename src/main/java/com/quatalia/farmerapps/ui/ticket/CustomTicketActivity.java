/*
 * Collects a support ticket from a form (name, phone with a country picker, email, message),
 * optionally with one gallery image, and files it through the Zendesk Support SDK. onClick
 * validates the fields in order and then calls submitTicket. submitTicket sets an anonymous
 * identity and, when attachmentFileName is non-empty, uploads the stored image first and calls
 * sendTicket only from the upload callback, so the token can be attached; otherwise it calls
 * sendTicket directly. Images enter through the options menu, pickAttachment and showAttachment,
 * which moves the picked file into the app's FarmCloud directory. attachmentFileName and
 * attachmentTokens are the state shared by picking, deleting and sending.
 */
package com.quatalia.farmerapps.ui.ticket;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.service.ErrorResponse;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import io.reactivex.disposables.Disposable;

import com.bumptech.glide.request.RequestOptions;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.ViewUtil;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.RequestProvider;
import zendesk.support.Support;
import zendesk.support.UploadProvider;
import zendesk.support.UploadResponse;

public class CustomTicketActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bare file name, without directory, of the image moved into getFilesDir()/FarmCloud. It is
     * null until a pick succeeds and "" after deletion, and submitTicket treats both as no
     * attachment.
     */
    private String attachmentFileName;
    /**
     * Filled from the "subject" intent extra in onCreate and placed after the app name in the
     * ticket subject.
     */
    private String subject = "";
    /**
     * Upload tokens returned by Zendesk. Each successful upload clears the list before adding, so
     * it holds at most one token, and it is passed to the request only when non-empty.
     */
    private final List<String> attachmentTokens = new ArrayList<>();


    @BindView(R.id.input_fullname)
    EditText mInputFullName;
    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.input_email)
    EditText mInputEmail;
    @BindView(R.id.input_message)
    EditText mInputMessage;
    @BindView(R.id.btn_send)
    AppCompatButton mBtnSend;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    @BindView(R.id.layPhoto)
    RelativeLayout layPhoto;

    @BindView(R.id.attachment_image)
    ImageView attachmentImage;
    @BindView(R.id.btn_delete_attachment)
    ImageButton btnDeleteAttachment;

    private View rootView;


    /**
     * Opens the gallery for a single image bounded by CustomMaxSize. The pick runs on the io
     * scheduler and results arrive on the main thread, so showAttachment can update views
     * directly.
     */
    private void pickAttachment() {
        ((RxPaparazzo.SingleSelectionBuilder) RxPaparazzo.single(this).size(new CustomMaxSize())).usingGallery()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CustomTicketActivity, FileData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<CustomTicketActivity, FileData> result) {
                        // A result code other than RESULT_OK means the user left the gallery
                        // without choosing, and onPickCancelled does nothing.
                        if (result.resultCode() != RESULT_OK) {
                            result.targetUI().onPickCancelled();
                        } else {
                            result.targetUI().showAttachment(result.data());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Picker failures reach the user only as a toast built by showError.
                        showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Moves the picked file under a timestamped name and shows a preview with the delete button.
     * The extension comes from the last dot in the source path: for example, "/cache/IMG_12.png"
     * gives ".png" and the name "ticket-<millis>.png". A path with no dot keeps ".jpeg".
     */
    private void showAttachment(FileData pickedImage) {
        // if no directory exists, create it
        File directory = new File(getFilesDir(), "/FarmCloud");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        String extension = ".jpeg";


        File file = pickedImage.getFile();
        int dotIndex = file.getAbsolutePath().lastIndexOf(".");
        if (dotIndex > 0) {
            extension = file.getAbsolutePath().substring(dotIndex);
        }
        SentryLogcatAdapter.d("TAG", "LoadImage: " + extension);
        // Checked again because mkdirs can fail, and in that case nothing is stored and no preview
        // appears.
        if (directory.exists()) {
            String name = String.format(Locale.US, "ticket-%d%s", System.currentTimeMillis(), extension);

            File dst = new File(directory, name);

            if (file.exists()) {
                // renameTo moves rather than copies, so the picked file leaves its old path. If
                // the move fails, the method returns without recording a name, and any earlier
                // attachment stays in place.
                if (!file.renameTo(dst)) {
                    return;
                }
                attachmentFileName = dst.getName();
                btnDeleteAttachment.setVisibility(View.VISIBLE);

                com.bumptech.glide.Glide.with(this).load(dst).apply(RequestOptions.centerCropTransform()).into(attachmentImage);
            }
        }

    }

    /**
     * Builds the CreateRequest from the form values and the current attachmentTokens, then sends
     * it. It is reached only from submitTicket, after the identity is set and any upload has
     * finished.
     */
    private void sendTicket() {

        String appName = getString(com.karumi.dexter.R.string.app_name);

        // Get device information
        String sdkVersion = String.format(Locale.US, "Android SDK %d (%s)", Build.VERSION.SDK_INT, Build.VERSION.RELEASE);

        RequestProvider provider = Support.INSTANCE.provider().requestProvider();

        // Additional information sent as custom fields
        List<CustomField> customFields = new ArrayList<>();
        // The two custom fields carry the full number with a leading + from the country picker and
        // the SDK string. The long literals are the ids the SDK pairs with each value.
        customFields.add(new CustomField(900004284426L, ccp.getFullNumberWithPlus()));
        customFields.add(new CustomField(900004171143L, sdkVersion));

        // Create whole request model
        CreateRequest request = new CreateRequest();
        // The subject is "<app name> - <subject extra>", so an empty extra still yields "<app
        // name> - ".
        request.setSubject(String.format(Locale.getDefault(), "%s - %s", appName, this.subject));
        request.setDescription(mInputMessage.getText().toString());
        // Spaces are removed so that each value stays a single tag; for example, an app name "Farm
        // Cloud" becomes the tag "FarmCloud".
        request.setTags(Arrays.asList("android", appName.replace(" ", ""), "2.7.2".replace(" ", "")));
        request.setCustomFields(customFields);


        if (attachmentTokens.size() > 0) {
            request.setAttachments(attachmentTokens);
        }


        // Create the request, this is where the HTTP request is sent
        if (provider != null) {
            // On failure, the reason is toasted and the send button comes back for a retry. A
            // retry uploads the image again, because attachmentFileName is still set.
            provider.createRequest(request, new ZendeskCallback<Request>() {
                @Override
                public void onError(ErrorResponse error) {
                    Toast.makeText(CustomTicketActivity.this, error.getReason(), Toast.LENGTH_SHORT).show();
                    mBtnSend.setVisibility(View.VISIBLE);
                    mLoader.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Request request1) {

                    if (request1 != null) {
                        SentryLogcatAdapter.d("TICKET", "ReqId: " + request1.getId());
                        mLoader.setVisibility(View.GONE);
                        mBtnSend.setVisibility(View.VISIBLE);
                        // On success, an info dialog appears, and both its action button and any
                        // dismissal finish the activity.
                        Dialog dialog = DialogFactory.createInfoDialog(CustomTicketActivity.this, getString(R.string.we_received_you_message), getString(R.string.make_sure_phone_on), v -> onActionClicked(v));
                        dialog.show();
                        dialog.setOnDismissListener(dialog1 -> finish());
                    }
                }

                private void onActionClicked(View v) {
                    finish();
                }
            });
        } else {
            SentryLogcatAdapter.d("TICKET", "REQUEST IS NULL");
        }

    }

    /**
     * The stack trace goes to the log, and MessageUtil turns the throwable into the toast text.
     */
    private void showError(Throwable error) {

        error.printStackTrace();
        Toast.makeText(this, MessageUtil.getErrorMessage(this, error), Toast.LENGTH_SHORT).show();
    }


    private void onPickCancelled() {

    }

    /**
     * Hiding the send button while the loader shows keeps a second submit from starting during the
     * request.
     */
    private void submitTicket() {

        // Show the loading view

        mLoader.setVisibility(View.VISIBLE);
        mBtnSend.setVisibility(View.GONE);

        Zendesk zendesk = Zendesk.INSTANCE;

        if (zendesk.isInitialized()) {
            // The identity is built from the typed name and email and set before Support.init, so
            // the request goes out under it.
            AnonymousIdentity.Builder identityBuilder = new AnonymousIdentity.Builder();
            identityBuilder.withNameIdentifier(mInputFullName.getText().toString());
            identityBuilder.withEmailIdentifier(mInputEmail.getText().toString());

            zendesk.setIdentity(identityBuilder.build());
            Support support = Support.INSTANCE;
            support.init(zendesk);

            if (support.provider() != null) {

                // With an attachment, the ticket is created only from the upload's success
                // callback, which orders the two calls strictly. An upload error restores the
                // button and sends no ticket.
                if (!TextUtils.isEmpty(attachmentFileName)) {
                    UploadProvider uploadProvider = support.provider().uploadProvider();
                    if (uploadProvider != null) {
                        File file = new File(getFilesDir() + "/FarmCloud", attachmentFileName);

                        // The file is declared as image/jpeg whatever extension showAttachment
                        // kept.
                        uploadProvider.uploadAttachment(attachmentFileName, file, "image/jpeg", new ZendeskCallback<UploadResponse>() {
                            @Override
                            public void onError(ErrorResponse error) {
                                SentryLogcatAdapter.d("UPLOAD", error.getReason());
                                mLoader.setVisibility(View.GONE);
                                mBtnSend.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onSuccess(UploadResponse result) {
                                String uploadToken = result.getToken();
                                SentryLogcatAdapter.d("TICKET", "upload Token: " + uploadToken);
                                attachmentTokens.clear();
                                attachmentTokens.add(uploadToken);

                                sendTicket();
                            }
                        });
                    }
                } else {
                    sendTicket();
                }

            }
        } else {
            SentryLogcatAdapter.d("TICKET", "ZENDESK NOT INITIALIZED");
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Old errors are cleared first. Checks then run in order and stop at the first failure, so
        // at most one field shows an error at a time.
        if (v == mBtnSend) {
            mInputFullName.setError(null);
            mInputPhone.setError(null);
            mInputEmail.setError(null);
            mInputMessage.setError(null);

            if (TextUtils.isEmpty(mInputFullName.getText().toString())) {
                mInputFullName.setError(getString(R.string.enter_full_name));
                return;
            }

            // Validity is decided by the country picker over the carrier number field registered
            // in onCreate.
            if (!ccp.isValidFullNumber()) {
                mInputPhone.setError(getString(R.string.phone_number_inter_message));
                return;
            }

            if (TextUtils.isEmpty(mInputEmail.getText().toString())) {
                mInputEmail.setError(getString(R.string.enter_your_email_message));
                return;
            } else if (!mInputEmail.getText().toString().contains("@")) {
                mInputEmail.setError(getString(R.string.valid_email_message));
                return;
            }

            if (TextUtils.isEmpty(mInputMessage.getText().toString())) {
                mInputMessage.setError(getString(R.string.enter_message));
                return;
            }

            ViewUtil.hideKeyboard(this);

            submitTicket();
        } else if (v == btnDeleteAttachment) {
            // Deletes the local copy, resets the preview and clears tokens already uploaded.
            if (attachmentFileName != null) {
                File file = new File(getFilesDir() + "/FarmCloud", attachmentFileName);
                if (file.exists()) {
                    file.delete();
                }
                // An empty name makes TextUtils.isEmpty true, so the next submit skips the upload.
                // Clearing the tokens keeps an earlier upload from being attached.
                attachmentFileName = "";
                attachmentTokens.clear();
                attachmentImage.setImageDrawable(null);
                btnDeleteAttachment.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectCustomTicketActivity(this);

        setContentView(R.layout.activity_custom_ticket);
        ButterKnife.bind(this);

        // Display option 4 is ActionBar.DISPLAY_HOME_AS_UP. Tapping the up arrow reaches
        // onOptionsItemSelected, which finishes the activity.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

        setTitle(R.string.account_btn_help_center);

        mBtnSend.setOnClickListener(this);

        btnDeleteAttachment.setOnClickListener(this);

        rootView = findViewById(R.id.root_view);


        // Extras can prefill the phone and email, but the email is set only when a phone is
        // present. The selected country code is stripped from the phone text so that the field
        // holds the local part.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String email = bundle.getString("email", "");
            String phone = bundle.getString("phone", "");
            this.subject = bundle.getString("subject", "");
            if (!TextUtils.isEmpty(phone)) {
                ccp.setFullNumber(phone);
                mInputPhone.setText(phone.replace(ccp.getSelectedCountryCode(), ""));
                mInputEmail.setText(email);
            }
        }

        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Text starting with "0", "62" or "+62" empties the field, so the number must be
                // typed without a trunk or country prefix while the picker supplies the code. The
                // re-entry caused by setText sees empty text and matches none of these.
                if (s.toString().startsWith("0") || s.toString().startsWith("+62") || s.toString().startsWith("62")) {
                    mInputPhone.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Registration lets the picker join its code with this field for getFullNumberWithPlus and
        // isValidFullNumber.
        ccp.registerCarrierNumberEditText(mInputPhone);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // MenuBuilder is a restricted API, hence the lint suppression. Enabling optional icons
        // shows icons on items placed in the overflow.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_attachment, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, including the up arrow, closes the screen. Every item is reported as
        // handled.
        if (item.getItemId() == R.id.action_add_attachment) {

            pickAttachment();

        } else {
            finish();
        }

        return true;
    }

}
