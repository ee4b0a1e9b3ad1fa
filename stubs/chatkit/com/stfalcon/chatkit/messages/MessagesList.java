// Stand-in for com.github.stfalcon:chatkit (served only by JitPack): the list that shows the
// messages of a MessagesListAdapter, newest at the bottom.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setReverseLayout(true);
        setLayoutManager(layoutManager);
    }

    public void setAdapter(MessagesListAdapter<?> adapter) {
        super.setAdapter(adapter);
    }
}
