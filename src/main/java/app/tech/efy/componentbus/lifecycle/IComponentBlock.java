/*
 * Binder interface for the component block. The Stub unpacks incoming transactions and calls the
 * implementation, and the Proxy packs calls into Parcels for a remote Stub. Both sides must agree
 * on the transaction codes, the descriptor token, and the order in which arguments and results are
 * written and read. A bus crosses the process boundary as a binder and is rebuilt with
 * IComponentBus.Stub.asInterface; a null bus travels as a null binder.
 */
package app.tech.efy.componentbus.lifecycle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tech.efy.clientlib.interfaces.IComponentBusListener;
import app.tech.efy.componentbus.componentBus.IComponentBus;

public interface IComponentBlock extends IInterface {
    int getComponentBlockVersionCode() throws RemoteException;
    int getComponentBlockApiVersionCode() throws RemoteException;
    IComponentBus registerComponentBus(String componentBusId, IComponentBusListener listener) throws RemoteException;//null 表示注册失败；
    IComponentBus getComponentBus(String componentBusId) throws RemoteException;
    void releaseComponentBus(String componentBusId) throws RemoteException;

    abstract class Stub extends Binder implements IComponentBlock {

        /**
         * Proxy and Stub match methods by these numbers alone, so both sides must be built from
         * the same table.
         */
        static final int TRANSACTION_getComponentBlockVersionCode = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getComponentBlockApiVersionCode = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerComponentBus = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getComponentBus = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_releaseComponentBus = (IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * Token written first by each Proxy call and checked by enforceInterface in the Stub; it
         * is also the key attachInterface registers and asInterface looks up.
         */
        private static final String DESCRIPTOR = "app.tech.efy.componentbus.lifecycle.IComponentBlock";

        public Stub() {
            // Registers this object as the local implementation for DESCRIPTOR, so
            // queryLocalInterface in the same process returns it.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. When the binder lives in this process, queryLocalInterface
         * returns the Stub itself and calls run directly without Parcels; otherwise calls go
         * through a Proxy.
         */
        public static IComponentBlock asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IComponentBlock))) {
                return ((IComponentBlock) iin);
            }
            return new IComponentBlock.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query with the token, so a caller can check which interface
                // the binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getComponentBlockVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getComponentBlockVersionCode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getComponentBlockApiVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getComponentBlockApiVersionCode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_registerComponentBus: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    IComponentBusListener _arg1;
                    // The listener arrives as a binder; asInterface turns it back into an
                    // interface object, or null when the caller passed none.
                    _arg1 = IComponentBusListener.Stub.asInterface(data.readStrongBinder());
                    IComponentBus _result = this.registerComponentBus(_arg0, _arg1);
                    reply.writeNoException();
                    // A null result, such as for a duplicate id, is written as a null binder, and
                    // the Proxy turns it back into null.
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case TRANSACTION_getComponentBus: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    IComponentBus _result = this.getComponentBus(_arg0);
                    reply.writeNoException();
                    // An unregistered id likewise comes back to the caller as null.
                    reply.writeStrongBinder((((_result != null)) ? (_result.asBinder()) : (null)));
                    return true;
                }
                case TRANSACTION_releaseComponentBus: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    // Release has no result; the reply carries only the no-exception marker, so
                    // the caller still waits for completion.
                    this.releaseComponentBus(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IComponentBlock {
            /**
             * Binder of the remote Stub, through which every call is sent.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int getComponentBlockVersionCode() throws RemoteException {
                // Each Proxy call takes two pooled Parcels and recycles both in finally, even when
                // transact or readException throws. Flags 0 makes the call synchronous, so it
                // blocks until the remote side has written its reply.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getComponentBlockVersionCode, _data, _reply, 0);
                    // Rethrows an exception recorded by the remote side before any result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getComponentBlockApiVersionCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getComponentBlockApiVersionCode, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IComponentBus registerComponentBus(String componentBusId, IComponentBusListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IComponentBus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(componentBusId);
                    // A null listener is sent as a null binder, and the Stub side then receives a
                    // null listener.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerComponentBus, _data, _reply, 0);
                    _reply.readException();
                    // A null binder in the reply becomes null here, which signals that
                    // registration failed.
                    _result = IComponentBus.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IComponentBus getComponentBus(String componentBusId) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IComponentBus _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(componentBusId);
                    mRemote.transact(Stub.TRANSACTION_getComponentBus, _data, _reply, 0);
                    _reply.readException();
                    // Null when no bus is registered under the id.
                    _result = IComponentBus.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void releaseComponentBus(String componentBusId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(componentBusId);
                    mRemote.transact(Stub.TRANSACTION_releaseComponentBus, _data, _reply, 0);
                    // Read even though there is no result, so that a remote exception is rethrown
                    // here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
