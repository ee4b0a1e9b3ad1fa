/*
 * Defines a one-method Binder interface that delivers a Bundle to a receiver, possibly in another
 * process. Stub is the receiving side: subclasses implement accept, and onTransact unpacks an
 * incoming parcel and calls it. asInterface returns the local object when the binder lives in the
 * same process; otherwise it wraps the binder in Proxy. Proxy marshals the Bundle, sends it with
 * transaction code 1, and rethrows any exception reported in the reply. Default is a do-nothing
 * implementation whose asBinder returns null.
 */
package com.garmin.function;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteConsumer extends IInterface {
    void accept(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteConsumer {
        private static final String DESCRIPTOR = "com.garmin.function.RemoteConsumer";
        /**
         * The code checked in onTransact and passed to transact in Proxy.accept.
         */
        static final int TRANSACTION_accept = 1;

        public Stub() {
            // Registering under the descriptor makes queryLocalInterface return this object
            // in-process, so asInterface can skip parceling entirely.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteConsumer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process has no local interface, so calls must be marshalled
            // through a Proxy.
            if (iin == null || !(iin instanceof RemoteConsumer)) {
                return new Proxy(obj);
            }
            return (RemoteConsumer) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_accept) {
                // The framework's descriptor query is answered here, because only
                // TRANSACTION_accept is handled by this class itself.
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException unless the parcel starts with the token that Proxy.accept
            // writes via writeInterfaceToken.
            data.enforceInterface(DESCRIPTOR);
            // The leading int is a presence flag mirroring Proxy.accept: 0 means a null Bundle,
            // and any other value means a Bundle follows.
            Bundle _arg0 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            accept(_arg0);
            // Writes the success marker that Proxy's readException consumes; without it the caller
            // cannot read the reply correctly.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements RemoteConsumer {
            public static RemoteConsumer sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // com.garmin.function.RemoteConsumer
            public void accept(Bundle t) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (t != null) {
                        _data.writeInt(1);
                        t.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // transact returns false when the remote side did not handle the code; only
                    // then is a registered default implementation used instead.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_accept, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().accept(t);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is kept; any later call, or a call with null,
         * leaves the field unchanged and returns false.
         */
        public static boolean setDefaultImpl(RemoteConsumer impl) {
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static RemoteConsumer getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    public static class Default implements RemoteConsumer {
        @Override // com.garmin.function.RemoteConsumer
        public void accept(Bundle t) throws RemoteException {
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
