/*
 * Lists the user's chat rooms and, when the chatbot menu preference is on, a card that starts a
 * chatbot chat. onViewCreated injects dependencies, attaches the presenter and tracker, binds
 * views, shows the loading layout and picks which cards are visible. Each onResume asks the
 * presenter to load rooms and registers with EventBus, so every received comment triggers another
 * load until onPause. Rooms arrive through showChatRooms and failures through showError, and both
 * hide the loading layout.
 */
package com.quatalia.farmerapps.ui.chat_historynew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.chatroom.ChatRoomListView;
import app.chatroom.ChatRoomListPresenter;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;

import com.peldavik.sdk.chat.core.event.PeldavikCommentReceivedEvent;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.local.AppPreferences;
import certificate.AnalyticsTracker;
import app.chat3.ChatRoomAdapter;

public class ChatHistoryNewFragment extends Fragment implements ChatRoomListView {

    ChatRoomListPresenter presenter;

    AnalyticsTracker observer;

    /**
     * Created in setupRecyclerView. Click positions index into its sorted list, and showChatRooms
     * passes it each non-empty room list.
     */
    ChatRoomAdapter roomAdapter;

    @BindView(R.id.rvChatRoom)
    RecyclerView rvChatRoom;

    @BindView(R.id.cvChatbot)
    View cvChatbot;

    @BindView(R.id.cvChatbotAgriculture)
    View cvChatbotAgriculture;

    @BindView(R.id.cvChatbotLexRASA)
    View cvChatbotLexRASA;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;

    @BindView(R.id.layoutLoading)
    View layoutLoading;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvChatbotDescription)
    TextView tvChatbotDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_history_new, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().injectChatHistoryNewFragment(this);
        presenter.attachView(this);
        observer.attachView(this);
        // Binding assigns every @BindView field, so no view may be touched before this line.
        ButterKnife.bind(this, view);
        tvTitle.setText(R.string.navi_lbl_chat);
        setupRecyclerView();
        // Stays visible until the presenter calls showChatRooms or showError. Later reloads from
        // onResume or comment events do not show it again.
        showLoading();

        // Only the general chatbot card is ever shown, and only when the chatbot is enabled
        if(!AppPreferences.getDefaultInstance().isMenuChatbot() && !CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())
                && !CommodityUtil.isRubberCode(AppPreferences.getDefaultInstance().getCommodity())){
            cvChatbotAgriculture.setVisibility(View.GONE);
            cvChatbotLexRASA.setVisibility(View.GONE);
            cvChatbot.setVisibility(View.GONE);
        }else if (AppPreferences.getDefaultInstance().isMenuChatbot()){
            cvChatbot.setVisibility(View.VISIBLE);
            cvChatbotAgriculture.setVisibility(View.GONE);
            cvChatbotLexRASA.setVisibility(View.GONE);

            if(CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())){
                tvChatbotDescription.setText(R.string.chatbot_description_nestle);
            }else{
                tvChatbotDescription.setText(R.string.chatbot_description);
            }
        } else {
            cvChatbot.setVisibility(View.GONE);
            cvChatbotAgriculture.setVisibility(View.GONE);
            cvChatbotLexRASA.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvChatRoom.setLayoutManager(linearLayoutManager);
        roomAdapter = new ChatRoomAdapter(getContext());
        roomAdapter.setListener(this::onRoomItemClick);
        rvChatRoom.setAdapter(roomAdapter);
    }

    /**
     * Position indexes the adapter's current room list. The cast throws ClassCastException if the
     * list holds anything other than PeldavikChatRoom.
     */
    private void onRoomItemClick(View view, int position) {
        PeldavikChatRoom room = roomAdapter.getSortedList().get(position);

        openChatRoom(room);
    }

    private void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        layoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void showChatRooms(List<PeldavikChatRoom> rooms) {
        hideLoading();
        // An empty list does not call updateRooms, so the adapter keeps whatever rooms it held
        // before; the list is only swapped for the empty layout.
        if (rooms.isEmpty()) {
            layoutEmpty.setVisibility(View.VISIBLE);
            rvChatRoom.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            rvChatRoom.setVisibility(View.VISIBLE);
            roomAdapter.updateRooms(rooms);
        }
    }

    @Override
    public void showError(String message) {
        // Errors only end the loading state; nothing is shown to the user
        try {
            hideLoading();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.cvChatbot)
    void showChatbot(){
        PeldavikChatUtil.startChatWithUser(getContext(),PeldavikChatUtil.getAgriBotRoomName());
    }

    @OnClick(R.id.cvChatbotAgriculture)
    void showChatbotAgriculture(){
        PeldavikChatUtil.startChatWithUser(getContext(),PeldavikChatUtil.getOpenAiAgricultureRoomName());
    }

    @OnClick(R.id.cvChatbotLexRASA)
    void showChatbotLexRASA(){
        PeldavikChatUtil.startChatWithUser(getContext(),PeldavikChatUtil.getOpenAiLexRoomName());
    }

    public void openChatRoom(PeldavikChatRoom room) {
        PeldavikChatUtil.openChatRoom(getContext(),room);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView calls in onViewCreated, but runs at the end of the fragment's
        // life rather than when its view goes away.
        presenter.detachView();
        observer.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the register in onResume. EventBus rejects registering a subscriber that is
        // already registered, so these two calls must stay paired.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadChatRooms();
        EventBus.getDefault().register(this);
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread. Each received comment
     * simply reloads the whole room list.
     */
    @Subscribe
    public void onCommentReceivedEvent(PeldavikCommentReceivedEvent event) {
        presenter.loadChatRooms();
    }
}
