package com.quatalia.farmerapps.util.bottomsheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.RoundedBottomSheetDialogFragment;

/**
 * Asks where a photo comes from: the camera or the gallery. The sheet only reports the choice
 * to its listener and closes; the screen that opened it asks for permissions and starts the
 * camera or the picker. An empty title keeps the default one, an empty message hides it.
 */
public class BottomSheetPickImage extends RoundedBottomSheetDialogFragment {

    /** The choice the user made. */
    public interface PickImageListener {
        void onGallerySelected();

        void onCameraSelected();
    }

    /**
     * File path of the last camera photo, for screens that take the photo on the older
     * request-code path and read it back here when the camera returns.
     */
    public static String currentPhotoPath;

    private PickImageListener listener;

    public static BottomSheetPickImage newInstance(String title, String message) {
        BottomSheetPickImage sheet = new BottomSheetPickImage();
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        sheet.setArguments(arguments);
        return sheet;
    }

    public void setListener(PickImageListener listener) {
        this.listener = listener;
    }

    public void setPickImageListener(PickImageListener listener) {
        setListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_pick_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments() == null ? null : getArguments().getString("title");
        String message = getArguments() == null ? null : getArguments().getString("message");
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(message);
        }
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.layoutCamera).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCameraSelected();
        });
        view.findViewById(R.id.layoutGallery).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onGallerySelected();
        });
    }
}
