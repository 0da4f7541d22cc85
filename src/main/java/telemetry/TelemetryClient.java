/*
 * Sends client telemetry to Google Play services through the GoogleApi framework. The static block
 * builds an Api descriptor that pairs a ClientKey with TelemetryClientBuilder, which creates the
 * TelemetryServiceClient connection. sendTelemetryData wraps the data in a TelemetryUploadCall and
 * submits it as a write.
 */
package telemetry;

import gmsclient.TelemetryApiInterface;
import gmsclient.TelemetryOptions;

import features.Features;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;

import tasks.Task;

import googleapi.Api;
import googleapi.GoogleApi;

public final class TelemetryClient extends GoogleApi<TelemetryOptions> implements TelemetryApiInterface {
    public static final int zero;
    private static final Api.ClientKey<TelemetryServiceClient> clientKey;
    private static final Api.ClientBuilder<TelemetryServiceClient, TelemetryOptions> clientBuilder;
    private static final Api<TelemetryOptions> api;

    static {
        zero = 0;
        clientKey = new Api.ClientKey<>();
        clientBuilder = new TelemetryClientBuilder();
        // The key and builder are assigned first because this Api is built from them.
        api = new Api<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, TelemetryOptions telemetryOptions) {
        super(context, api, telemetryOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendTelemetryData(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(Features.TELEMETRY_FEATURES);
        builder.setAutoResolve(false);
        builder.setRemoteCall(new TelemetryUploadCall(telemetryData));
        // doWrite submits the call and returns its Task, which TelemetryUploadCall completes with
        // a null result after the upload.
        return super.doWrite(builder.build());
    }
}
