/*
 * Defines a three-call binder interface for reading notifications across processes: fetch one by
 * id, count them, and ask whether the service runs. Stub is the receiving side, and its onTransact
 * decodes each call onto a subclass. Proxy is the calling side: it writes the interface token and
 * arguments into a Parcel, sends them with one of the TRANSACTION codes and reads the reply back
 * in the same order. asInterface picks between the two, and a process-wide default implementation
 * answers when a transaction is not handled.
 */
package com.garmin.android.gncs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    
    NotificationInfo fetchNotification(long id) throws RemoteException;
    int getCount() throws RemoteException;
    boolean isRunning() throws RemoteException;

    /**
     * Subclass this and implement the three calls; the constructor registers the object under
     * DESCRIPTOR so that asInterface in the same process returns it directly.
     */
    abstract class Stub extends Binder implements RemoteService {
        /**
         * Both sides must agree on this descriptor: Proxy, asInterface, the constructor and
         * onTransact all use it.
         */
        private static final String DESCRIPTOR = "com.garmin.android.gncs.IGNCSRemoteService";
        /**
         * The codes that Proxy sends and onTransact dispatches on, one for each remote call.
         */
        static final int TRANSACTION_fetchNotification = 2;
        static final int TRANSACTION_getCount = 3;
        static final int TRANSACTION_isRunning = 1;

        /**
         * Wraps a remote IBinder; each method obtains two parcels, writes the token first, and
         * recycles both in finally whether the call returns or throws.
         */
        private static class Proxy implements RemoteService {
            /**
             * Shared by every proxy; set at most once through setDefaultImpl.
             */
            public static RemoteService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public NotificationInfo fetchNotification(long id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(id);
                    // transact returns false when the remote side did not handle the code; a
                    // default implementation then answers if one is set, and otherwise the reply
                    // is read as usual.
                    if (!this.mRemote.transact(TRANSACTION_fetchNotification, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().fetchNotification(id);
                        }
                    }
                    // Rethrows an exception the remote side recorded; it pairs with
                    // writeNoException in onTransact, which must come before the result for the
                    // reads to line up.
                    reply.readException();
                    // An int flag of 0 means null. Any other value means a parcelable follows,
                    // matching how onTransact writes it for TRANSACTION_fetchNotification.
                    return reply.readInt() != 0 ? NotificationInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getCount, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getCount();
                        }
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isRunning() throws RemoteException {
                boolean running = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_isRunning, data, reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isRunning();
                        }
                    }
                    reply.readException();
                    // The boolean travels as an int: onTransact writes 1 for true and 0 for false.
                    if (reply.readInt() != 0) {
                        running = true;
                    }
                    return running;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the Stub's own process queryLocalInterface returns the attached Stub, and calls
            // go straight to it without parceling; in another process it returns null and a Proxy
            // is built.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof RemoteService)) {
                return new Proxy(binder);
            }
            return (RemoteService) iin;
        }

        public static RemoteService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Accepts only the first non-null implementation; a later call, or a null argument,
         * returns false and leaves the current one in place.
         */
        public static boolean setDefaultImpl(RemoteService remoteService) {
            if (Proxy.sDefaultImpl != null || remoteService == null) {
                return false;
            }
            Proxy.sDefaultImpl = remoteService;
            return true;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION asks for the descriptor
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case TRANSACTION_isRunning:
                        // Checks the token that Proxy wrote with writeInterfaceToken and throws a
                        // SecurityException if it differs, before any argument is read.
                        data.enforceInterface(DESCRIPTOR);
                        boolean isRunning = isRunning();
                        reply.writeNoException();
                        reply.writeInt(isRunning ? 1 : 0);
                        return true;
                    case TRANSACTION_fetchNotification:
                        data.enforceInterface(DESCRIPTOR);
                        NotificationInfo notification = fetchNotification(data.readLong());
                        reply.writeNoException();
                        if (notification != null) {
                            reply.writeInt(1);
                            // The object is sent back as a return value.
                            notification.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case TRANSACTION_getCount:
                        data.enforceInterface(DESCRIPTOR);
                        int count = getCount();
                        reply.writeNoException();
                        reply.writeInt(count);
                        return true;
                    // Unknown codes go to Binder's own handling, which deals with the system codes
                    // it knows and returns false for the rest.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }
    }

    /**
     * A no-op implementation returning null, 0 and false with no binder, usable as the argument to
     * setDefaultImpl.
     */
    class DefaultRemoteService implements RemoteService {
        @Override
        public NotificationInfo fetchNotification(long id) throws RemoteException {
            return null;
        }

        @Override
        public int getCount() throws RemoteException {
            return 0;
        }

        @Override
        public boolean isRunning() throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
