/*
 * Lists chat messages in a RecyclerView, one row per entry of the list passed to the constructor.
 * Each bind picks an icon from the sender name, bolds unread rows and renders the message text as
 * HTML. Tapping a row builds a MessageDetailActivity intent whose type argument is chosen from the
 * sender, and starts it from the adapter's context. The list is held by reference, so the caller
 * changes it and then notifies the adapter.
 */
package com.quatalia.farmerapps.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.ChatMessage;
import com.quatalia.farmerapps.ui.message_detail.MessageDetailActivity;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {

    public interface OnMessageClickListener {
    }

    /**
     * Created once from the constructor context and reused to inflate every row.
     */
    private LayoutInflater inflater;
    /**
     * The caller's own list is stored, not a copy, so later changes to it show after a notify
     * call.
     */
    private final List<ChatMessage> messages;

    private OnMessageClickListener listener;

    /**
     * startActivity is called on this context, so it should be an Activity unless the intent
     * carries FLAG_ACTIVITY_NEW_TASK.
     */
    Context context;

    public MessagesAdapter(Context context, List<ChatMessage> chatMessages) {
        this.inflater = LayoutInflater.from(context);
        this.messages = chatMessages;
        this.context = context;
    }

    @NonNull
    @Override
    public MessagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessagesAdapter.ViewHolder holder, int position) {

        final ChatMessage message = messages.get(position);

        holder.txt_message_date.setText(message.getDate());
        holder.txt_message_from.setText(message.getSender());

        // Sender names are matched exactly and case-sensitively, and getSender() must be non-null;
        // both transaction senders share one icon, and any other name, including plain
        // "Transaction", gets the default icon.
        if (message.getSender().equals("Transaction FG")) {
            holder.txt_news_image.setBackground(context.getResources().getDrawable(R.drawable.news_icon_transaction_fg));
        } else if (message.getSender().equals("Transaction FR")) {
            holder.txt_news_image.setBackground(context.getResources().getDrawable(R.drawable.news_icon_transaction_fg));
        } else if (message.getSender().equals("Broadcast")) {
            holder.txt_news_image.setBackground(context.getResources().getDrawable(R.mipmap.ic_launcher));
        } else if (message.getSender().equals("Weather")) {
            holder.txt_news_image.setBackground(context.getResources().getDrawable(R.drawable.news_icon_weather));
        } else {
            holder.txt_news_image.setBackground(context.getResources().getDrawable(R.drawable.news_icon_farmcloud));
        }
        // The click listener is replaced on each bind and captures this row's message, so a
        // recycled row opens the message it currently shows.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain "Transaction" and both suffixed transaction senders open with type
                // "transaction"; Broadcast and unknown senders pass an empty type, and Weather
                // passes the literal shown below.
                if (message.getSender().equals("Transaction") || message.getSender().equals("Transaction FG") || message.getSender().equals("Transaction FR")){
                    // The intent is built from the application context but started from the
                    // adapter's context.
                    Intent intent = MessageDetailActivity.getStartIntent(context.getApplicationContext(), message.getSender(), message.getDate(), message.getId(), message.getText(), "transaction", message.getIdMessage());
                    context.startActivity(intent);
                } else if (message.getSender().equals("Broadcast")){
                    Intent intent = MessageDetailActivity.getStartIntent(context.getApplicationContext(), message.getSender(), message.getDate(), message.getId(), message.getText(), "", message.getIdMessage());
                    context.startActivity(intent);
                }else if (message.getSender().equals("Weather")){
                    Intent intent = MessageDetailActivity.getStartIntent(context.getApplicationContext(), message.getSender(), message.getDate(), message.getId(), message.getText(), "Wheater", message.getIdMessage());
                    context.startActivity(intent);
                }else {
                    Intent intent = MessageDetailActivity.getStartIntent(context.getApplicationContext(), message.getSender(), message.getDate(), message.getId(), message.getText(), "", message.getIdMessage());
                    context.startActivity(intent);
                }
            }
        });

        // A null status counts as read, so only a non-null status other than "Read" in any letter
        // case marks the row unread, with a green bordered background and bold sender and text.
        if (message.getStatusRead() != null && !message.getStatusRead().equalsIgnoreCase("Read")) {
            holder.card.setBackgroundResource(R.drawable.bg_chip_light_green_bordered);
            holder.txt_message_from.setTypeface(null, Typeface.BOLD);
            holder.txt_message_text.setTypeface(null, Typeface.BOLD);
        } else {
            // Both branches set the background and both typefaces, so a recycled row never keeps
            // the unread styling of its previous message.
            holder.card.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.txt_message_from.setTypeface(null, Typeface.NORMAL);
            holder.txt_message_text.setTypeface(null, Typeface.NORMAL);
        }


        // Legacy mode turns the message's HTML tags into styled text.
        holder.txt_message_text.setText(HtmlCompat.fromHtml(message.getText(), HtmlCompat.FROM_HTML_MODE_LEGACY));

    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife fills each field from row_message, so that layout must contain all five ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_message_date)
        TextView txt_message_date;
        @BindView(R.id.txt_message_from)
        TextView txt_message_from;
        @BindView(R.id.txt_message_text)
        TextView txt_message_text;
        @BindView(R.id.txt_news_image)
        ImageView txt_news_image;
        @BindView(R.id.card)
        LinearLayout card;

        ViewHolder(View layout) {
            super(layout);
            ButterKnife.bind(this, layout);
        }
    }
}
