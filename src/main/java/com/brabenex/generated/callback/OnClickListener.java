/*
 * Forwards each View click to the Listener together with the sourceId fixed at construction, so
 * one Listener can serve many views and branch on that id.
 */
package com.brabenex.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(
            mSourceId, view);
    }
}
