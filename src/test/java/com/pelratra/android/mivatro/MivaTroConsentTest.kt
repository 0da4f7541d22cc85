/*
 * Calls MivaTroGateway's consent functions and reads the results back from MivaTroStorage and
 * MivaTroSettings, all taken from Koin. The gateway calls are suspend functions, so each is run
 * inside runBlocking before the assertions. The first test also counts WorkManager work infos
 * under one unique work name before and after the call. The third test opens the profile tab in
 * MainActivity, clicks the mivaTro row and checks which fragment the nav host shows.
 */
package com.pelratra.android.mivatro

import android.view.View
import androidx.work.WorkManager
import com.pelratra.android.R
import com.pelratra.android.common.data.legal.ConsentCategory
import com.pelratra.android.common.data.legal.MivaTroSettings
import com.pelratra.android.common.data.legal.MivaTroStorage
import com.pelratra.android.elvavo.results.SearchServer
import com.pelratra.android.mivatro.business.MivaTroGateway
import com.pelratra.android.mivatro.model.MivaTroStatus
import com.pelratra.android.mivatro.ui.profile.MivaTroProfileFragment
import com.pelratra.android.navigation.MainActivity
import com.pelratra.android.profile.ProfileIntentBuilder
import com.pelratra.android.start.AppStart
import com.pelratra.android.tracking.MivaTroFlags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The privacy consent a user gives: the categories kept on the device, the tracking flags that follow from them
 * (analytics consent allows analytics storage, marketing consent the three ad flags), and the recording sent on; the
 * profile's tracking preferences row opens the screen where the user changes them.
 */
@RunWith(RobolectricTestRunner::class)
class MivaTroConsentTest {

    @Test
    fun aCustomConsentIsStoredAsItsCategoriesAndFlagsAndRecorded() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        val gateway = get<MivaTroGateway>(MivaTroGateway::class.java)
        // The lambda reads the list again on each call, and get blocks on WorkManager's future.
        val recordings = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("MivaTroRecordingWorker.WORK_NAME").get() }
        // Counted before the call, so the later check is relative to whatever work already exists
        // under that name.
        val recorded = recordings().size

        runBlocking {
            // Only essential and marketing are passed as granted.
            gateway.customMivaTroGranted(MivaTroStatus(isEssentialGranted = true, isMarketingGranted = true))
        }

        assertEquals(
            setOf(ConsentCategory.Essential, ConsentCategory.Marketing),
            get<MivaTroStorage>(MivaTroStorage::class.java).consentedCategories
        )
        // Marketing without analytics gives false for the first flag and true for the other three,
        // matching marketing consent allowing the three ad flags while analytics storage stays
        // off.
        assertEquals(MivaTroFlags(false, true, true, true), get<MivaTroSettings>(MivaTroSettings::class.java).getMivaTroFlags())
        // Queued behind any earlier recording.
        assertEquals(recorded + 1, recordings().size)
    }

    @Test
    fun decliningTheNonNecessaryKeepsOnlyTheEssentialAndAllowsNoTracking() {
        AppStart.startProcess(RuntimeEnvironment.getApplication())
        val gateway = get<MivaTroGateway>(MivaTroGateway::class.java)

        runBlocking {
            // Granting everything first means the decline must clear categories and flags that
            // were already set, not just start from empty.
            gateway.mivaTroGrantedForAll()
            gateway.mivaTroGrantedDecliningNonNecessary()
        }

        assertEquals(setOf(ConsentCategory.Essential), get<MivaTroStorage>(MivaTroStorage::class.java).consentedCategories)
        // Expected flags are those of a MivaTroFlags built with no arguments.
        assertEquals(MivaTroFlags(), get<MivaTroSettings>(MivaTroSettings::class.java).getMivaTroFlags())
    }

    @Test
    fun theProfilesTrackingPreferencesRowOpensThem() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // use closes the server when the block ends, after the finally block has destroyed the
        // tab.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION).use {
            val tab = Robolectric.buildActivity(MainActivity::class.java,
                get<ProfileIntentBuilder>(ProfileIntentBuilder::class.java).buildIntent(app)).setup()
            try {
                // Settled so the profile screen is shown before the row is looked up.
                AppStart.settle()
                // The row (shown where the consent region asks for it) opens the preferences in the tab's own graph.
                tab.get().findViewById<View>(R.id.mivaTro).performClick()
                AppStart.settle()
                // The non-null assertions throw if the nav host or its primary fragment is
                // missing.
                val navHost = tab.get().supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
                assertEquals(MivaTroProfileFragment::class.java, navHost.childFragmentManager.primaryNavigationFragment!!.javaClass)
            } finally {
                tab.pause().stop().destroy()
            }
        }
    }
}
