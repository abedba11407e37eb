/*
 * Shows one inbox message whose sender, date and HTML body come from the extras that
 * getStartIntent writes, with inline base64 images in the body decoded into drawables. On creation
 * it injects its presenter and tracker, attaches both, submits the "idMessage" extra to the
 * presenter and logs a view event keyed by the "id" extra. onResume attaches both again and
 * onDestroy detaches them. A "page" extra of "transaction" reveals a button that opens the
 * transaction screen.
 */
package com.quatalia.farmerapps.ui.message_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.News;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.message.MessageActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionActivity;

import app.loan.submit.SubmitPresenter;
import app.loan.submit.SubmitView;
import certificate.AnalyticsTracker;

public class MessageDetailActivity extends BaseActivity implements SubmitView, View.OnClickListener {
    /**
     * Neither field is created here; both stay null until the injection call at the start of
     * onCreate assigns them.
     */
    SubmitPresenter presenter;
    AnalyticsTracker tracker;
    @BindView(R.id.txt_message_from)
    TextView mTxtFrom;
    @BindView(R.id.txt_message_date)
    TextView mTxtDate;
    @BindView(R.id.txt_message_text)
    TextView mTxtTitle;
    @BindView(R.id.txt_detail_message)
    TextView mTxtDetail;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * The body is stored under "text", which onCreate parses as HTML, and "page" must not be null
     * because onCreate calls equalsIgnoreCase on it.
     */
    public static Intent getStartIntent(Context context, String txtFrom, String txtDate, String id, String txtDetail, String page, String idMessage) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("txtFrom", txtFrom);
        intent.putExtra("txtDate", txtDate);
        intent.putExtra("id", id);
        intent.putExtra("text", txtDetail);
        intent.putExtra("page", page);
        intent.putExtra("idMessage", idMessage);
        return intent;
    }

    @Override
    public void onClick(View view) {
        // Expects the clicked view's tag to be a News item and opens its content, parsed as a URI,
        // with whatever app handles ACTION_VIEW.
        News news = (News) view.getTag();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(news.content())));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since attachView and attach below call the injected fields.
        getActivityComponent().injectMessageDetailActivity(this);
        setContentView(R.layout.activity_message_detail);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter.attachView(this);
        presenter.submit(getIntent().getStringExtra("idMessage"));
        tracker.attach(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getResources().getString(R.string.message_lbl_notifications));
        mTxtFrom.setText(getIntent().getStringExtra("txtFrom"));
        mTxtTitle.setText("Article Title");
        mTxtDetail.setFocusable(true);
        mTxtDetail.setClickable(true);
        // LinkMovementMethod lets links inside the rendered HTML body respond to taps.
        mTxtDetail.setMovementMethod(LinkMovementMethod.getInstance());
        // Inline base64 images are decoded and scaled to the screen width
        mTxtDetail.setText(Html.fromHtml(getIntent().getStringExtra("text"), new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                // Html.fromHtml calls this for each image source; anything that is not a base64
                // data URI returns null and is not loaded.
                if (s.matches("data:image.*base64.*")) {
                    String base64String = s.replaceAll("data:image.*base64", "");
                    byte[] base64Bytes = Base64.decode(base64String, Base64.DEFAULT);

                    Bitmap bitmap = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.length);
                    Drawable d = new BitmapDrawable(getResources(), bitmap);

                    // The width comes from the system display metrics, so it is the full screen
                    // width, not the width of the text view.
                    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    int drawableWidth = d.getIntrinsicWidth();
                    // The factor scales the image to the screen width. A 1080 px screen and a 500 x
                    // 300 image give 2.16, so the image is drawn at 1080 x 648 with its aspect ratio
                    // kept.
                    float ratio = (float) screenWidth / drawableWidth;


                    d.setBounds(0, 0, (int) (drawableWidth * ratio), (int) (d.getIntrinsicHeight() * ratio));
                    return d;
                } else {
                    return null;
                }
            }
        }, null));
        // The event uses the "id" extra, while the presenter was given the separate "idMessage"
        // extra.
        tracker.trackEvent("Inbox Detail", "InboxId: " + getIntent().getStringExtra("id"));
        mTxtDate.setText(getIntent().getStringExtra("txtDate"));
        // The match ignores case, so "Transaction" also shows the button; otherwise the button
        // keeps its layout visibility.
        if (getIntent().getStringExtra("page").equalsIgnoreCase("transaction")) {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDetailActivity.this.startActivity(TransactionActivity.newIntent(MessageDetailActivity.this));
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tracker and presenter are released here, pairing with the attach calls in onCreate
        // and onResume.
        tracker.detach();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every options item, whatever its id, opens the message list and is reported as handled.
        startActivity(MessageActivity.getStartIntent(this));
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate, so both objects are attached twice on a
        // fresh start.
        presenter.attachView(this);
        tracker.attach(this);
    }

}
