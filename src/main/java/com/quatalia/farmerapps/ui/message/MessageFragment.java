/*
 * Shows the signed-in user's notifications. When AppPreferences holds no login, the empty state is
 * shown; otherwise the injected MessagePresenter loads messages and calls back into showMessages,
 * showEmptyState, showError or showErrorDialog. showMessages builds a horizontal row of sender
 * filters, headed by the localized "all" label, above a vertical list with the messages in reverse
 * order. Choosing a filter swaps the list adapter for the full list or for one sender's messages.
 * Both onCreateView and onResume run the login check and load, so the list reloads every time the
 * fragment resumes.
 */
package com.quatalia.farmerapps.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.ChatMessage;
import com.quatalia.farmerapps.data.model.Message;
import com.quatalia.farmerapps.ui.adapter.FilterMessageAdapter;
import com.quatalia.farmerapps.ui.adapter.MessagesAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;

import message.MessageItemListener;
import message.MessagePresenter;
import message.MessageView;

import java.util.ArrayList;
import java.util.List;

import app.data.ApiRepository;

import app.local.AppPreferences;

public class MessageFragment extends Fragment implements View.OnClickListener, MessageView {
    /**
     * Filled by injectMessageFragment in onCreateView, so it is null until that call has run.
     */
    MessagePresenter presenter;


    @BindView(R.id.main_container)
    LinearLayout mContainer;

    @BindView(R.id.list_message)
    RecyclerView mListMessage;

    @BindView(R.id.filterMessage)
    RecyclerView filterMessage;

    @BindView(R.id.pb_loader)
    ProgressBar mLoader;

    @BindView(R.id.txt_message)
    TextView mLblMessage;

    @BindView(R.id.iv_message)
    ImageView mIvMessage;

    @BindView(R.id.layEmpty)
    LinearLayout layEmpty;

    private Unbinder unbinder;
    private ApiRepository dataManager;
    private View.OnClickListener clickListener;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    MessagesAdapter messagesAdapter;
    FilterMessageAdapter filterAdapter;

    @Override
    public void onClick(View view) {
        if (clickListener != null)
            clickListener.onClick(view);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding must happen before any bound view such as toolbar or mLoader is touched below,
        // and unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);


        ((BaseActivity) getActivity()).getActivityComponent().injectMessageFragment(this);
        presenter.attachView(this);
        toolbar.setTitle(getResources().getString(R.string.notification));
        // The second setDisplayOptions call replaces the whole option mask set by the first. The
        // title is then enabled separately.
        if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayOptions(8);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayOptions(4);
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.notification);
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        setHasOptionsMenu(true);

        dataManager = BoilerplateApplication.getInstance(getContext()).getApplicationComponent().getApiRepository();

        // With no stored login the loader is hidden and the no-data image is shown without calling
        // the presenter.
        if (TextUtils.isEmpty(AppPreferences.getDefaultInstance().getUserLogin())) {
            mLoader.setVisibility(View.GONE);
            mLblMessage.setText(getResources().getString(R.string.no_data_available));
            mIvMessage.setImageResource(R.drawable.im_empty_data);
            layEmpty.setVisibility(View.VISIBLE);

        } else {
            showLoading();
            presenter.loadMessages();
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home opens MainActivity, and the code still falls through to super for every item.
            case android.R.id.home:
                startActivity(MainActivity.newIntent(getActivity(), "Main"));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
        if (TextUtils.isEmpty(AppPreferences.getDefaultInstance().getUserLogin())) {
            mLoader.setVisibility(View.GONE);
            mLblMessage.setText(getResources().getString(R.string.no_data_available));
            mIvMessage.setImageResource(R.drawable.im_empty_data);
            layEmpty.setVisibility(View.VISIBLE);

        } else {
            showLoading();
            presenter.loadMessages();
        }
    }

