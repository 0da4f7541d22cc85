/*
 * Resolves host names through a wrapped Dns, but first refuses when NetworkStatus reports the
 * device offline. The delegate lookup runs on the io scheduler while the calling thread blocks for
 * at most ten seconds. A timeout becomes DNSTimeoutException, and a wrapped UnknownHostException
 * is unwrapped and rethrown.
 */
package com.pelratra.android.core.net.client;

import app.network.NetworkStatus;
import io.reactivex.rxjava3.core.Single;

import schedulers.SchedulersProvider;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Dns;

/**
 * A {@link Dns} wrapper that throws a {@link DNSOfflineException} if the device is offline.
 */
public class OfflineAwareDns implements Dns {

    private static final long TIMEOUT_SECONDS = 10;

    private final NetworkStatus networkStateManager;
    private final SchedulersProvider schedulersProvider;

    private final Dns original;

    public OfflineAwareDns(NetworkStatus networkStateManager, SchedulersProvider schedulersProvider, Dns original) {
        this.networkStateManager = networkStateManager;
        this.schedulersProvider = schedulersProvider;
        this.original = original;
    }

    @Override
    public List<InetAddress> lookup(String s) throws UnknownHostException {
        // This check runs before any lookup, so no lookup is scheduled while offline.
        if (networkStateManager.isDeviceOffline()) {
            throw new DNSOfflineException(s);
        }

        try {
            // blockingGet waits here, and the ten-second timeout covers the delegate lookup
            // running on the io thread.
            return Single.fromCallable(() -> original.lookup(s))
                .subscribeOn(schedulersProvider.io())
                .timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .blockingGet();
        } catch (RuntimeException e) {
            // the blocking call rethrows errors wrapped in a RuntimeException
            if (e.getCause() instanceof TimeoutException) {
                // The timeout operator signals a TimeoutException, which arrives here as the
                // cause.
                throw new DNSTimeoutException(s);
            } else if (e.getCause() instanceof UnknownHostException) {
                throw (UnknownHostException) e.getCause();
            } else {
                // Anything else, including unchecked errors from the delegate, propagates as it
                // is.
                throw e;
            }
        }
    }
}
