/*
 * Customises the SDK chat fragment with its own layout, a CommentAdapter and permission checks
 * chosen by API level. The factory methods put the chat room into the fragment arguments, and the
 * second one also adds a starting message, share files, an auto-send flag, forwarded comments and
 * a comment to scroll to. onCreate replaces the three permission arrays before any attach action
 * runs. addImage and addFile check mediaPermissions, takeImage checks cameraPermissions and
 * requestStoragePermission checks storagePermissions. The first three fall back to a permission
 * request when their check fails. onViewReady hides the attach button in rooms that contain bot
 * members.
 */
package com.quatalia.farmerapps.ui.chatnew.qiscuschat;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.peldavik.jupuk.JupukBuilder;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.ui.fragment.PeldavikChatFragment;
import com.peldavik.sdk.util.PeldavikImageUtil;
import com.peldavik.sdk.util.PeldavikPermissionsUtil;

import com.peldavik.sdk.ui.adapter.PeldavikChatAdapter;

import comments.CommentAdapter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomPeldavikChatFragment extends PeldavikChatFragment {
    /**
     * Checked only by requestStoragePermission. onCreate overwrites this initial value at every
     * API level.
     */
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The initial READ_MEDIA set is replaced in onCreate, and below API 33 it becomes the two
     * external-storage permissions. Both addImage and addFile check this set.
     */
    private String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO};

    /**
     * Checked only by takeImage. Below API 33, onCreate widens it to include both storage
     * permissions.
     */
    private String[] cameraPermissions = {Manifest.permission.CAMERA};

    /**
     * Only the room is stored, under "chat_room_data". None of the option keys that
     * newInstanceWithOptions writes are present.
     */
    public static CustomPeldavikChatFragment newInstance(PeldavikChatRoom peldavikChatRoom) {
        CustomPeldavikChatFragment fragment = new CustomPeldavikChatFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("chat_room_data", peldavikChatRoom);
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * forwardComments is cast to ArrayList and shareFiles to Serializable. A non-null list of any
     * other kind makes the cast throw ClassCastException, while null passes through. Each value
     * goes under its own "extra_" key next to the same "chat_room_data" room key that newInstance
     * uses.
     */
    public static CustomPeldavikChatFragment newInstanceWithOptions(PeldavikChatRoom peldavikChatRoom, String startingMessage, List<File> shareFiles, boolean autoSend,
                                                                  List<PeldavikComment> forwardComments, PeldavikComment scrollToComment){
        CustomPeldavikChatFragment fragment = new CustomPeldavikChatFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("chat_room_data", peldavikChatRoom);
        extras.putString("extra_starting_message", startingMessage);
        extras.putSerializable("extra_share_files", (Serializable) shareFiles);
        extras.putBoolean("extra_auto_send", autoSend);
        extras.putParcelableArrayList("extra_forward_comments", (ArrayList<? extends Parcelable>) forwardComments);
        extras.putParcelable("extra_scroll_to_comment", scrollToComment);
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Runs the superclass setup first, then decides the attach button's visibility from
     * PeldavikChatUtil.hasBotMembers(chatRoom).
     */
    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Both branches set visibility, so attachButton is shown again if a later call finds no bot members.
        if (PeldavikChatUtil.hasBotMembers(chatRoom)){
            attachButton.setVisibility(View.GONE);
        } else {
            attachButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * When mediaPermissions are held, the picker is limited to one item and tinted with the
     * app-bar, status-bar and accent colours from chatConfig. It is handed this fragment through
     * pickPhoto, and the attachment panel is then hidden. Without the permissions only
     * requestAddFilePermission runs, so the panel stays open.
     */
    @Override
    protected void addImage() {
        if (PeldavikPermissionsUtil.hasPermissions(getActivity(), mediaPermissions)) {
            JupukBuilder builder = new JupukBuilder();
            builder.setMaxCount(1)
                    .setColorPrimary(ContextCompat.getColor(getActivity(), chatConfig.getAppBarColor()))
                    .setColorPrimaryDark(ContextCompat.getColor(getActivity(), chatConfig.getStatusBarColor()))
                    .setColorAccent(ContextCompat.getColor(getActivity(), chatConfig.getAccentColor()))
                    .pickPhoto(CustomPeldavikChatFragment.this);
            hideAttachmentPanel();
        } else {
            requestAddFilePermission();
        }

    }

    /**
     * Gated on the same mediaPermissions as addImage, so on API levels below 33 picking documents
     * requires the two external-storage permissions. Up to ten items may be chosen.
     */
    @Override
    protected void addFile() {
        if (PeldavikPermissionsUtil.hasPermissions(getActivity(), mediaPermissions)) {
            // This differs from addImage only in setMaxCount(10), setShowGif(true) and finishing with pickDoc. The three colours
            // come from the same resources.
            JupukBuilder jupuk = new JupukBuilder()
                    .setMaxCount(10)
                    .setShowGif(true)
                    .setColorPrimary(ContextCompat.getColor(getActivity(), chatConfig.getAppBarColor()))
                    .setColorPrimaryDark(ContextCompat.getColor(getActivity(), chatConfig.getStatusBarColor()))
                    .setColorAccent(ContextCompat.getColor(getActivity(), chatConfig.getAccentColor()));
            jupuk.pickDoc(CustomPeldavikChatFragment.this);
            hideAttachmentPanel();
        } else {
            requestAddFilePermission();
        }

    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_peldavik_chat_new;
    }

    @Override
    protected void refreshComments() {
        super.refreshComments();
    }

    @Override
    protected void requestStoragePermission() {
        // Permissions are requested only when isEnableRequestPermission() is true and at least one storage permission is
        // missing. 127 is the request code.
        if ((Peldavik.getChatConfig().isEnableRequestPermission()) && (!PeldavikPermissionsUtil.hasPermissions(getActivity(), storagePermissions))) {
            PeldavikPermissionsUtil.requestPermissions(this, getString(R.string.peldavik_permission_request_title),
                    127, storagePermissions);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On API 33+ the two external-storage permissions are removed from perms before it reaches
        // checkDeniedPermissionsNeverAskAgain. The removal happens in place, so perms must be a mutable list.
        if (Build.VERSION.SDK_INT >= 33) {
            if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                perms.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                perms.remove(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // perms may be empty here after the API 33 removals. It is passed on with the rationale
        // message and the grant and deny button strings.
        PeldavikPermissionsUtil.checkDeniedPermissionsNeverAskAgain(this,
                getString(R.string.peldavik_permission_message),
                R.string.peldavik_grant,
                R.string.peldavik_denny,
                perms);
    }

    /**
     * super.onCreate runs first. Then all three arrays are swapped for the running API level. For
     * example, on API 33 addImage checks READ_MEDIA_IMAGES, READ_MEDIA_AUDIO and READ_MEDIA_VIDEO,
     * while on API 30 it checks WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 33 (Android 13) the platform uses the READ_MEDIA_* permissions instead of the
        // external-storage ones.
        if (Build.VERSION.SDK_INT >= 33) {
            storagePermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            mediaPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
            cameraPermissions = new String[]{
                    Manifest.permission.CAMERA
            };
        } else {
            storagePermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            mediaPermissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            // Below 33 the camera set also holds both storage permissions, so takeImage needs them as
            // well as CAMERA.
            cameraPermissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * The capture is attempted only when every permission in cameraPermissions is held. Otherwise
     * requestCameraPermission runs and nothing else happens.
     */
    @Override
    protected void takeImage() {
        if (PeldavikPermissionsUtil.hasPermissions(getActivity(), cameraPermissions)) {
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // If no activity handles the capture intent, nothing happens and hideAttachmentPanel is not called.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = PeldavikImageUtil.createImageFile();
                } catch (IOException e) {
                    // If the file cannot be created, the error is shown and no intent starts, but
                    // hideAttachmentPanel still runs.
                    showError(getString(R.string.peldavik_chat_error_failed_write));
                }
                if (photoFile != null) {
                    // "output" is the key the platform capture intent reads for the destination,
                    // so the camera writes the full image to a content URI for photoFile. That URI
                    // comes from FileProvider under Peldavik.getProviderAuthorities().
                    takePictureIntent.putExtra("output",
                            FileProvider.getUriForFile(getActivity(),
                                    Peldavik.getProviderAuthorities(),
                                    photoFile));
                    // The capture result comes back through onActivityResult with request code 1.
                    startActivityForResult(takePictureIntent, 1);
                }
                hideAttachmentPanel();
            }
        } else {
            requestCameraPermission();
        }
    }

    /**
     * chatRoom must already be set when this is called, because its isGroup and isChannel flags
     * are passed to the CommentAdapter.
     */
    @Override
    protected PeldavikChatAdapter onCreateChatAdapter() {
        return new CommentAdapter(getActivity(), chatRoom.isGroup(), chatRoom.isChannel());
    }
}
