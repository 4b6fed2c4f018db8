/*
 * Binder interface through which the bus process pushes events to this client. Stub is the
 * receiving side: it unmarshals each transaction into a ComponentIntent and calls
 * onComponentBusEvent on itself. Proxy is the sending side: it writes the intent into a Parcel and
 * transacts one way, so the sender does not wait for a reply. Both sides must agree on DESCRIPTOR
 * and the transaction code.
 */
package app.tech.efy.clientlib.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tech.efy.componentbus.messageReceiver.ComponentIntent;

public interface IComponentBusListener extends IInterface {
    public void onComponentBusEvent(ComponentIntent message) throws RemoteException;


    /**
     * attachInterface lets asInterface return this same object for in-process callers instead of
     * wrapping it in a Proxy.
     */
    public static abstract class Stub extends Binder implements IComponentBusListener {
        private static final String DESCRIPTOR = "app.tech.efy.clientlib.interfaces.IComponentBusListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process,
         * otherwise a Proxy that marshals calls.
         */
        public static IComponentBusListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IComponentBusListener))) {
                return ((IComponentBusListener) iin);
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onComponentBusEvent: {
                    // Rejects a parcel whose interface token does not match DESCRIPTOR, guarding
                    // against a caller using a different interface.
                    data.enforceInterface(DESCRIPTOR);
                    ComponentIntent _arg0;
                    // A leading int flags whether an intent follows: 0 means null, any other value
                    // means the intent is written next, matching the Proxy's 1/0 marker.
                    if ((0 != data.readInt())) {
                        _arg0 = ComponentIntent.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onComponentBusEvent(_arg0);
                    return true;
                }
            }
            // Any code other than the two handled above is passed to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IComponentBusListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }


            @Override
            public void onComponentBusEvent(ComponentIntent message) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((message != null)) {
                        _data.writeInt(1);
                        message.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel makes the call asynchronous, so the
                    // sender gets no result and no remote exception from the receiver.
                    mRemote.transact(Stub.TRANSACTION_onComponentBusEvent, _data, null,
                            android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }

        /**
         * Must equal the code Stub's onTransact switches on; both sides use FIRST_CALL_TRANSACTION
         * as the single method's code.
         */
        static final int TRANSACTION_onComponentBusEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
