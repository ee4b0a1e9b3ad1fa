// Stand-in for com.github.stfalcon:chatkit (served only by JitPack): holds the messages of a chat,
// newest first, and shows each one's text as chatkit's default bubbles do (no author name): the
// other side's at the start, the sender's own aligned to the end.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<MessagesListAdapter.MessageViewHolder> {

    private final String senderId;
    private final List<MESSAGE> items = new ArrayList<>();

    public MessagesListAdapter(String senderId, Object imageLoader) {
        this.senderId = senderId;
    }

    /** Adds a message as the newest one. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setPadding(24, 12, 24, 12);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MESSAGE message = items.get(position);
        boolean outgoing = senderId.equals(message.getUser().getId());
        holder.text.setGravity(outgoing ? Gravity.END : Gravity.START);
        holder.text.setText(message.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        MessageViewHolder(TextView view) {
            super(view);
            text = view;
        }
    }
}
