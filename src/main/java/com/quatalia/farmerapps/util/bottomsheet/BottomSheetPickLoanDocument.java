package com.quatalia.farmerapps.util.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

/**
 * Asks where a loan document comes from: the camera, the gallery or a PDF file (no PDF for an ID
 * card, which must be a photo). The sheet reports the choice to its listener and closes; the
 * screen asks for permissions and opens the source. An empty title keeps the default one, an
 * empty message hides it. Views and clicks are bound by BottomSheetPickLoanDocument_ViewBinding.
 */
public class BottomSheetPickLoanDocument extends RoundedBottomSheetDialogFragment {

    /** The choice the user made. */
    public interface PickLoanDocumentListener {
        void onGallerySelected();

        void onCameraSelected();

        void onPdfSelected();
    }

    ImageView ivClose;
    TextView tvTitle;
    View layoutCamera;
    View layoutGallery;
    View layoutPdf;

    private PickLoanDocumentListener listener;

    public static BottomSheetPickLoanDocument newInstance(String title, String message, boolean isKtp) {
        BottomSheetPickLoanDocument sheet = new BottomSheetPickLoanDocument();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        arguments.putBoolean("isKtp", isKtp);
        sheet.setArguments(arguments);
        return sheet;
    }

    public void setListener(PickLoanDocumentListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_pick_loan_document, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String title = arguments.getString("title");
        String message = arguments.getString("message");
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
        }
        layoutPdf.setVisibility(arguments.getBoolean("isKtp") ? View.GONE : View.VISIBLE);
    }

    void close() {
        dismiss();
    }

    void openCamera() {
        dismiss();
        if (listener != null) listener.onCameraSelected();
    }

    void openGallery(View view) {
        dismiss();
        if (listener != null) listener.onGallerySelected();
    }

    void openPdf(View view) {
        dismiss();
        if (listener != null) listener.onPdfSelected();
    }
}
