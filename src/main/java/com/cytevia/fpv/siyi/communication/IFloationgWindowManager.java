/*
 * Defines a cross-process binder interface with three calls: one pushes telemetry and two ask
 * about the floating window's state. On the service side, Stub.onTransact reads the incoming
 * parcel, calls the implementation and writes the reply. On the client side, Proxy writes the same
 * arguments in the same order and sends them with transact. asInterface decides which side a
 * caller gets. The write order in Proxy, the read order in onTransact and the TRANSACTION_ codes
 * must stay in step, or values are read into the wrong parameters.
 */
package com.cytevia.fpv.siyi.communication;

public interface IFloationgWindowManager extends android.os.IInterface {



    public static abstract class Stub extends android.os.Binder implements IFloationgWindowManager {

        /**
         * Interface token. The proxy writes it at the start of every call and enforceInterface
         * checks it on arrival, so both ends must use this exact string.
         */
        private static final java.lang.String DESCRIPTOR = "com.cytevia.fpv.siyi.communication.IFloationgWindowManager";

        /** Construct the stub at attach it to the interface. */
        public Stub()
        {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IFloationgWindowManager interface,
         * generating a proxy if needed.
         */
        public static IFloationgWindowManager asInterface(android.os.IBinder obj)
        {
            // A null binder yields null rather than a proxy.
            if ((obj==null)) {
                return null;
            }
            // In the same process the local object is returned and called directly, with no
            // parceling. Any other binder is wrapped in a Proxy that makes real transactions.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin!=null)&&(iin instanceof IFloationgWindowManager))) {
                return ((IFloationgWindowManager)iin);
            }
            return new Proxy(obj);
        }

        @Override public android.os.IBinder asBinder()
        {
            return this;
        }

        /**
         * Picks a branch by transaction code. Codes it does not know fall through to the Binder
         * base handling.
         */
        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the standard descriptor query so the binder framework can identify the
                // interface.
                case INTERFACE_TRANSACTION:{
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isSiYiFloatingServiceStarted:{
                    // Rejects a parcel whose token differs from DESCRIPTOR before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isSiYiFloatingServiceStarted();
                    reply.writeNoException();
                    // A boolean travels as an int, 1 or 0. The reading side treats any nonzero
                    // value as true.
                    reply.writeInt(((_result)?(1):(0)));
                    return true;
                }
                case TRANSACTION_updateData:{
                    data.enforceInterface(DESCRIPTOR);

                    // Reads must follow Proxy.updateData's write order: two ints, four doubles, an
                    // int, a double, four ints, then the flag as an int. A double read where an
                    // int was written would take eight bytes and shift every later field.
                    int flightMode = data.readInt();
                    int altOrigon = data.readInt();
                    double height = data.readDouble();
                    double LidarAlt = data.readDouble();
                    double speed = data.readDouble();
                    double spspeed = data.readDouble();
                    int batteryAlarm = data.readInt();
                    double battery = data.readDouble();
                    int loc_mode = data.readInt();
                    int sate = data.readInt();
                    int isQIanxun = data.readInt();
                    int baseState = data.readInt();
                    boolean _arg12;
                    _arg12 = (0!=data.readInt());
                    this.updateData(flightMode,altOrigon,height,LidarAlt,speed,spspeed,batteryAlarm,battery,loc_mode,sate,isQIanxun,baseState,_arg12);
                    // Writing the no-exception marker is what lets the proxy's readException
                    // return normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isSiYiFullScreen:{
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isSiYiFullScreen();
                    reply.writeNoException();
                    reply.writeInt(((_result)?(1):(0)));
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side view of a remote Stub. Each call takes two pooled parcels, writes the token
         * and arguments, and blocks in transact until the reply arrives.
         */
        private static class Proxy implements IFloationgWindowManager {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote)
            {
                mRemote = remote;
            }

            @Override public android.os.IBinder asBinder()
            {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override public boolean isSiYiFloatingServiceStarted() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isSiYiFloatingServiceStarted, _data, _reply, 0);
                    // Rethrows an exception that the remote side recorded, before the result is
                    // read.
                    _reply.readException();
                    _result = (0!=_reply.readInt());
                }
                finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override public void updateData(int flightMode, int altOrigon, double height, double lidarAlt
                    , double speed, double spspeed, int batteryAlarm, double battery, int loc_mode, int sate,
                                               int isQIanxun, int baseState, boolean na) throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(flightMode);
                    _data.writeInt(altOrigon);
                    _data.writeDouble(height);
                    _data.writeDouble(lidarAlt);
                    _data.writeDouble(speed);
                    _data.writeDouble(spspeed);
                    _data.writeInt(batteryAlarm);
                    _data.writeDouble(battery);
                    _data.writeInt(loc_mode);
                    _data.writeInt(sate);
                    _data.writeInt(isQIanxun);
                    _data.writeInt(baseState);
                    // Written last, matching the final readInt in onTransact.
                    _data.writeInt(((na)?(1):(0)));

                    // Flags 0 makes this a two-way call, so the caller waits even though there is
                    // no return value.
                    mRemote.transact(Stub.TRANSACTION_updateData, _data, _reply, 0);
                    _reply.readException();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public boolean isSiYiFullScreen() throws android.os.RemoteException
            {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isSiYiFullScreen, _data, _reply, 0);
                    _reply.readException();
                    _result = (0!=_reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION. Client and service must agree on them, so
         * they may only be renumbered on both sides together.
         */
        static final int TRANSACTION_isSiYiFloatingServiceStarted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_updateData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_isSiYiFullScreen = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    public boolean isSiYiFloatingServiceStarted() throws android.os.RemoteException;

    public void updateData(int flightMode, int altOrigon, double height, double lidarAlt
            , double speed, double spspeed, int batteryAlarm, double battery, int loc_mode, int sate,
                           int isQIanxun, int baseState, boolean na) throws android.os.RemoteException;
    public boolean isSiYiFullScreen() throws android.os.RemoteException;

}
