/*
 * Bottom sheet that asks for a field agent code and reports the result to the caller through a
 * string callback. Save sends the typed code to the presenter, and its LOADING, SUCCESS or failure
 * resource arrives in showFieldAgent. On success the agent's user name goes back to the caller and
 * the sheet closes; on failure the message appears in red under the field. Skip passes an empty
 * string and closes, while close dismisses without calling back. setCallback has to be set before
 * the user acts, or results are dropped.
 */
package com.quatalia.farmerapps.ui.loan.fieldagent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.common.listener.ItemClickListener;
import app.fieldagent2.FieldAgentPresenter;
import app.fieldagent2.FieldAgentView;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.loan.response.LoanFieldAgentResponse;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

import javax.inject.Inject;

public class BottomSheetLoanFieldAgentDialog extends RoundedBottomSheetDialogFragment
        implements FieldAgentView {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etFieldAgentCode)
    EditText etFieldAgentCode;
    @BindView(R.id.tvLabelMessageErrorFieldAgent)
    TextView tvLabelMessageErrorFieldAgent;
    private ItemClickListener<String> callback;

    @Inject
    FieldAgentPresenter presenter;

    public static BottomSheetLoanFieldAgentDialog newInstance() {
        BottomSheetLoanFieldAgentDialog dialog = new BottomSheetLoanFieldAgentDialog();
        Bundle bundle = new Bundle();
        // The Bundle stays empty; the dialog puts no arguments in it.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_loan_field_agent, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first here, so the views exist before the presenter is attached and can
        // deliver results.
        ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectBottomSheetLoanFieldAgentDialog(this);
        presenter.attach(this);
    }

    @OnClick(R.id.ivClose)
    void close() {
        dismiss();
    }

    @OnClick(R.id.btnSkip)
    void skip() {
        if (callback != null) {
            // Skipping reports an empty string instead of a user name, and the sheet closes
            // whether or not a callback is set.
            callback.onItemClick("");
        }
        dismiss();
    }

    @OnClick(R.id.btnSave)
    void save() {
        // The typed text is sent as is, even when empty; the sheet closes only on a SUCCESS reply.
        presenter.loadFieldAgent(etFieldAgentCode.getText().toString());
    }

    @Override
    public void showFieldAgent(ApiResource<LoanFieldAgentResponse> resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                hideLoadingDialog();
                if (callback != null) {
                    // The caller receives the user name from the response, not the typed code;
                    // getData() must be non-null on SUCCESS.
                    callback.onItemClick(resource.getData().getUserName());
                }
                dismiss();
                break;
            case ERROR:
            // Because default shares the ERROR branch, EXCEPTION and any other non-success status
            // land here too. The message goes into the label rather than a toast, and the sheet
            // stays open for another try.
            default:
                hideLoadingDialog();
                tvLabelMessageErrorFieldAgent.setTextColor(ContextCompat.getColor(getContext(), R.color.accent_red));
                tvLabelMessageErrorFieldAgent.setText(resource.getMessage(getContext()));
                break;
            case LOADING:
                showLoadingDialog();
                break;
        }
    }

    @OnTextChanged(value = R.id.etFieldAgentCode, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChanged(CharSequence text) {
        // Any edit puts the label back to its neutral color and instruction text, clearing an
        // error shown by showFieldAgent.
        tvLabelMessageErrorFieldAgent.setTextColor(ContextCompat.getColor(getContext(), R.color.black_100));
        tvLabelMessageErrorFieldAgent.setText(getString(R.string.fill_in_the_field_agent_code_correctly));
    }

    public void setCallback(ItemClickListener<String> callback) {
        this.callback = callback;
    }

    private void hideLoadingDialog() {
        DialogFactory.dismissProgressDialog();
    }

    private void showLoadingDialog() {
        DialogFactory.showCancelableProgressDialog(getContext(), getResources().getString(R.string.loading_get_data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach call in onViewCreated.
        presenter.detach();
    }

}
