/*
 * Declares the component bus's Binder contract in the usual AIDL form. Stub runs on the serving
 * side: onTransact reads each call's transaction code, unmarshals the arguments, calls the
 * matching abstract method and writes a status and then the result. Proxy runs on the calling side
 * and marshals the same layout: the interface token, then the arguments, and it reads the status
 * before the result. The two sides must agree on codes and parcel layout, including the 1/0
 * presence flag in front of every ComponentIntent. asInterface hands back the local object when
 * caller and service share a process, so no parceling happens there.
 */
package app.tech.efy.componentbus.componentBus;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

import java.util.List;

public interface IComponentBus extends IInterface {
    ComponentIntent executeAction(ComponentIntent action) throws RemoteException;
    /**
     * Marshalled exactly like executeAction, with only a different transaction code.
     */
    ComponentIntent excuteActionAyns(ComponentIntent action) throws RemoteException;
    Bundle getAttribute(ComponentIntent param) throws RemoteException;
    String getComponentBusName() throws RemoteException;
    int getComponentBusVersionCode() throws RemoteException;
    int getComponentBusApiVersionCode() throws RemoteException;
    /**
     * The reply list can be null when the service returns null.
     */
    List<String> QueryInterface(String compontId) throws RemoteException;

    abstract class Stub extends Binder implements IComponentBus {
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; both peers must be
         * built with the same numbering, or calls reach the wrong method.
         */
        static final int TRANSACTION_executeAction = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_excuteActionAyns = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getAttribute = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getComponentBusName = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getComponentBusVersionCode = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getComponentBusApiVersionCode = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_QueryInterface = (IBinder.FIRST_CALL_TRANSACTION + 6);

        /**
         * Written by Proxy as the interface token, checked by enforceInterface, returned for
         * INTERFACE_TRANSACTION and used as the key for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "app.tech.efy.componentbus.componentBus.IComponentBus";

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it for
            // same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IComponentBus asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Returns non-null only when the binder lives in this process; a remote binder gets a
            // Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IComponentBus))) {
                return ((IComponentBus) iin);
            }
            return new IComponentBus.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A null intent becomes the single int 0; otherwise 1 is written, followed by the intent's
         * own fields.
         */
        private static void writeIntent(Parcel p, ComponentIntent intent) {
            if (intent != null) {
                p.writeInt(1);
                intent.writeToParcel(p, 0);
            } else {
                p.writeInt(0);
            }
        }

        private static ComponentIntent readIntent(Parcel p) {
            // Mirrors writeIntent: a 0 flag yields null and consumes no further data.
            return (0 != p.readInt()) ? ComponentIntent.CREATOR.createFromParcel(p) : null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without an interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_executeAction: {
                    // Throws SecurityException when the caller's token is not DESCRIPTOR, so
                    // parcels from another interface are not read.
                    data.enforceInterface(DESCRIPTOR);
                    ComponentIntent _result = this.executeAction(readIntent(data));
                    // The status must come before the result, because Proxy calls readException
                    // before it reads the payload.
                    reply.writeNoException();
                    writeIntent(reply, _result);
                    return true;
                }
                case TRANSACTION_excuteActionAyns: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentIntent _result = this.excuteActionAyns(readIntent(data));
                    reply.writeNoException();
                    writeIntent(reply, _result);
                    return true;
                }
                case TRANSACTION_getAttribute: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _result = this.getAttribute(readIntent(data));
                    reply.writeNoException();
                    reply.writeBundle(_result);
                    return true;
                }
                case TRANSACTION_getComponentBusName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getComponentBusName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getComponentBusVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getComponentBusVersionCode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getComponentBusApiVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getComponentBusApiVersionCode();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_QueryInterface: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = this.QueryInterface(data.readString());
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
            }
            // Codes not listed here go to Binder, which handles its own system codes and returns
            // false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Each call obtains two parcels, writes the token and arguments, transacts and reads the
         * status, then the result.
         */
        private static class Proxy implements IComponentBus {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Shared by executeAction and excuteActionAyns, which differ only in their code.
             */
            private ComponentIntent callIntent(int code, ComponentIntent action) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeIntent(_data, action);
                    // Flags 0 makes this a two-way call: the thread waits until the service has
                    // written the reply.
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows on this side an exception the service wrote into the reply.
                    _reply.readException();
                    return readIntent(_reply);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            private int callInt(int code) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(code, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ComponentIntent executeAction(ComponentIntent action) throws RemoteException {
                return callIntent(Stub.TRANSACTION_executeAction, action);
            }

            @Override
            public ComponentIntent excuteActionAyns(ComponentIntent action) throws RemoteException {
                return callIntent(Stub.TRANSACTION_excuteActionAyns, action);
            }

            @Override
            public Bundle getAttribute(ComponentIntent param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    writeIntent(_data, param);
                    mRemote.transact(Stub.TRANSACTION_getAttribute, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readBundle();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getComponentBusName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getComponentBusName, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getComponentBusVersionCode() throws RemoteException {
                return callInt(Stub.TRANSACTION_getComponentBusVersionCode);
            }

            @Override
            public int getComponentBusApiVersionCode() throws RemoteException {
                return callInt(Stub.TRANSACTION_getComponentBusApiVersionCode);
            }

            @Override
            public List<String> QueryInterface(String compontId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(compontId);
                    mRemote.transact(Stub.TRANSACTION_QueryInterface, _data, _reply, 0);
                    _reply.readException();
                    // Gives null when the service wrote a null list.
                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
