package com.pelratra.android.profile.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelratra.android.R;
import com.pelratra.android.common.data.legal.LegalRepository;
import com.pelratra.android.start.AppStart;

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

    @Test
    public void supportOpensTheSupportPageAndFeedbackAsksThePrompt() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class).setup().get();
        AppStart.settle();

        help.findViewById(R.id.contactSupportRow).performClick();
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String supportPath = KoinJavaComponent.<LegalRepository>get(LegalRepository.class).getSupportPath();
        assertTrue(browser.getDataString(), browser.getDataString().endsWith(supportPath));

        help.findViewById(R.id.sendFeedbackRow).performClick();
        AppStart.settle();
        assertNotNull(help.getSupportFragmentManager().findFragmentByTag("UserExperiencePromptDialog.TAG"));
    }
}
