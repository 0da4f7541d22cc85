/*
 * Connection to the client telemetry service in Google Play services, created by
 * TelemetryClientBuilder. It gives the framework the service descriptor and start action used to
 * bind, a minimum service version, the features it requires, and the options Bundle sent with the
 * connection request. Once bound, createServiceInterface wraps the binder in a
 * TelemetryServiceProxy, which TelemetryUploadCall reaches through getService.
 */
package telemetry;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;

import gmsclient.ClientSettings;
import gmsclient.TelemetryOptions;

import features.Features;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;

public final class TelemetryServiceClient extends GmsClient {
    private final TelemetryOptions clientOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions clientOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.clientOptions = clientOptions;
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy telemetryServiceProxy;
        // A null binder gives a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            telemetryServiceProxy = null;
        } else {
            String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
            // For a service in this process, queryLocalInterface returns its local object, which
            // is used directly if it is already a TelemetryServiceProxy; otherwise a new proxy
            // wraps the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                telemetryServiceProxy = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                telemetryServiceProxy = new TelemetryServiceProxy(iBinder);
            }
        }
        return telemetryServiceProxy;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return Features.REQUIRED_FEATURES;
    }

    @Override
    protected final Bundle getServiceRequestExtras() {
        // The options given at construction are sent to the service as a Bundle with the
        // connection request.
        return this.clientOptions.toBundle();
    }
}
