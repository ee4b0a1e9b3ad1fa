/*
 * Adapts a CompoundButton checked-state change into one call on a shared Listener, passing along
 * the sourceId fixed at construction so a single Listener can tell which bound view fired.
 */
package com.brabenex.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        mListener._internalCallbackOnCheckedChanged(
            mSourceId, button, checked);
    }
}
