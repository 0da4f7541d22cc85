/*
 * Checks that firebase-messaging's own broadcast processing, given a RECEIVE intent, starts the
 * app's push listener service. Robolectric records the service start instead of running the
 * service, so the test reads the recorded intent. After the test, the service starter set for
 * testing is cleared.
 */
package com.pelratra.android.push.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.ServiceStarter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message that firebase-messaging receives is handed to the app's push listener, the service that takes
 * its messaging action.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListenerStartTest {

    @After
    public void forgetQueuedMessages() {
        // Passing null drops the starter this test used, so the next test does not reuse this
        // test's starter.
        ServiceStarter.setForTesting(null);
    }

    @Test
    public void aReceivedMessageStartsThePushListener() {
        Application app = RuntimeEnvironment.getApplication();
        // The foreground flag marks the message as high priority, and for such a message the
        // processor starts the service rather than binding to it.
        new FcmBroadcastProcessor(app).process(
                new Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND));

        // Robolectric records started services rather than running them, so this is the start the
        // processor asked for.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, PushListenerService.class), started.getComponent());
    }
}
