/*
 * Called by the GoogleApi framework to create the connection behind TelemetryClient's Api. It
 * casts the untyped options argument to TelemetryOptions and passes it, with the context, looper,
 * settings and callbacks, to a new TelemetryServiceClient; options of any other type cause a
 * ClassCastException.
 */
package telemetry;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;

import gmsclient.ClientSettings;
import gmsclient.TelemetryOptions;

import android.content.Context;
import android.os.Looper;

import googleapi.Api;

final class TelemetryClientBuilder extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        TelemetryOptions telemetryOptions = (TelemetryOptions) object;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
