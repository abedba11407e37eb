/*
 * Replacement for the chat SDK under com.peldavik (not obtainable under this name), written for this
 * project from the project's own calls. The list of a room's comments: one row per comment with the sender and the text (or the file
 * name of an attachment), own comments aligned to the right.
 */
package com.peldavik.sdk.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavik.sdk.chat.core.data.model.PeldavikComment;

import java.util.ArrayList;
import java.util.List;

public class PeldavikChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final boolean groupChat;
    protected final boolean channel;
    private final List<PeldavikComment> comments = new ArrayList<>();

    public PeldavikChatAdapter(Context context, boolean groupChat, boolean channel) {
        this.context = context;
        this.groupChat = groupChat;
        this.channel = channel;
    }

    /** Replaces a comment with the same id, or adds it at the end. */
    public void addOrUpdate(PeldavikComment comment) {
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).getId() == comment.getId()) {
                comments.set(i, comment);
                notifyItemChanged(i);
                return;
            }
        }
        comments.add(comment);
        notifyItemInserted(comments.size() - 1);
    }

    public void setComments(List<PeldavikComment> newComments) {
        comments.clear();
        comments.addAll(newComments);
        notifyDataSetChanged();
    }

    public PeldavikComment getComment(int position) {
        return comments.get(position);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = Math.round(8 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PeldavikComment comment = comments.get(position);
        TextView row = (TextView) holder.itemView;
        String body = comment.isAttachment() ? comment.getAttachmentName() : comment.getMessage();
        String sender = comment.isMyComment() || !groupChat ? "" : comment.getSender() + ": ";
        row.setText(sender + (body == null ? "" : body));
        row.setGravity(comment.isMyComment() ? Gravity.END : Gravity.START);
    }
}
