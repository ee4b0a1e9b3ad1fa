/*
 * Converts between local Consumer callbacks and RemoteConsumer binders for booleans, ints, byte
 * arrays, single Parcelables and Parcelable collections. Each fromRemote method returns a local
 * consumer that packs its value into a new Bundle under one fixed key and calls the remote accept.
 * Each toRemote method returns a Stub that reads the same key back and hands the value to the
 * wrapped consumer. Sender and receiver must agree on the value type, since every kind shares the
 * key. A RemoteException during a send is swallowed, so a failed delivery is invisible to the
 * caller.
 */
package com.garmin.function.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import com.garmin.function.Consumer;
import com.garmin.function.IntConsumer;
import com.garmin.function.RemoteConsumer;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ConsumerAdapter {
    /**
     * Same string as RemoteParcelableConsumerAdapter.BUNDLE_KEY, so that class can read bundles
     * sent by sendParcelable.
     */
    private static final String BUNDLE_KEY = "com.garmin.function.adapter.parcelable.key";

    /**
     * The private constructor combined with abstract means the class is never instantiated;
     * everything is used statically.
     */
    private ConsumerAdapter() {
    }

    public static Consumer<Boolean> fromRemoteBoolean(RemoteConsumer remoteConsumer) {
        return bool -> sendBoolean(remoteConsumer, bool);
    }

    public static RemoteConsumer toRemoteBoolean(final Consumer<Boolean> consumer) {
        return new RemoteConsumer.Stub() {
            @Override // com.garmin.function.RemoteConsumer
            public void accept(Bundle t) throws RemoteException {
                // getBoolean yields false when the key is missing or holds another type. A null
                // Bundle, which the Stub passes through when the sender sent none, throws
                // NullPointerException here.
                consumer.accept(Boolean.valueOf(t.getBoolean(BUNDLE_KEY)));
            }
        };
    }

    public static Consumer<byte[]> fromRemoteByteArray(RemoteConsumer remoteConsumer) {
        return bytes -> sendByteArray(remoteConsumer, bytes);
    }

    public static RemoteConsumer toRemoteByteArray(final Consumer<byte[]> consumer) {
        return new RemoteConsumer.Stub() {
            @Override // com.garmin.function.RemoteConsumer
            public void accept(Bundle t) throws RemoteException {
                consumer.accept(t.getByteArray(BUNDLE_KEY));
            }
        };
    }

    public static IntConsumer fromRemoteInteger(RemoteConsumer remoteConsumer) {
        return value -> sendInteger(remoteConsumer, value);
    }

    public static RemoteConsumer toRemoteInteger(final IntConsumer consumer) {
        return new RemoteConsumer.Stub() {
            @Override // com.garmin.function.RemoteConsumer
            public void accept(Bundle t) throws RemoteException {
                // getInt yields 0 when the key is missing, so an absent value cannot be told apart
                // from a real zero.
                consumer.accept(t.getInt(BUNDLE_KEY));
            }
        };
    }

    public static <T extends Parcelable> Consumer<T> fromRemoteParcelable(RemoteConsumer remoteConsumer) {
        return parcelable -> sendParcelable(remoteConsumer, parcelable);
    }

    public static <T extends Parcelable> RemoteConsumer toRemoteParcelable(final Consumer<T> consumer) {
        return new RemoteConsumer.Stub() {
            @Override // com.garmin.function.RemoteConsumer
            public void accept(Bundle t) throws RemoteException {
                // The returned value is not checked against T here; a mismatched type only fails
                // where the consumer uses it as T.
                consumer.accept(t.getParcelable(BUNDLE_KEY));
            }
        };
    }

    public static <T extends Parcelable> Consumer<Collection<T>> fromRemoteParcelableList(RemoteConsumer remoteConsumer) {
        return collection -> sendParcelableList(remoteConsumer, collection);
    }

    public static <T extends Parcelable> RemoteConsumer toRemoteParcelableList(final Consumer<Collection<T>> consumer) {
        return new RemoteConsumer.Stub() {
            @Override // com.garmin.function.RemoteConsumer
            public void accept(Bundle t) throws RemoteException {
                // The ArrayList read from the Bundle is handed over as the Collection, or null if
                // the key is missing.
                consumer.accept(t.getParcelableArrayList(BUNDLE_KEY));
            }
        };
    }

    private static void sendParcelable(RemoteConsumer remoteConsumer, Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY, parcelable);
        try {
            // Only RemoteException is swallowed; runtime exceptions from a local in-process
            // consumer still propagate to the caller.
            remoteConsumer.accept(bundle);
        } catch (RemoteException ignored) {
        }
    }

    private static void sendParcelableList(RemoteConsumer remoteConsumer, Collection<? extends Parcelable> parcelables) {
        // Copied because putParcelableArrayList needs an ArrayList; a null collection throws
        // NullPointerException here, before anything is sent.
        ArrayList<Parcelable> list = new ArrayList<>(parcelables);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(BUNDLE_KEY, list);
        try {
            remoteConsumer.accept(bundle);
        } catch (RemoteException ignored) {
        }
    }

    private static void sendByteArray(RemoteConsumer remoteConsumer, byte[] bytes) {
        Bundle bundle = new Bundle();
        bundle.putByteArray(BUNDLE_KEY, bytes);
        try {
            remoteConsumer.accept(bundle);
        } catch (RemoteException ignored) {
        }
    }

    private static void sendBoolean(RemoteConsumer remoteConsumer, Boolean bool) {
        Bundle bundle = new Bundle();
        // Unboxing means a null Boolean throws NullPointerException before any Bundle is sent.
        bundle.putBoolean(BUNDLE_KEY, bool.booleanValue());
        try {
            remoteConsumer.accept(bundle);
        } catch (RemoteException ignored) {
        }
    }

    private static void sendInteger(RemoteConsumer remoteConsumer, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY, value);
        try {
            remoteConsumer.accept(bundle);
        } catch (RemoteException ignored) {
        }
    }
}
