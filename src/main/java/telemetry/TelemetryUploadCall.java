/*
 * Remote call that uploads one TelemetryData through the bound telemetry service proxy, then
 * completes the caller's Task with a null result.
 */
package telemetry;

import gmsapi.RemoteCall;

import android.os.RemoteException;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import tasks.TaskCompletionSource;

public final class TelemetryUploadCall implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryUploadCall(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object serviceClient, Object completer) throws RemoteException {
        BaseGmsClient client = (TelemetryServiceClient) serviceClient;
        TaskCompletionSource source = (TaskCompletionSource) completer;
        int zero = TelemetryClient.zero;
        ((TelemetryServiceProxy) client.getService()).upload(telemetryData);
        source.setResult(null);
    }
}
