/*
 * Client-side Binder plumbing for calling a custom tabs service. asInterface turns a service
 * binder into an ICustomTabsService, and each Proxy call packs its arguments into a Parcel, sends
 * it to the remote binder and reads back a boolean. Every call writes the interface token first so
 * the receiving side can check the descriptor, then writes the arguments in a fixed order. Parcels
 * are obtained per call and recycled in finally blocks, so they return to the pool even when the
 * transaction throws.
 */
package customtabs.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface under the descriptor "android.support.customtabs.ICustomTabsService". Each
 * Proxy method uses a fixed transaction code (warmup 2, newSession 3, newSessionWithExtras 10,
 * receiveFile 12), which must match the receiving side.
 */
public interface ICustomTabsService extends IInterface
{
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;
    boolean newSessionWithExtras(ICustomTabsCallback callback, Bundle extras) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;
    boolean receiveFile(ICustomTabsCallback callback, Uri uri, int purpose, Bundle extras) throws RemoteException;
    /**
     * Binder stub; asInterface wraps a remote binder in a Proxy.
     */
    public static abstract class Stub extends Binder implements ICustomTabsService {
        /**
         * A null binder gives null. When the binder lives in this process, queryLocalInterface
         * returns the implementation itself and calls skip marshalling. Otherwise, or when the
         * local object is of another type, a Proxy routes calls through transact.
         */
        public static ICustomTabsService asInterface(IBinder obj){
            if(obj == null){
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if(iin == null || !(iin instanceof ICustomTabsService))
                return new Proxy(obj);
            return (ICustomTabsService)iin;

        }

        private static class Proxy implements ICustomTabsService {
            /**
             * Every transaction goes to this remote binder; asBinder also returns it so the proxy
             * can be passed back over Binder.
             */
            private IBinder remote;
            Proxy(IBinder remote){
                this.remote = remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data =  Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Flags 0 makes this a blocking two-way call, so the reply is filled when
                    // transact returns.
                    remote.transact(2, _data, _reply, 0);
                    // Rethrows any exception the remote side wrote into the reply before a result
                    // is read; a reply int of 0 means false and any other value means true.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean receiveFile(ICustomTabsCallback callback, Uri uri, int purpose, Bundle extras) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder, so the remote side sees no
                    // callback instead of this call failing.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // A nullable parcelable is preceded by a presence flag: 1 followed by the
                    // Uri's own data, or just 0, so the reader knows whether to unparcel one.
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Write order must match the remote read order: token, binder, uri, purpose,
                    // extras.
                    _data.writeInt(purpose);
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    remote.transact(12, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // newSession sends only the token and the callback binder;
                    // newSessionWithExtras sends the same prefix followed by a flagged Bundle.
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean newSessionWithExtras(ICustomTabsCallback callback, Bundle extras) throws RemoteException {
                Parcel _data  = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try{
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder(callback!=null?callback.asBinder():null);
                    // This uses the same 1/0 presence flag as receiveFile: missing extras cost one
                    // int, and the remote side then reads no Bundle.
                    if(extras!=null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }

                    remote.transact(10, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                }

                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }

}
