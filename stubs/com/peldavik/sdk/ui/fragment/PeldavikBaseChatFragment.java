/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The chat of one room: the comments (from the SDK's store), a message field, a send button and
 * an attach button (gallery image, file or camera picture). Sent messages and attachments go
 * through PeldavikApi. A subclass may give its own layout (getResourceLayout); views with the ids
 * "recyclerview", "field_message", "button_send" and "button_add_image" in it are used, and any
 * that are missing are made here.
 */
package com.peldavik.sdk.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.jupuk.Jupuk;
import com.peldavik.jupuk.JupukBuilder;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.PeldavikChatConfig;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.peldavik.sdk.chat.core.util.PeldavikRxExecutor;
import com.peldavik.sdk.ui.PeldavikChatActivity;
import com.peldavik.sdk.ui.adapter.PeldavikChatAdapter;
import com.peldavik.sdk.util.PeldavikImageUtil;
import com.peldavik.sdk.util.PeldavikPermissionsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class PeldavikBaseChatFragment extends Fragment {

    protected static final int TAKE_PICTURE_REQUEST = 1;
    protected static final int RC_STORAGE_PERMISSION = 127;
    protected static final int RC_FILE_PERMISSION = 128;
    protected static final int RC_CAMERA_PERMISSION = 129;

    protected PeldavikChatRoom chatRoom;
    protected PeldavikChatConfig chatConfig;
    protected String startingMessage;
    protected List<File> shareFiles;
    protected boolean autoSendExistingFiles;
    protected PeldavikComment scrollToComment;
    protected View attachButton;
    protected RecyclerView recyclerView;
    protected EditText messageField;
    protected View sendButton;
    protected PeldavikChatAdapter chatAdapter;
    private AlertDialog attachmentPanel;

    protected static Bundle arguments(PeldavikChatRoom chatRoom, String startingMessage, List<File> shareFiles,
                                      boolean autoSend, List<PeldavikComment> forwardComments,
                                      PeldavikComment scrollToComment) {
        Bundle extras = new Bundle();
        extras.putParcelable(PeldavikChatActivity.CHAT_ROOM_DATA, chatRoom);
        extras.putString(PeldavikChatActivity.EXTRA_STARTING_MESSAGE, startingMessage);
        extras.putSerializable(PeldavikChatActivity.EXTRA_SHARE_FILES, (Serializable) shareFiles);
        extras.putBoolean("extra_auto_send", autoSend);
        extras.putParcelableArrayList(PeldavikChatActivity.EXTRA_FORWARD_COMMENTS,
                forwardComments == null ? null : new ArrayList<>(forwardComments));
        extras.putParcelable(PeldavikChatActivity.EXTRA_SCROLL_TO_COMMENT, scrollToComment);
        return extras;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        chatRoom = args.getParcelable(PeldavikChatActivity.CHAT_ROOM_DATA);
        startingMessage = args.getString(PeldavikChatActivity.EXTRA_STARTING_MESSAGE);
        shareFiles = (List<File>) args.getSerializable(PeldavikChatActivity.EXTRA_SHARE_FILES);
        autoSendExistingFiles = args.getBoolean("extra_auto_send", false);
        scrollToComment = args.getParcelable(PeldavikChatActivity.EXTRA_SCROLL_TO_COMMENT);
        chatConfig = Peldavik.getChatConfig();
    }

    /** The subclass's layout, or 0 for the plain one made here. */
    protected int getResourceLayout() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getResourceLayout();
        View root;
        if (layout != 0) {
            root = inflater.inflate(layout, container, false);
        } else {
            LinearLayout plain = new LinearLayout(inflater.getContext());
            plain.setOrientation(LinearLayout.VERTICAL);
            root = plain;
        }
        recyclerView = find(root, "recyclerview");
        messageField = find(root, "field_message");
        sendButton = find(root, "button_send");
        attachButton = find(root, "button_add_image");
        ViewGroup host = root instanceof ViewGroup ? (ViewGroup) root : null;
        if (recyclerView == null && host != null) {
            recyclerView = new RecyclerView(inflater.getContext());
            host.addView(recyclerView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if ((messageField == null || sendButton == null || attachButton == null) && host != null) {
            LinearLayout bar = new LinearLayout(inflater.getContext());
            if (attachButton == null) {
                Button attach = new Button(inflater.getContext());
                attach.setText("+");
                attachButton = attach;
                bar.addView(attach);
            }
            if (messageField == null) {
                messageField = new EditText(inflater.getContext());
                bar.addView(messageField, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            if (sendButton == null) {
                Button send = new Button(inflater.getContext());
                send.setText(android.R.string.ok);
                sendButton = send;
                bar.addView(send);
            }
            host.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(savedInstanceState);
    }

    /** Wires the views, shows the stored comments and asks for permissions. */
    protected void onViewReady(Bundle savedInstanceState) {
        chatAdapter = onCreateChatAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(chatAdapter);
        if (chatConfig.getMessageHint() != null) {
            messageField.setHint(chatConfig.getMessageHint());
        }
        if (!TextUtils.isEmpty(startingMessage)) {
            messageField.setText(startingMessage);
        }
        sendButton.setOnClickListener(v -> sendTextMessage());
        attachButton.setOnClickListener(v -> showAttachmentPanel());
        refreshComments();
        if (autoSendExistingFiles && shareFiles != null) {
            for (File file : shareFiles) {
                sendFile(file);
            }
        }
        requestStoragePermission();
    }

    protected PeldavikChatAdapter onCreateChatAdapter() {
        return new PeldavikChatAdapter(getActivity(), chatRoom.isGroup(), chatRoom.isChannel());
    }

    /** Shows the room's stored comments, scrolled to the last one (or to scrollToComment). */
    protected void refreshComments() {
        if (chatAdapter == null) {
            return;
        }
        List<PeldavikComment> comments = PeldavikCore.getDataStore().getComments(chatRoom.getId());
        chatAdapter.setComments(comments);
        int target = comments.size() - 1;
        if (scrollToComment != null) {
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i).getId() == scrollToComment.getId()) target = i;
            }
        }
        if (target >= 0) {
            recyclerView.scrollToPosition(target);
        }
    }

    /** Asks for the storage permissions when the chat config says to and some are missing. */
    protected void requestStoragePermission() {
        String[] permissions = mediaPermissions();
        if (chatConfig.isEnableRequestPermission() && !PeldavikPermissionsUtil.hasPermissions(getActivity(), permissions)) {
            PeldavikPermissionsUtil.requestPermissions(this, "", RC_STORAGE_PERMISSION, permissions);
        }
    }

    protected void requestAddFilePermission() {
        PeldavikPermissionsUtil.requestPermissions(this, "", RC_FILE_PERMISSION, mediaPermissions());
    }

    protected void requestCameraPermission() {
        PeldavikPermissionsUtil.requestPermissions(this, "", RC_CAMERA_PERMISSION, Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        if (!denied.isEmpty()) {
            onPermissionsDenied(requestCode, denied);
        } else if (requestCode == RC_FILE_PERMISSION) {
            addFile();
        } else if (requestCode == RC_CAMERA_PERMISSION) {
            takeImage();
        }
    }

    /** Explains, for permissions refused for good, that they are needed (with the app settings). */
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PeldavikPermissionsUtil.checkDeniedPermissionsNeverAskAgain(this, "", android.R.string.ok,
                android.R.string.cancel, perms);
    }

    protected void addImage() {
        if (PeldavikPermissionsUtil.hasPermissions(getActivity(), mediaPermissions())) {
            new JupukBuilder().setMaxCount(1)
                    .setColorPrimary(ContextCompat.getColor(requireContext(), chatConfig.getAppBarColor()))
                    .setColorPrimaryDark(ContextCompat.getColor(requireContext(), chatConfig.getStatusBarColor()))
                    .setColorAccent(ContextCompat.getColor(requireContext(), chatConfig.getAccentColor()))
                    .pickPhoto(this);
            hideAttachmentPanel();
        } else {
            requestAddFilePermission();
        }
    }

    protected void addFile() {
        if (PeldavikPermissionsUtil.hasPermissions(getActivity(), mediaPermissions())) {
            new JupukBuilder().setMaxCount(10).pickDoc(this);
            hideAttachmentPanel();
        } else {
            requestAddFilePermission();
        }
    }

    protected void takeImage() {
        if (!PeldavikPermissionsUtil.hasPermissions(getActivity(), Manifest.permission.CAMERA)) {
            requestCameraPermission();
            return;
        }
        Intent takePicture = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            File photo = PeldavikImageUtil.createImageFile();
            takePicture.putExtra("output", FileProvider.getUriForFile(requireActivity(), Peldavik.getProviderAuthorities(), photo));
            startActivityForResult(takePicture, TAKE_PICTURE_REQUEST);
        } catch (IOException | RuntimeException e) {
            showError(e.getMessage());
        }
        hideAttachmentPanel();
    }

    protected void showAttachmentPanel() {
        if (getContext() == null) {
            return;
        }
        attachmentPanel = new AlertDialog.Builder(getContext())
                .setItems(new CharSequence[]{"Gallery", "File", "Camera"}, (dialog, which) -> {
                    if (which == 0) addImage();
                    else if (which == 1) addFile();
                    else takeImage();
                })
                .show();
    }

    protected void hideAttachmentPanel() {
        if (attachmentPanel != null) {
            attachmentPanel.dismiss();
            attachmentPanel = null;
        }
    }

    protected void showError(String errorMessage) {
        if (getContext() != null) {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PICTURE_REQUEST) {
            File photo = PeldavikImageUtil.getLastImageFile();
            if (photo != null && photo.length() > 0) sendFile(photo);
        } else if ((requestCode == Jupuk.REQUEST_CODE_PHOTO || requestCode == Jupuk.REQUEST_CODE_DOC) && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                try {
                    sendFile(copyToChatFiles(uri));
                } catch (IOException e) {
                    showError(e.getMessage());
                }
            }
        }
    }

    private File copyToChatFiles(Uri uri) throws IOException {
        File dir = new File(requireContext().getFilesDir(), "Peldavik/Files");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
        File target = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        }
        return target;
    }

    private void sendTextMessage() {
        String text = messageField.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        PeldavikComment comment = new PeldavikComment();
        comment.setRoomId(chatRoom.getId());
        comment.setMessage(text);
        messageField.setText("");
        send(comment);
    }

    private void sendFile(File file) {
        PeldavikComment comment = new PeldavikComment();
        comment.setRoomId(chatRoom.getId());
        comment.setMessage("[file] " + Uri.fromFile(file) + " [/file]");
        send(comment);
    }

    private void send(PeldavikComment comment) {
        PeldavikRxExecutor.execute(PeldavikApi.getInstance().sendMessage(comment), new PeldavikRxExecutor.Listener<PeldavikComment>() {
            @Override
            public void onSuccess(PeldavikComment sent) {
                if (sent.isAttachment() && sent.getAttachmentUri() != null && "file".equals(sent.getAttachmentUri().getScheme())) {
                    Peldavik.getDataStore().addOrUpdateLocalPath(sent.getRoomId(), sent.getId(), sent.getAttachmentUri().getPath());
                }
                if (chatAdapter != null) {
                    chatAdapter.addOrUpdate(sent);
                    recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                showError(throwable.getMessage());
            }
        });
    }

    private static String[] mediaPermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        if (id == 0) return null;
        try {
            return (T) root.findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }
}
