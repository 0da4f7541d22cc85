package app.installreferrer;

import X3.a_2;
import X3.b_2;
import X3.c_2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for reading install referrer data. A Stub turns an IBinder into an
 * implementation, either the local object or a proxy that makes the call across processes.
 */
public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle arbit) throws RemoteException;

    abstract class Stub extends b_2 implements InstallReferrerService {

        /**
         * Convert a IBinder to a InstallReferrerService. If the underlying IBinder is in this process, then the
         * underlying stub object is returned. Otherwise a proxy object is provided
         * to call the service's methods.
         */
        public static InstallReferrerService asInterface(final IBinder iBinder) {
            // A null binder gives a null result, so callers must check for null before use.
            if (iBinder == null) {
                return null;
            }
            // This descriptor must match the one the service declares. A local object registered
            // under it is returned directly, with no IPC.
            final IInterface iInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (iInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) iInterface;
            }
            return new Proxy2(iBinder);
        }

        public static class Proxy2 extends a_2 implements InstallReferrerService {

            Proxy2(final IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(final Bundle bundle) throws RemoteException {
                Parcel parcel = w();
                c_2.b(parcel, bundle);
                parcel = z(parcel);
                final Bundle bundle2 = c_2.a(parcel, Bundle.CREATOR);
                // The reply is recycled only after the Bundle has been read out of it.
                parcel.recycle();
                return bundle2;
            }
        }
    }
}
