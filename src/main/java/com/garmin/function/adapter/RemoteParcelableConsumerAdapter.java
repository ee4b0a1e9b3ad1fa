/*
 * Unwraps the Parcelable stored under a fixed key in each received Bundle and passes it to a
 * wrapped consumer, matching what ConsumerAdapter's Parcelable sender writes.
 */
package com.garmin.function.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import com.garmin.function.Consumer;
import com.garmin.function.RemoteConsumer;

public class RemoteParcelableConsumerAdapter<T extends Parcelable> extends RemoteConsumer.Stub {
    static final String BUNDLE_KEY = "com.garmin.function.adapter.parcelable.key";
    private final Consumer<T> mConsumer;

    public RemoteParcelableConsumerAdapter(Consumer<T> consumer) {
        this.mConsumer = consumer;
    }

    @Override // com.garmin.function.RemoteConsumer
    public void accept(Bundle bundle) throws RemoteException {
        // The consumer receives null when the key is absent; the value's type is not checked
        // against T here.
        this.mConsumer.accept(bundle.getParcelable(BUNDLE_KEY));
    }
}
