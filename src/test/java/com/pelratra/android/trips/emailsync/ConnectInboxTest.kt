package com.pelratra.android.trips.emailsync

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.WebToolkitModule
import app.di.module
import com.google.gson.Gson
import com.pelratra.android.R
import com.pelratra.android.account.trips.AccountTripsSettingsActivity
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.toolkit.web.CustomTabHelper
import com.pelratra.android.elvavo.results.SearchServer
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.database.room.TripsRoomDatabase
import com.pelratra.android.trips.models.preferences.PreferencesOverviewResponse
import com.pelratra.android.trips.util.TravelStatsStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * A signed-in user's trips settings: the sync-another-inbox row opens the connect-your-inbox sheet, whose Google
 * button opens the server's subscribe page in the browser's custom tab; the app link that the sign-in comes back with
 * goes through the app's deep-link parser and action handler, which have the server link the inbox.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectInboxTest {

    /** The custom tab that the app hands the browser, with the page to open. */
    private var tab: Intent? = null

    /**
     * The phone's browser, which serves custom tabs (this JVM's package manager can't be asked for one); it is given
     * the tab's intent before the app starts it.
     */
    private val browser = module {
        single<CustomTabHelper> {
            object : CustomTabHelper {
                override val packageNameToUse = "org.example.browser"
                override fun addKeepAliveExtra(intent: Intent) {
                    tab = intent
                }
            }
        }
    }

    private lateinit var server: SearchServer
    private lateinit var settings: ActivityController<AccountTripsSettingsActivity>

    /** The screen, the sign-in's challenge, the browser, the stored settings, the server and the session go. */
    @After
    fun forget() {
        settings.pause().stop().destroy()
        runBlocking(Dispatchers.IO) {
            KoinJavaComponent.get<TripsRoomDatabase>(TripsRoomDatabase::class.java).openHelper.writableDatabase
                .execSQL("DELETE FROM trips_connect_your_inbox_challenge")
        }
        unloadKoinModules(browser)
        loadKoinModules(WebToolkitModule().module)
        TravelStatsStorage.clearCache()
        server.close()
        AppStart.session(false)
    }

    /** Opens the settings (one inbox linked), taps the row and the sheet's Google button; returns the sheet. */
    private fun connectGoogle(): DialogFragment {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        loadKoinModules(browser)
        AppStart.session(true)
        server = SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
        TravelStatsStorage.cachePreferencesToFile(Gson().fromJson(
            """{"overview":{"gmailInboxScrapers":["ana@example.com"]}}""", PreferencesOverviewResponse::class.java))
        settings = Robolectric.buildActivity(AccountTripsSettingsActivity::class.java).setup()
        AppStart.settle()
        AppStart.layOut(settings.get().window.decorView, 1080, 1920)

        val row = settings.get().findViewById<View>(R.id.syncNewEmailContainer)
        assertTrue(row.isShown && row.height > 0)
        row.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = settings.get().supportFragmentManager.fragments
            .firstNotNullOf { it.childFragmentManager.findFragmentByTag("TripsConnectYourInboxBo") } as DialogFragment
        // The Google button's label, tapped where it is shown, is its row's (the label stood over an empty row 0 px high).
        val metrics = app.resources.displayMetrics
        val window = AppStart.layOut(sheet.dialog!!.window!!.decorView, metrics.widthPixels, metrics.heightPixels)
        AppStart.tapAt(window, sheet.dialog!!.findViewById(R.id.connectGoogle))
        AppStart.settle()
        assertSignInOpened()
        return sheet
    }

    /** The browser's custom tab opened on the server's Google subscribe page. */
    private fun assertSignInOpened() {
        assertEquals("org.example.browser", tab!!.`package`)
        assertEquals("localhost", tab!!.data!!.host)
        assertEquals("/k/run/inbox/mobile/gmail/subscribe", tab!!.data!!.path)
        tab = null
    }

    /** The sign-in's way back into the app: the link, as the splash hands it to the parser and the action handler. */
    private fun comeBack(link: String) = runBlocking {
        val action = KoinJavaComponent.get<DeepLinkParser>(DeepLinkParser::class.java).parseDeepLink(Uri.parse(link))!!
        KoinJavaComponent.get<DeepLinkActionHandler>(DeepLinkActionHandler::class.java).handleAction(action, settings.get())
        AppStart.settle()
    }

    /** The dialog that the sheet shows over itself. */
    private fun dialog(sheet: DialogFragment, tag: String) =
        (sheet.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog

    @Test
    fun aGoogleSignInLinksTheInboxWhichTheSettingsThenList() {
        val sheet = connectGoogle()
        server.answer("/k/run/inbox/requests/gmail/subscription", """{"encodedContent":"e1","signature":"s1"}""")
            .answer("/inbox/gmail/subscribe", """{"success":true}""")
            .answer("/trips/json/v3/prefs/overview", """{"success":true,"overview":{"gmailInboxScrapers":["ana@example.com","bo@example.com"]}}""")

        comeBack("drarivel://inbox/gmail-subscribe-success?code=c1&redirect_uri=drarivel%3A%2F%2Finbox")
        assertEquals("code=c1&redirect_uri=drarivel://inbox", server.requestQuery("/k/run/inbox/requests/gmail/subscription"))
        assertEquals("""{"encodedContent":"e1","signature":"s1"}""", server.requestBody("/inbox/gmail/subscribe"))

        dialog(sheet, "TripsEmailSyncSetupSuccessfulDialog.TAG").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        val emails = settings.get().findViewById<RecyclerView>(R.id.syncedEmailsRecyclerView)
        AppStart.layOut(settings.get().window.decorView, 1080, 1920)
        assertEquals(listOf("ana@example.com", "bo@example.com"), (0 until emails.childCount).map {
            emails.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString()
        })
    }

    @Test
    fun aSignInTheUserDeniesShowsThePermissionsErrorWhoseRetryOpensTheSignInAgain() {
        val sheet = connectGoogle()

        comeBack("drarivel://inbox/gmail-subscribe-failure?error=access_denied")
        val denied = dialog(sheet, "TripsEmailSyncSetupErrorDialog.TAG")
        assertEquals(settings.get().getString(R.string.TRIPS_EMAIL_SYNC_PERMISSIONS_DENIED_ERROR_DIALOG_BODY,
            settings.get().getString(R.string.BRAND_NAME)), denied.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(null, server.requestQuery("/k/run/inbox/requests/gmail/subscription"))

        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()
        assertSignInOpened()
    }
}
