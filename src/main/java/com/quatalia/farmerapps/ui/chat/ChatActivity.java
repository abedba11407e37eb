/*
 * Shows a web-based chat page inside a WebView. Callers build the launch Intent with newIntent,
 * and onCreate reads those extras back, adds a value taken from the shared ApiRepository and loads
 * the page with all of them as query parameters. The presenter is attached in onCreate and again
 * in onResume, and detached in onDestroy. The view callbacks the presenter may invoke do nothing
 * here.
 */
package com.quatalia.farmerapps.ui.chat;

import app.chat.ChatPresenter;
import app.chat.ChatView;
import app.data.ApiRepository;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.ui.base.BaseActivity;

public class ChatActivity extends BaseActivity implements ChatView, View.OnClickListener {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    @BindView(R.id.txt_title)
    TextView txt_title;

    ChatPresenter presenter;

    /**
     * The extra keys "to", "history" and "appname" must match the keys read in onCreate. When
     * "history" is absent, onCreate reads it as false.
     */
    public static Intent newIntent(Context context, String to, boolean history, String appName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("to", to);
        intent.putExtra("history",history);
        intent.putExtra("appname", appName);
        return intent;
    }

    @Override
    public void showErrorResId(int messageResId) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showChatWithUser(String username) {

    }

    @Override
    public void showChatUserName(String userName) {

    }

    @Override
    public void onClick(View v) {
        if (v == mBtnBack) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before attachView below, which uses the presenter field that no shown
        // code of this class assigns.
        getActivityComponent().injectChatActivity(this);
        setContentView(R.layout.activity_chat);

        // Binding has to follow setContentView, because the bound views come from that layout and
        // the listener and settings calls below need them non-null.
        ButterKnife.bind(this);
        presenter.attachView(this);

        mBtnBack.setOnClickListener(this);

        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);

        ApiRepository session = BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository();

        String to = getIntent().getStringExtra("to");
        String token = session.getSourceName();
        boolean history = getIntent().getBooleanExtra("history",false);
        String appName = getIntent().getStringExtra("appname");

        // The page loads only when both the recipient and the repository value are present;
        // otherwise the WebView stays blank. Each string is URL-encoded, so a recipient "a b"
        // becomes "a%20b", and history is written as the word true or false.
        if (to != null && token != null) {
            mWebView.loadUrl("https://chat.examplecorp.example/?" +
                "to=" + Uri.encode(to) + "&" +
                "token=" + Uri.encode(token) + "&" +
                "history=" + history + "&" +
                "appname=" + Uri.encode(appName));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }
}
