/*
 * Checks that with a stored server config whose privacyBanner is GDPR, starting the app ends on
 * SplashPopupsActivity showing MivaTroInitialFragment. It also checks that clicking its compose
 * accept-all button stores every ConsentCategory and finishes the activity. Before changing
 * anything it records the consented categories, the MivaTroFlags, the server config and the ids of
 * recording work already queued. The finally block puts each back, cancelling only recording work
 * queued during the test, then waits until the ServerConfigProvider no longer reports Europe.
 */
package com.pelratra.android.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.pelratra.android.R;
import com.pelratra.android.common.data.legal.ConsentCategory;
import com.pelratra.android.common.data.legal.MivaTroSettings;
import com.pelratra.android.common.data.legal.MivaTroStorage;
import com.pelratra.android.core.server.model.business.ConsentRegion;
import com.pelratra.android.mivatro.ui.splash.MivaTroInitialFragment;
import com.pelratra.android.preferences.SettingsEditor;
import com.pelratra.android.start.AppStart;
import com.pelratra.android.tracking.MivaTroFlags;

import java.time.Duration;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.database.DatabaseServerConfig;
import app.server.ServerConfigProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash's popups screen: where the site asks for consent by categories (the European banner), the splash opens
 * it on the legal consent graph before anything else; the user's choice there is stored and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPopupsTest {

    /**
     * The unique work name under which the recordings are queued; recordings() reads the WorkInfos
     * of this name.
     */
    private static final String RECORDINGS = "MivaTroRecordingWorker.WORK_NAME";

    /** A European site's start shows the consent popup; accepting all stores every category and closes the popup. */
    @Test
    public void aEuropeanSitesStartAsksConsentInThePopupAndAcceptingAllStoresIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        MivaTroStorage storage = KoinJavaComponent.get(MivaTroStorage.class);
        Set<ConsentCategory> keptCategories = storage.getConsentedCategories();
        MivaTroFlags keptFlags = KoinJavaComponent.<MivaTroSettings>get(MivaTroSettings.class).getMivaTroFlags();
        // Ids queued before the test, so that cleanup cancels only what this test added.
        Set<UUID> earlierRecordings = recordings(app);
        // Returns the replaced config (null when none was stored) only once the monitor's config
        // reports the Europe banner.
        DatabaseServerConfig kept = AppStart.storeServerConfig("{\"privacyBanner\":\"GDPR\"}",
                config -> config.getPrivacyBanner() == ConsentRegion.Europe);
        try {
            // Empty activity and uri start from the manifest's launcher activity with no taps, so
            // the run stops once screens stop starting and returns the one on top.
            Activity shown = AppStart.startApp("", "");
            assertEquals(SplashPopupsActivity.class, shown.getClass());
            // Attaches the activity's window so that the compose content can lay out and find its
            // nodes.
            View window = AppStart.showInWindow(shown);
            Fragment navHost = ((SplashPopupsActivity) shown).getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
            Fragment page = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(MivaTroInitialFragment.class, page.getClass());

            String acceptAllText = shown.getString(R.string.LEGAL_CONSENT_BUTTON_ACCEPT_ALL);
            // Each turn also lays out the window at 480x800, so the button appears in the
            // semantics tree once composed.
            AppStart.waitFor(50, window, () -> AppStart.clickableNode(page.requireView(), acceptAllText) != null);
            // The screen's effects (the one that finishes the popup among them) start on compose's dispatcher.
            AppStart.wakeComposeDispatcher();
            // Lets the posted dispatcher callback and the effects that it starts run on the
            // looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SemanticsNode acceptAll = AppStart.clickableNode(page.requireView(), acceptAllText);
            assertNotNull("the popup offers to accept all, among: " + texts(page.requireView()), acceptAll);
            // Invokes the node's onClick semantics action directly, as a click on it would.
            acceptAll.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The choice is stored on the IO dispatcher; the compose collector that finishes the popup runs on frames.
            for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
                // Real sleeps give the IO work time to store the choice; the looper is advanced 50
                // ms each turn, up to 50 turns.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }

            assertTrue(shown.isFinishing());
            // Accept all stores every category, so the stored set equals EnumSet.allOf.
            assertEquals(EnumSet.allOf(ConsentCategory.class), storage.getConsentedCategories());
        } finally {
            storage.setConsentedCategories(keptCategories);
            KoinJavaComponent.<SettingsEditor>get(SettingsEditor.class).setMivaTroFlags(keptFlags);
            for (UUID recording : recordings(app)) {
                if (!earlierRecordings.contains(recording)) {
                    // getResult().get() blocks until the cancel has taken effect.
                    WorkManager.getInstance(app).cancelWorkById(recording).getResult().get();
                }
            }
            AppStart.restoreServerConfig(kept);
            ServerConfigProvider monitor = KoinJavaComponent.get(ServerConfigProvider.class);
            // Waits until the restored config reaches the monitor, so that later tests don't start
            // on the Europe banner.
            AppStart.waitFor(50, null, () -> monitor.serverConfig().getPrivacyBanner() != ConsentRegion.Europe);
        }
    }

    /** The texts that the compose views under {@code view} show. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        for (SemanticsNode node : AppStart.semanticsNodes(view)) {
            // Nodes with no text append "null"; the result only feeds the assertion's message.
            out.append(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).append(' ');
        }
        return out.toString();
    }

    /** The ids of the consent recordings queued so far. */
    private static Set<UUID> recordings(Application app) throws Exception {
        // get() blocks until WorkManager answers; the list is empty when nothing was queued under
        // that name.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(RECORDINGS).get();
        Set<UUID> ids = new HashSet<>();
        for (WorkInfo info : infos) {
            ids.add(info.getId());
        }
        return ids;
    }
}
