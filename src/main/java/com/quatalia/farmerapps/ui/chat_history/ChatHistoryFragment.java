/*
 * Lists the user's chat rooms as rows built by hand inside a LinearLayout, and opens a chat with
 * the other member of a room when its row is tapped. onResume shows the loader and asks the
 * presenter to load the rooms; the presenter answers through showChatRooms, which rebuilds the
 * whole list on each call. Each row captures the other member's email, found by filtering out the
 * logged-in account's email. A tap asks the chat SDK to build a chat screen for that id, starting
 * it on success or showing an error dialog on failure. Views are bound in onCreateView and unbound
 * in onDestroyView.
 */
package com.quatalia.farmerapps.ui.chat_history;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.chat2.ChatRoomListPresenter;
import app.chat2.ChatRoomListView;
import app.data.ApiRepository;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.model.PeldavikRoomMember;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.HttpException;

public class ChatHistoryFragment extends Fragment implements View.OnClickListener, ChatRoomListView {

    @BindView(R.id.list_chat) LinearLayout mListChat;
    @BindView(R.id.img_empty) ImageView mImgEmpty;
    @BindView(R.id.pb_loader) ProgressBar mLoader;

    ChatRoomListPresenter presenter;

    private Unbinder unbinder;

    /**
     * onClick forwards to this listener only when it is non-null; otherwise clicks routed through
     * the fragment do nothing.
     */
    private View.OnClickListener clickListener;

    private ApiRepository session;

    @Override
    public void showNetworkError() {

    }