    /**
     * Example: senders [A, B, A] give filters [all, A, B] and a list of [m3, m2, m1]. The filter
     * checks only exact string matches, so a sender named exactly like the "all" label gets no
     * separate chip.
     */
    @Override
    public void showMessages(List<Message> data) {
        ArrayList<ChatMessage> filter = new ArrayList<>();
        ArrayList<String> listFilter = new ArrayList<>();
        String labelAll = getString(R.string.all);


        listFilter.add(labelAll);

        for (int i=0; i < data.size(); i++){

            if(!listFilter.contains(data.get(i).sender())){
                listFilter.add(data.get(i).sender());
                filter.add(new ChatMessage(data.get(i).id(),data.get(i).date(),data.get(i).text(),data.get(i).sender(),data.get(i).lbldate(),data.get(i).lbltext(),data.get(i).lblsender(),
                        data.get(i).idMessage(),data.get(i).statusRead()));
            }
        }

        // Walks from the last index down to zero, so the list shows messages in the opposite order
        // from how the presenter delivered them.
        ArrayList<ChatMessage> reverseMessage = new ArrayList<>();
        for(int i = data.size(); i>0; i--){
            reverseMessage.add(new ChatMessage(data.get(i-1).id(), data.get(i-1).date(), data.get(i-1).text(),data.get(i-1).sender(),
                    data.get(i-1).lbldate(), data.get(i-1).lbltext(), data.get(i-1).lblsender(),
                    data.get(i-1).idMessage(),data.get(i-1).statusRead()));
        }

        //filter

        LinearLayoutManager verticalLayoutfilterMessage = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        filterMessage.setLayoutManager(verticalLayoutfilterMessage);
        filterAdapter = new FilterMessageAdapter(getActivity(),listFilter);
        filterMessage.setAdapter(filterAdapter);

        // The lambda captures the full reversed list, so each filter choice starts from every
        // message, not from the list the previous filter left.
        filterAdapter.setOnMessageClickListener(action->filterMessages(labelAll,reverseMessage,action));

        //list
        //setup recycle
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        mListMessage.setLayoutManager(verticalLayoutManager);
        messagesAdapter = new MessagesAdapter(getActivity(), reverseMessage);
        mListMessage.setAdapter(messagesAdapter);
        // The item listener is attached only to this adapter. The adapters that the filter methods
        // create replace it without one.
        messagesAdapter.setListener(new MessageItemListener(this));

        layEmpty.setVisibility(View.GONE);
        hideLoading();

    }

    private void filterMessages(String labelAll, ArrayList<ChatMessage> data, String action ) {
        // The "all" label is matched ignoring case, while sender names are matched
        // case-sensitively in filterMessagesBySender.
        if(action.equalsIgnoreCase(labelAll)){
            showMessageList(data);
        }else{
            filterMessagesBySender(data,action);
        }
    }

    public void showMessageList(List<ChatMessage> chatMessages) {
        messagesAdapter = new MessagesAdapter(getActivity(), chatMessages);
        mListMessage.setAdapter(messagesAdapter);
    }

    public void filterMessagesBySender(List<ChatMessage> messages, String sender) {
        List<ChatMessage> filteredMessages = new ArrayList<>();
        for (ChatMessage message : messages) {
            if (message.getSender().equals(sender)) {
                filteredMessages.add(message);
            }
        }
        messagesAdapter = new MessagesAdapter(getActivity(), filteredMessages);
        mListMessage.setAdapter(messagesAdapter);
    }

    @Override
    public void showEmptyState() {
        // Any exception thrown while updating the views is printed and swallowed.
        try {
            mLblMessage.setText(getString(R.string.no_data_available));
            mIvMessage.setImageResource(R.drawable.im_empty_inbox);
            mLoader.setVisibility(View.GONE);
            layEmpty.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the generic no-data text and image whatever message is passed in.
     */
    @Override
    public void showError(String message) {
        try {
            mLoader.setVisibility(View.GONE);
            mLblMessage.setText(getResources().getString(R.string.no_data_available));
            mIvMessage.setImageResource(R.drawable.im_empty_data);
            layEmpty.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows the positiveBtn string as the label next to the general error image, and hides the
     * loader.
     */
    @Override
    public void showErrorDialog(int errResId, int positiveBtn) {
        mLoader.setVisibility(View.GONE);
        mLblMessage.setText(getString(positiveBtn));
        mIvMessage.setImageResource(R.drawable.im_error_general);
        layEmpty.setVisibility(View.VISIBLE);


    }


    private void showLoading() {
        mLoader.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mLoader.setVisibility(View.GONE);
    }

}
