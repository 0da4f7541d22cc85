/*
 * Client side of a Binder interface: obtainRequestParcel starts a request stamped with the
 * interface token, and transactForReply sends it synchronously, then rethrows any exception the
 * remote side wrote into the reply.
 */
package app.licenses;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class LicenseServiceProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected LicenseServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.oss.licenses.IOSSLicenseService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * The request is always recycled here, so callers must not reuse it; the returned reply
     * belongs to the caller, who must recycle it.
     */
    protected final Parcel transactForReply(int what, Parcel request) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.binder.transact(what, request, parcel, 0);
            parcel.readException();
            return parcel;
        } catch (RuntimeException runtimeException) {
            parcel.recycle();
            throw runtimeException;
        } finally {
            request.recycle();
        }
    }

}
