package com.pelratra.android.profile.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.server.ServerConfigProvider;

import com.pelratra.android.R;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.core.server.business.impl.ServerMonitor;
import com.pelratra.android.core.server.model.business.BusinessType;
import com.pelratra.android.core.server.model.business.Server;
import com.pelratra.android.core.server.model.business.ServerHost;
import com.pelratra.android.start.AppStart;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Help and feedback, as the Profile tab's help row opens it: contact support opens the support page in the browser,
 * send feedback (outside debug mode) asks the user experience prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    private Object keptServer;

    /** The app's own selected server (none here: no server list is served) comes back after the test's. */
    @After
    public void restoreServer() throws Exception {
        selectedServer().set(KoinJavaComponent.get(ServerConfigProvider.class), keptServer);
    }

    private static Field selectedServer() throws Exception {
        Field selected = ServerMonitor.class.getDeclaredField("selectedServer");
        selected.setAccessible(true);
        return selected;
    }

    @Test
    public void supportOpensTheSupportPageAndFeedbackAsksThePrompt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        Object monitor = KoinJavaComponent.get(ServerConfigProvider.class);
        keptServer = selectedServer().get(monitor);
        selectedServer().set(monitor, new Server("US", "United States", BusinessType.Personal.INSTANCE, false,
                new ServerHost("localhost", "https", "", "", "", "https://localhost", "localhost")));
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        AppStart.settle();

        help.findViewById(R.id.contactSupportRow).performClick();
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The support page: the support path on the selected server.
        assertEquals("localhost", browser.getData().getHost());
        assertEquals(KoinJavaComponent.<LegalRepository>get(LegalRepository.class).getSupportPath(), browser.getData().getPath());

        help.findViewById(R.id.sendFeedbackRow).performClick();
        AppStart.settle();
        assertNotNull(help.getSupportFragmentManager().findFragmentByTag("UserExperiencePromptDialog.TAG"));
    }
}
