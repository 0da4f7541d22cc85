/*
 * Robolectric tests open a signed-in user's stored trip in TripDetailsActivity through
 * TripDetailsIntentFactory, either with the share sheet forced open or through the toolbar's share
 * item. They drive the share sheets by text, ids and taps. Each test starts the app's process,
 * signs in and saves a trip, in most tests one built by trip(), whose tripShares list takes the
 * share JSON it is given. Most tests serve the server's answers from a SearchServer that use
 * closes. sheet, share, access and viaEmail find a shown sheet by type in the activity's or the
 * share sheet's fragment manager and return null until it is there, which the waits poll on. Tests
 * that turn on the second trip-sharing feature turn it off again in finally, and
 * forgetTripAndSignOut deletes the trip and signs out after each test.
 */
package com.pelratra.android.trips.details

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.trips.flights.TripsGsonHolder
import com.pelratra.android.R
import com.pelratra.android.core.features.FeaturesApi
import com.pelratra.android.core.toolkit.text.TypefaceSpan
import com.pelratra.android.elvavo.results.SearchServer
import com.pelratra.android.start.AppStart
import com.pelratra.android.trips.TripDetailsIntentFactory
import com.pelratra.android.trips.models.details.TripDetails
import com.pelratra.android.trips.models.details.TripDetailsResponse
import com.pelratra.android.trips.share.bottomsheets.TripShareBottomSheet
import com.pelratra.android.trips.share.bottomsheets.TripShareChangeAccessBottomSheet
import com.pelratra.android.trips.share.bottomsheets.TripShareViaEmailBottomSheet
import com.pelratra.android.trips.share.fragments.TripShareBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Sharing a trip from its details: the trip access request's notification opens them with the share sheet up, and
 * the menu's share item opens it again once it is closed; someone the sheet shares the trip with is listed when it
 * opens again.
 */
@RunWith(RobolectricTestRunner::class)
class TripShareTest {

