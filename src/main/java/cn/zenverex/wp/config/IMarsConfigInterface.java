/*
 * Lets one process ask another for a module's configuration value through Binder. In another
 * process the caller holds a Proxy, which writes moduleId and key into a Parcel, transacts, and
 * reads back one String. The serving Stub reads the same two strings in the same order, calls
 * getValueByModule and writes the answer back. Both sides must agree on DESCRIPTOR, the
 * transaction code and the order of fields.
 */
package cn.zenverex.wp.config;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The config's cross-process interface (the AIDL interface of core/MarsConfigAidlService), in the
 * form that the AIDL tool gives it: one call, a module's value as a String.
 */
public interface IMarsConfigInterface extends IInterface {

    String getValueByModule(String moduleId, String key) throws RemoteException;

    abstract class Stub extends Binder implements IMarsConfigInterface {
        private static final String DESCRIPTOR = "cn.zenverex.wp.config.IMarsConfigInterface";
        static final int TRANSACTION_getValueByModule = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * In the caller's own process the Binder is the Stub itself, so it is returned directly
         * and calls skip parceling; a null Binder gives null.
         */
        public static IMarsConfigInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IMarsConfigInterface) {
                return (IMarsConfigInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_getValueByModule) {
                // Throws SecurityException when the caller's interface token is not DESCRIPTOR.
                // The two reads follow the Proxy's write order, moduleId first.
                data.enforceInterface(DESCRIPTOR);
                String result = getValueByModule(data.readString(), data.readString());
                // Written before the result, so the Proxy's readException finds no error and the
                // next string it reads is the value.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMarsConfigInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getValueByModule(String moduleId, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(moduleId);
                    data.writeString(key);
                    // Flag 0 makes the call wait for the reply; the finally block recycles both
                    // Parcels even when transact throws.
                    remote.transact(TRANSACTION_getValueByModule, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
