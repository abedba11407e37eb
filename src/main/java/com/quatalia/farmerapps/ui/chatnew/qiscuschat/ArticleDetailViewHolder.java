/*
 * Renders a chat comment whose extra payload describes an article, and lets the user read it and
 * report that it was read. bind pulls content.title, content.description and content.contentHttp
 * from the payload, shows the first two and keeps the URL in contentUrl. Tapping the button opens
 * that URL in a bottom-sheet web view. When the sheet closes, the original payload's
 * content.isReaded flag is checked, and if it is not true a new custom comment marking the article
 * as read is sent to the same room. Views come from ButterKnife in the constructor and from the
 * find* overrides that feed the base CommentViewHolder.
 */
package com.quatalia.farmerapps.ui.chatnew.qiscuschat;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetWebView;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.peldavik.sdk.ui.view.PeldavikCircularImageView;

import listener.ItemClickListener;
import listener.ItemLongClickListener;

import viewholder.CommentViewHolder;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleDetailViewHolder extends CommentViewHolder<PeldavikComment> {

    /**
     * These ids come from several R classes, and ArticleDetailViewHolder_ViewBinding uses the same
     * ones, so change both together.
     */
    @BindView(com.karumi.dexter.R.id.message)
    View message;
    @BindView(R.id.avatar) PeldavikCircularImageView avatar;
    @BindView(butterknife.R.id.title) TextView title;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.btnReadArticle) Button btnReadArticle;
    /**
     * Taken from the item view; openArticleSheet casts it to AppCompatActivity, so the list must
     * be inflated with an AppCompatActivity context or opening the sheet throws
     * ClassCastException.
     */
    private Context context;
    /**
     * Written by bind and read when the sheet opens, so the sheet always shows the URL from the
     * latest bind; it is "" when the payload has no usable content object.
     */
    private String contentUrl;

    public ArticleDetailViewHolder(View itemView, ItemClickListener itemClickListener,
                                   ItemLongClickListener longClickListener) {
        super(itemView, itemClickListener, longClickListener);
        context = itemView.getContext();
        // Fills the @BindView fields through ArticleDetailViewHolder_ViewBinding; the fields are
        // null until this runs.
        ButterKnife.bind(this, itemView);
    }

    private void openArticleSheet(PeldavikComment comment) {
        BottomSheetWebView sheet = BottomSheetWebView.newInstance(contentUrl);
        sheet.setDismissListener(new BottomSheetWebView.DismissListener() {
            @Override public void onDismiss() {
                // Defaults to false, so a null or malformed payload, or one without a content
                // object (optJSONObject returns null and the chained call throws), still sends the
                // read message; only {"content":{"isReaded":true}} suppresses it.
                boolean isRead = false;
                try {
                    isRead = new JSONObject(comment.getExtraPayload())
                            .optJSONObject("content")
                            .optBoolean("isReaded", false);
                } catch (Exception e) {
                }
                if (!isRead) {
                    sendReadArticle(comment);
                }
            }
        });
        // Passing an empty tag means the fragment cannot be found again by tag.
        sheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * Builds a new "custom" comment with payload {"type":"read_article","content":{"text":...}}.
     * The text is comment.getId(), then "-", then content.payloadNext. If parsing fails partway, the
     * comment is still sent with whatever keys were added before the failure.
     */
    private void sendReadArticle(PeldavikComment comment) {
        // Only the room id is copied from the article comment; everything else in the new comment
        // is fresh.
        PeldavikComment comment1 = new PeldavikComment();
        comment1.setRoomId(comment.getRoomId());
        comment1.setRawType("custom");
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject object = new JSONObject(comment.getExtraPayload());
            String payloadNext = object.optJSONObject("content")
                    .optString("payloadNext");
            jsonObject.put("type", "read_article");
            JSONObject content = new JSONObject();
            // With comment id 42 and payloadNext "step2" the text is "42-step2"; a missing
            // payloadNext gives "" from optString, so the text becomes "42-".
            content.put("text", comment.getId()+"-"+payloadNext);
            jsonObject.put("content", content);
        } catch (Exception e) {
        }
        comment1.setExtraPayload(jsonObject.toString());
        // The send runs on the io scheduler, and the result or the error is delivered to
        // onReadArticleSent or onReadArticleError on the main thread.
        PeldavikApi.getInstance().sendMessage(comment1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sentComment -> {
                    onReadArticleSent(sentComment);
                }, e -> {
                    onReadArticleError(e);
                });
    }

    @Override protected void bind(PeldavikComment comment) {
        String articleTitle = "";
        String articleDesc = "";
        // Reset before parsing so a recycled holder never keeps the previous item's URL when this
        // payload fails to parse.
        contentUrl = "";
        try {
            JSONObject object = new JSONObject(comment.getExtraPayload());
            // If content is missing, the first chained call throws and all three values stay "",
            // so the views are cleared rather than left with old text.
            articleTitle = object.optJSONObject("content").optString("title");
            articleDesc = object.optJSONObject("content").optString("description");
            contentUrl = object.optJSONObject("content").optString("contentHttp");
        } catch (Exception e) {
        }
        title.setText(articleTitle);
        description.setText(articleDesc);
        // The listener is replaced on every bind and captures this item's comment, so a recycled
        // holder reports the right comment.
        btnReadArticle.setOnClickListener(v -> {
            onReadArticleClicked(comment, v);
        });
    }

    private static void onReadArticleSent(PeldavikComment comment) {
    }

    private static void onReadArticleError(Throwable e) {
    }

    private void onReadArticleClicked(PeldavikComment comment, View v) {
        openArticleSheet(comment);
    }

    @Override protected ImageView findAvatar(View view) {
        return (ImageView) view.findViewById(R.id.avatar);
    }

    @Override protected TextView findDate(View view) {
        return (TextView) view.findViewById(R.id.date);
    }

    /**
     * No lookup here; the base class gets null for the background, and findStatus below does the
     * same for the status view.
     */
    @Override protected ImageView findBackground(View view) {
        return null;
    }

    @Override protected View findMessage(View view) {
        // Uses the same id as the message field bound by ButterKnife.
        return view.findViewById(com.karumi.dexter.R.id.message);
    }

    @Override protected ImageView findIconRead(View view) {
        return (ImageView) view.findViewById(R.id.icon_read);
    }

    @Override protected TextView findStatus(View view) {
        return null;
    }

    @Override protected TextView findTime(View view) {
        return (TextView) view.findViewById(butterknife.R.id.time);
    }

    @Override protected void onRecycle() {
        super.onRecycle();
    }
}
