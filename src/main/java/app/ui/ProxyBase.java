package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of a Binder interface: requests open with the interface token, and a reply
 * carrying an exception rethrows it here.
 */
public abstract class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public ProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // The caller reads the reply and recycles it; the request is recycled here.
    protected final Parcel transactForResult(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final void transact(Parcel data, int code) {
        transactForResult(data, code).recycle();
    }
}