    @After
    fun forgetTripAndSignOut() {
        // The stored trip and the session outlive a test in the process, so the trip is deleted
        // and the session ended before the next test.
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).deleteTripDetailsByTripId(TRIP_ID).blockingAwait()
        AppStart.session(false)
    }

    @Test
    fun theAccessRequestOpensTheShareSheetAndTheShareItemOpensItAgain() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        AppStart.session(true)
        // The save is awaited before the screen is built, so the details and the sheet can read
        // the trip from storage.
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson("""{"encodedTripId":"$TRIP_ID","tripName":"Lisbon",
                "permissions":{"owner":true,"editor":true},"timeline":[],"eventDetails":[]}""", TripDetails::class.java),
        )).blockingAwait()

        // As TripAccessRequestPayload's notification opens the trip.
        val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
            KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                .newIntent(app, TRIP_ID, isForceOpenTripShareDialog = true)).setup()
        val details = controller.get()
        val screen = details.window.decorView
        // The sheet is added after setup returns, so the wait polls until sheet finds it.
        AppStart.waitFor(50, screen) { sheet(details) != null }
        val first = sheet(details)
        assertNotNull(first)
        // The title is the share title string filled with the stored trip's name.
        assertEquals(details.getString(R.string.TRIP_SHARE_TITLE, "Lisbon"),
            first!!.dialog!!.findViewById<TextView>(R.id.shareTitle).text.toString())

        // dismiss commits a fragment transaction, so settle lets it run before the menu is used.
        first.dismiss()
        AppStart.settle()
        val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
        // The click waits for the share item to be visible in the toolbar's menu.
        AppStart.waitFor(50, screen) { menu.findItem(R.id.actionbar_tripdetails_share)?.isVisible == true }
        shadowOf(details).clickMenuItem(R.id.actionbar_tripdetails_share)
        // The sheets are compared by identity, so the dismissed sheet still being found cannot
        // pass for a new one the item opened.
        AppStart.waitFor(50, screen) { sheet(details).let { it != null && it !== first } }
        assertNotNull(sheet(details)?.takeIf { it !== first })
        controller.pause().stop().destroy()
    }

    @Test
    fun aTravelerSharedWithIsListedWhenTheShareSheetOpensAgain() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        AppStart.session(true)
        // The trip is stored with the owner alone, so the second traveller can only come from the
        // server's answers.
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(trip(ANA), TripDetails::class.java))).blockingAwait()
        // The share answers the trip shared with Bea, and so does the trip's own path after it.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/a/api/trips/v3/shareTrip/add", """{"success":true,"trip":${trip("$ANA,$BEA")}}""")
            .answer("/trips/json/v3/$TRIP_ID", """{"success":true,"trip":${trip("$ANA,$BEA")}}""").use {
            // use closes the server when the block ends, whether its checks pass or throw.
            val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                    .newIntent(app, TRIP_ID)).setup()
            val details = controller.get()
            val screen = details.window.decorView
            val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
            AppStart.waitFor(50, screen) { menu.findItem(R.id.actionbar_tripdetails_share)?.isVisible == true }
            AppStart.settle()
            shadowOf(details).clickMenuItem(R.id.actionbar_tripdetails_share)
            AppStart.waitFor(50, screen) { sheet(details)?.dialog != null }
            // The sheet dialog's whole window, searched below for the option's text.
            val rows = sheet(details)!!.dialog!!.window!!.decorView
            val edit = details.getString(R.string.TRIP_SHARE_LET_SOMEONE_EDIT)
            AppStart.waitFor(50, rows) { AppStart.findText(rows, edit) != null }
            // clickable climbs from the option's text to the nearest view that has a click
            // listener.
            clickable(AppStart.findText(rows, edit)!!).performClick()
            // The email field is waited for because it only exists once the option has been
            // chosen.
            AppStart.waitFor(50, rows) { rows.findViewById<EditText>(R.id.userEmail) != null }
            rows.findViewById<EditText>(R.id.userEmail).setText("bea@example.com")
            rows.findViewById<View>(R.id.shareButton).performClick()
            // The share is expected to close the sheet; settle then lets the toast come up before
            // it is read.
            AppStart.waitFor(50, screen) { sheet(details) == null }
            AppStart.settle()
            // The toast names whom the trip was shared with.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("bea@example.com"))

            // Opened again, the sheet is expected to list the second traveller from the server's
            // answer.
            shadowOf(details).clickMenuItem(R.id.actionbar_tripdetails_share)
            AppStart.waitFor(50, screen) { sheet(details)?.dialog != null }
            val again = sheet(details)!!.dialog!!.window!!.decorView
            AppStart.waitFor(50, again) { AppStart.findText(again, "Bea") != null }
            assertNotNull(AppStart.findText(again, "Bea"))
            controller.pause().stop().destroy()
        }
    }

    /** The share sheet's "let someone view" hands the trip's link to a phone app that takes shared text. */
    @Test
    fun letSomeoneViewSharesTheTripsLink() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        AppStart.session(true)
        // Inserts a shareUrl field just before tripShares, a key trip() always writes, so the
        // stored trip has a link to share.
        val linked = trip(ANA).replace("\"tripShares\"", "\"shareUrl\":\"https://localhost/trip/$TRIP_ID\",\"tripShares\"")
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(linked, TripDetails::class.java))).blockingAwait()
        val mail = ComponentName("org.example.mail", "org.example.mail.Compose")
        // A made-up app registered for ACTION_SEND of text/plain in the default category, so a
        // plain-text send intent resolves to an activity.
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("text/plain")
        })
        val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
            KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                .newIntent(app, TRIP_ID, isForceOpenTripShareDialog = true)).setup()
        val details = controller.get()
        AppStart.waitFor(50, details.window.decorView) { sheet(details)?.dialog != null }
        val rows = sheet(details)!!.dialog!!.window!!.decorView
        val view = details.getString(R.string.TRIP_SHARE_LET_SOMEONE_VIEW)
        AppStart.waitFor(50, rows) { AppStart.findText(rows, view) != null }
        clickable(AppStart.findText(rows, view)!!).performClick()
        // The shared message carries the link.
        val text = shadowOf(app).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text, text!!.contains("https://localhost/trip/$TRIP_ID"))
        controller.pause().stop().destroy()
    }

    /** The share sheet's auto-share of new trips tells, once it is on, whom new trips go to. */
    @Test
    fun autoSharingNewTripsNamesWhomTheyGoTo() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        AppStart.session(true)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(trip(ANA), TripDetails::class.java))).blockingAwait()
        // The auto-share preference call is answered with an empty list of new-trip shares.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/trips/json/v3/prefs/newTripShares/add", """{"success":true,"newTripsShares":[]}""").use {
            val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                    .newIntent(app, TRIP_ID, isForceOpenTripShareDialog = true)).setup()
            val details = controller.get()
            AppStart.waitFor(50, details.window.decorView) { sheet(details)?.dialog != null }
            val rows = sheet(details)!!.dialog!!.window!!.decorView
            val auto = details.getString(R.string.TRIP_SHARE_AUTO_SHARE_TRIPS)
            AppStart.waitFor(50, rows) { AppStart.findText(rows, auto) != null }
            // Chooses the auto-share option, which brings up the same email field and share button
            // as the edit option.
            clickable(AppStart.findText(rows, auto)!!).performClick()
            AppStart.waitFor(50, rows) { rows.findViewById<EditText>(R.id.userEmail) != null }
            rows.findViewById<EditText>(R.id.userEmail).setText("bea@example.com")
            rows.findViewById<View>(R.id.shareButton).performClick()
            AppStart.waitFor(50, details.window.decorView) { sheet(details) == null }
            // The toast is expected to name the address just typed.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("bea@example.com"))
            controller.pause().stop().destroy()
        }
    }

    /** The share sheet still shares after the app went to the background and came back with it open. */
    @Test
    fun theShareSheetStillSharesAfterTheAppComesBack() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        AppStart.session(true)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(trip(ANA), TripDetails::class.java))).blockingAwait()
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/a/api/trips/v3/shareTrip/add", """{"success":true,"trip":${trip("$ANA,$BEA")}}""").use {
            val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                    .newIntent(app, TRIP_ID, isForceOpenTripShareDialog = true)).setup()
            val details = controller.get()
            val screen = details.window.decorView
            AppStart.waitFor(50, screen) { sheet(details)?.dialog != null }
            // The activity is stopped and restarted with the sheet still up, as when the app goes
            // to the background and returns.
            controller.pause().stop()
            AppStart.settle()
            controller.restart().resume()
            // The sheet is looked up again after the restart, so its rows are read as they are
            // now.
            val rows = sheet(details)!!.dialog!!.window!!.decorView
            val edit = details.getString(R.string.TRIP_SHARE_LET_SOMEONE_EDIT)
            AppStart.waitFor(50, rows) { AppStart.findText(rows, edit) != null }
            clickable(AppStart.findText(rows, edit)!!).performClick()
            AppStart.waitFor(50, rows) { rows.findViewById<EditText>(R.id.userEmail) != null }
            rows.findViewById<EditText>(R.id.userEmail).setText("bea@example.com")
            rows.findViewById<View>(R.id.shareButton).performClick()
            AppStart.waitFor(50, screen) { sheet(details) == null }
            // Repeats the wait's condition as the test's check.
            assertEquals(null, sheet(details))
            controller.pause().stop().destroy()
        }
    }

    /** A recipient the server suggests, tapped in the share sheet, is asked about by name, in the medium typeface. */
    @Test
    fun tappingASuggestedRecipientAsksToShareWithThemByName() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        AppStart.session(true)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(trip(ANA), TripDetails::class.java))).blockingAwait()
        // The suggestions answer lists one recipient, with an id and a display name.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/a/api/trips/v3/shareRecipients", """[{"encodedUid":"u-3","displayName":"Caio"}]""").use {
            val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                    .newIntent(app, TRIP_ID, isForceOpenTripShareDialog = true)).setup()
            val details = controller.get()
            AppStart.waitFor(50, details.window.decorView) { sheet(details)?.dialog != null }
            val rows = sheet(details)!!.dialog!!.window!!.decorView
            AppStart.waitFor(50, rows) { AppStart.findText(rows, "Caio") != null }
            // The suggestions' row takes its own height: the share options are still shown under it.
            assertNotNull(AppStart.findText(rows, details.getString(R.string.TRIP_SHARE_LET_SOMEONE_EDIT)))
            // Tapping the suggested name is expected to bring up a confirm dialog that names the
            // recipient.
            clickable(AppStart.findText(rows, "Caio")!!).performClick()
            AppStart.settle()
            // The dialog's message is expected to be styled text, so it is cast to Spanned to read
            // its spans.
            val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text as Spanned
            val name = message.indexOf("Caio")
            assertEquals(details.getString(R.string.TRIP_SHARE_CONFIRMATION_DIALOG_TITLE, "Caio"), message.toString())
            // Exactly one TypefaceSpan is expected, covering the name. If the name starts at index
            // i, the pair is (i, i + 4), four being the name's length.
            assertEquals(listOf(name to name + 4), message.getSpans(0, message.length, TypefaceSpan::class.java)
                .map { message.getSpanStart(it) to message.getSpanEnd(it) })
            controller.pause().stop().destroy()
        }
    }

    /** The change-access sheet's Limited, tapped where it is shown, restricts the trip: the share sheet tells it. */
    @Test
    fun tappingLimitedInTheChangeAccessSheetRestrictsTheTrip() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // The share sheet with the access choice is the second trip-sharing version's.
        val features = KoinJavaComponent.get<FeaturesApi>(FeaturesApi::class.java)
        // The override is set before the activity is built, and the finally below turns it off
        // again for the tests that follow.
        features.addOverride(app, "feature.android-trip-sharing-v2", true)
        AppStart.session(true)
        // The trip is stored with publicAccess true, so choosing Limited is a change to its
        // access.
        val public = trip(ANA).replace("\"tripShares\"", "\"publicAccess\":true,\"tripShares\"")
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(public, TripDetails::class.java))).blockingAwait()
        // The restrict call is answered with an empty JSON object.
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION)
            .answer("/a/api/trips/v3/$TRIP_ID/restrict", "{}").use {
            val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                    .newIntent(app, TRIP_ID)).setup()
            try {
                val details = controller.get()
                val screen = details.window.decorView
                val menu = details.findViewById<Toolbar>(R.id.toolbar).menu
                AppStart.waitFor(50, screen) { menu.findItem(R.id.actionbar_tripdetails_share)?.isVisible == true }
                AppStart.settle()
                shadowOf(details).clickMenuItem(R.id.actionbar_tripdetails_share)
                // share looks for the second version's sheet type, TripShareBottomSheet, not the
                // type that sheet finds.
                AppStart.waitFor(50, screen) { share(details)?.dialog != null }
                val share = share(details)!!
                val summary = share.dialog!!.findViewById<TextView>(R.id.linkVisibilitySummary)
                // Waits until the summary has text, so the final check starts from a filled
                // summary.
                AppStart.waitFor(50, screen) { summary.text.isNotEmpty() }
                share.dialog!!.findViewById<View>(R.id.linkVisibilityChangeButton).performClick()
                // The access sheet is a child of the share sheet and is found through the share
                // sheet's child fragment manager.
                AppStart.waitFor(50, screen) { access(share)?.dialog != null }
                val dialog = access(share)!!.dialog!!
                val metrics = details.resources.displayMetrics
                // Laid out at the display's size, so tapAt hits the Limited option where it is
                // drawn.
                val window = AppStart.layOut(dialog.window!!.decorView, metrics.widthPixels, metrics.heightPixels)
                AppStart.tapAt(window, dialog.findViewById(R.id.tripShareAccessLimited))
                val limited = details.getString(R.string.TRIPS_SHARE_LIMITED_ACCESS_DESCRIPTION)
                // The same summary view, read before the change, is expected to show the
                // limited-access description now.
                AppStart.waitFor(50, screen) { summary.text.toString() == limited }
                assertEquals(limited, summary.text.toString())
            } finally {
                controller.pause().stop().destroy()
                features.addOverride(app, "feature.android-trip-sharing-v2", false)
            }
        }
    }

    /** In the invite-by-email sheet, the email field's keyboard action (the one its editor info asks for) adds the email. */
    @Test
    fun theEmailKeyboardsActionAddsTheTravellerInTheInviteByEmailSheet() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        // The invite-by-email button is the second trip-sharing version's.
        val features = KoinJavaComponent.get<FeaturesApi>(FeaturesApi::class.java)
        features.addOverride(app, "feature.android-trip-sharing-v2", true)
        AppStart.session(true)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(trip(ANA), TripDetails::class.java))).blockingAwait()
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION).use {
            val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                    .newIntent(app, TRIP_ID, isForceOpenTripShareDialog = true)).setup()
            try {
                val details = controller.get()
                val screen = details.window.decorView
                AppStart.waitFor(50, screen) { share(details)?.dialog != null }
                val share = share(details)!!
                // The invite-by-email sheet opens as a child of the share sheet, which viaEmail
                // searches.
                share.dialog!!.findViewById<View>(R.id.inviteByEmailButton).performClick()
                AppStart.waitFor(50, screen) { viaEmail(share)?.dialog != null }
                val sheet = viaEmail(share)!!.dialog!!.window!!.decorView
                val email = sheet.findViewById<EditText>(R.id.travellerEmailEditText)
                email.setText("bea@example.com")
                // The keyboard action is sent to the field in place of tapping a button.
                AppStart.pressKeyboardAction(email)
                // The email leaves the field for a view of its own.
                AppStart.waitFor(50, screen) { email.text.isEmpty() && AppStart.findText(sheet, "bea@example.com", false) != null }
                // The field is emptied and the address is shown in a view of its own in the same
                // sheet.
                assertEquals("", email.text.toString())
                assertNotNull(AppStart.findText(sheet, "bea@example.com", false))
            } finally {
                controller.pause().stop().destroy()
                features.addOverride(app, "feature.android-trip-sharing-v2", false)
            }
        }
    }

    /** The share sheet stands its rows one under another: whom the trip goes to, the link's access, invite by email, cancel. */
    @Test
    fun theShareSheetsRowsStandOneUnderAnother() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.startProcess(app)
        val features = KoinJavaComponent.get<FeaturesApi>(FeaturesApi::class.java)
        features.addOverride(app, "feature.android-trip-sharing-v2", true)
        AppStart.session(true)
        KoinJavaComponent.get<TripRepository>(TripRepository::class.java).saveTrip(TripDetailsResponse(
            TripsGsonHolder.TRIPS_GSON.fromJson(trip(ANA), TripDetails::class.java))).blockingAwait()
        SearchServer().answer("/a/api/device/session", SearchServer.SESSION).use {
            val controller = Robolectric.buildActivity(TripDetailsActivity::class.java,
                KoinJavaComponent.get<TripDetailsIntentFactory>(TripDetailsIntentFactory::class.java)
                    .newIntent(app, TRIP_ID, isForceOpenTripShareDialog = true)).setup()
            try {
                val details = controller.get()
                AppStart.waitFor(50, details.window.decorView) { share(details)?.dialog != null }
                val dialog = share(details)!!.dialog!!
                val summary = dialog.findViewById<TextView>(R.id.linkVisibilitySummary)
                // The summary is waited for first, so its row has content when the order is
                // checked.
                AppStart.waitFor(50, dialog.window!!.decorView) { summary.text.isNotEmpty() }
                assertTrue(AppStart.stacked(dialog.findViewById(R.id.fellowTravelersText), summary,
                    dialog.findViewById(R.id.inviteByEmailButton), dialog.findViewById(R.id.cancelButton)))
            } finally {
                controller.pause().stop().destroy()
                features.addOverride(app, "feature.android-trip-sharing-v2", false)
            }
        }
    }

    /**
     * The invite-by-email sheet among the share sheet's child fragments, or null until it is
     * added.
     */
    private fun viaEmail(share: TripShareBottomSheet) =
        share.childFragmentManager.fragments.filterIsInstance<TripShareViaEmailBottomSheet>().firstOrNull()

    /**
     * The second version's share sheet, in the activity's own fragment manager, or null until it
     * is shown.
     */
    private fun share(details: TripDetailsActivity) =
        details.supportFragmentManager.fragments.filterIsInstance<TripShareBottomSheet>().firstOrNull()

    /**
     * The change-access sheet, also a child of the share sheet, or null until it is added.
     */
    private fun access(share: TripShareBottomSheet) =
        share.childFragmentManager.fragments.filterIsInstance<TripShareChangeAccessBottomSheet>().firstOrNull()

    /**
     * A trip owned and editable by the signed-in user, with no events. shares is pasted in as the
     * tripShares array's contents, so several shares are joined by commas.
     */
    private fun trip(shares: String) = """{"encodedTripId":"$TRIP_ID","tripName":"Lisbon",
        "permissions":{"owner":true,"editor":true},"timeline":[],"eventDetails":[],"tripShares":[$shares]}"""

    /**
     * Walks up the parents until a view has a click listener, since the view findText returns may
     * not be the one that handles the click.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /**
     * The share sheet found by the tests that leave the second sharing version off, in the
     * activity's fragment manager.
     */
    private fun sheet(details: TripDetailsActivity) =
        details.supportFragmentManager.fragments.filterIsInstance<TripShareBottomSheetFragment>().firstOrNull()

    private companion object {
        // The stored trip's id, used in the server paths, the stored trip and the cleanup.
        const val TRIP_ID = "share-trip"
        // The signed-in owner and current user, who is also an editor.
        const val ANA = """{"owner":true,"currentUser":true,"editor":true,"displayName":"Ana","encodedUid":"u-1"}"""
        // A second traveller, an editor with an email address; this is the share the server's
        // answers add.
        const val BEA = """{"editor":true,"displayName":"Bea","encodedUid":"u-2","emailAddress":"bea@example.com"}"""
    }
}