    /**
     * Hides the loader first so a failed load does not leave the spinner running. Any exception
     * while building or showing the dialog is printed and swallowed, so an error report cannot
     * itself end the screen.
     */
    public void showError(String errorMessage) {
        mLoader.setVisibility(View.GONE);
        try {
            Dialog dialogError = DialogFactory.createErrorDialog(getActivity(), errorMessage);
            if (dialogError != null) {
                dialogError.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showChatRooms(List<PeldavikChatRoom> peldavikChatRooms) {

        // Clearing first makes each call a full rebuild, so repeated loads from onResume do not
        // duplicate rows.
        mListChat.removeAllViews();

        mLoader.setVisibility(View.GONE);
        // The empty-state image is only hidden here; no shown code makes it visible again.
        if(peldavikChatRooms.size() > 0){
            mImgEmpty.setVisibility(View.GONE);
        }

        for (PeldavikChatRoom peldavikChatRoom : peldavikChatRooms) {
            // Inflated without a parent, so layout parameters declared on the row's root element
            // are not applied.
            RelativeLayout item = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_chat, null);

            TextView txtName = (TextView) item.findViewById(R.id.txt_name);
            txtName.setText(peldavikChatRoom.getName());

            PeldavikComment qcomment = peldavikChatRoom.getLastComment();

            TextView txtDistance = (TextView) item.findViewById(R.id.txt_distance);
            TextView txtTime = (TextView) item.findViewById(R.id.txt_time);

            // A missing last comment, or one whose id is 0 or less, means there is nothing to
            // preview, so both text fields are blanked.
            if (qcomment != null && qcomment.getId() > 0) {
                String lastMessage;

                // The checks run in order and the first match wins. A comment flagged as an image
                // therefore gets the image label even if it would also count as an attachment.
                // Only a comment matching none of the types shows its raw message.
                if (qcomment.isImage()) {
                    lastMessage = "📷 " + getString(R.string.chat_type_image);
                } else if (qcomment.isVideo()) {
                    lastMessage = "▶️ " + getString(R.string.chat_type_);
                } else if(qcomment.isAudio()) {
                    lastMessage = "🔈" + getString(R.string.chat_type_audio);
                } else if (qcomment.getType() == PeldavikComment.Type.LOCATION) {
                    lastMessage = "📍 " + getString(R.string.chat_type_location);
                } else if (qcomment.isAttachment()) {
                    lastMessage = "📎 " + getString(R.string.chat_type_attachment);
                } else {
                    lastMessage = qcomment.getMessage();
                }

                // Own messages get the localized "you" prefix, giving for example "You: hello".
                // Comments from others get no prefix, and the prefix step is skipped entirely when
                // the sender is null.
                if (qcomment.getSender() != null) {
                    lastMessage = (qcomment.isMyComment() ? getString(R.string.sender_you) + ": " : "") + lastMessage;
                }

                txtDistance.setText(lastMessage);

                // Day, then month, then the four-digit year, each part zero-padded and joined by
                // dashes; the row shows no time of day.
                String pattern = "dd-MM-yyyy";
                DateFormat df = new SimpleDateFormat(pattern, Locale.getDefault());

                txtTime.setText(df.format(qcomment.getTime()));
            } else {
                txtDistance.setText("");
                txtTime.setText("");
            }

            // The room is stored on the row view so it can be read back from the view itself.
            item.setTag(peldavikChatRoom);

            Glide.with(this)
                    .load(peldavikChatRoom.getAvatarUrl())
                    .apply(new RequestOptions().circleCrop())
                    .into((ImageView) item.findViewById(R.id.icon_type));

            mListChat.addView(item);

            // An empty TextView after each row acts as a spacer, so mListChat holds two children
            // per room.
            TextView spacing = new TextView(getContext());
            spacing.setMaxHeight(15);
            mListChat.addView(spacing);

            // the room member who is not the logged-in user
            String userId = rx.Observable.from(peldavikChatRoom.getMember())
                .map(PeldavikRoomMember::getEmail)
                .filter(email -> isNotCurrentUser(email))
                .firstOrDefault(null)
                .toBlocking()
                .first();

            // The handler closes over this iteration's userId, so each row opens the chat with its
            // own room's other member.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Peldavik.buildChatWith(userId).build(getContext(), new Peldavik.ChatActivityBuilderListener() {
                        @Override
                        public void onError(Throwable throwable) {


                            // For HTTP errors the error body is read. A body containing "not
                            // found" in any letter case becomes a not-registered message; any
                            // other body is shown as it is. If the body cannot be read, the
                            // failure is printed and a generic error dialog appears.
                            if (throwable instanceof HttpException) {
                                // The error body is read with string() and matched after
                                // lower-casing. A body of "User NOT FOUND" therefore becomes
                                // "<userId> not registered to chat".
                                HttpException body = (HttpException)throwable;
                                try {
                                    String msg = body.response().errorBody().string();
                                    String showMsg = "";

                                    if (msg.toLowerCase().indexOf("not found") >=0) {
                                        showMsg = userId + " not registered to chat";
                                    } else {
                                        showMsg =  msg;
                                    }
                                    showError(showMsg);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showError("Unexpected error!");
                                }

                            } else if ( throwable instanceof IOException) {
                                showError("Can not connect to examplecorp chat server!");
                            } else {
                                showError("Unexpected error!");
                            }
                        }

                        @Override
                        public void onSuccess(Intent intent) {
                            startActivity(intent);
                        }
                    });
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_chat_history, container, false);
        // Views are bound before attachView so that presenter callbacks find bound fields.
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).getActivityComponent().injectChatHistoryFragment(this);
        presenter.attachView(this);
        ((BaseActivity)getActivity()).getSupportActionBar().setDisplayOptions(View.GONE);
        getActivity().setTitle(getResources().getString(R.string.chat_lbl_title));
        setHasOptionsMenu(true);

        session = BoilerplateApplication.getInstance(getContext()).getApplicationComponent().getApiRepository();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbinding keeps presenter callbacks away from views that are about to
        // be released.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loader is shown on every resume; showChatRooms and showError hide it again.
        mLoader.setVisibility(View.VISIBLE);
        presenter.loadChatRooms();
    }



    /**
     * Uses equals, which is case-sensitive, so addresses that differ only in letter case count as
     * different users.
     */
    private static Boolean isNotCurrentUser(String email) {

        return !email.equals(PeldavikCore.getPeldavikAccount().getEmail());

    }


}
