/*
 * Reads the trip, event, leg and segment from the intent and shows a web view with JavaScript
 * enabled. Two chains start: one fetches the title and one starts the check-in. Starting the
 * check-in fetches the templates first and then loads the leg's check-in URL, and every template
 * runs on each finished page. A RESULT_OK from the missing-info screen restarts the check-in, and
 * any other result closes this screen. All subscriptions share one CompositeDisposable, which is
 * cleared in onDestroy.
 */
package com.pelratra.android.trips.checkin.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.AppResources.Integers
import com.pelratra.android.trips.checkin.controllers.AssistedCheckInController
import com.pelratra.android.trips.details.TripRepository
import com.pelratra.android.trips.details.items.timeline.FlightTimelineItem2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent

/**
 * The assisted check-in of one flight segment of a trip event, given by trip, event, leg and segment.
 * The title names the segment's airports; the leg's check-in page opens in a web view and the check-in
 * JavaScript templates the controller gives run on each loaded page. When the templates can't be had
 * because check-in information is missing (the back end's 400 errors), the missing-info screen opens
 * for a result, and once it is saved the check-in starts over.
 */
class AssistedCheckInActivity : AppCompatActivity() {

    /**
     * Both are resolved from Koin when the activity object is constructed, before onCreate.
     */
    private val checkInController: AssistedCheckInController = KoinJavaComponent.get(AssistedCheckInController::class.java)
    private val tripRepository: TripRepository = KoinJavaComponent.get(TripRepository::class.java)
    private val subscriptions = CompositeDisposable()
    private lateinit var webView: WebView
    /**
     * This stays empty until the templates arrive, so a page that finishes loading earlier runs no
     * JavaScript.
     */
    private var templates: List<String> = emptyList()
    private var tripId: String = ""
    /**
     * This is kept as an Int and widened to Long for the controller and repository calls.
     */
    private var eventId = 0
    private var legNum = 0
    private var segNum = 0

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a trip id the activity finishes and returns before any view or request is set
        // up.
        tripId = intent.getStringExtra(KEY_TRIP_ID) ?: run {
            finish()
            return
        }
        // A missing extra defaults to 0.
        eventId = intent.getIntExtra(KEY_EVENT_ID, 0)
        legNum = intent.getIntExtra(KEY_LEG_NUM, 0)
        segNum = intent.getIntExtra(KEY_SEG_NUM, 0)

        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // This runs for every page that finishes loading in the web view, not only the first
            // one.
            override fun onPageFinished(view: WebView, url: String?) {
                templates.forEach { view.evaluateJavascript(it, null) }
            }
        }
        setContentView(webView)

        subscriptions.add(
            checkInController.getSegmentAirportsFormattedString(tripId, eventId, legNum, segNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ title = it }, { /* the title stays the app's */ })
        )
        // The title request and the check-in start run side by side, and neither waits for the
        // other.
        startCheckIn()
    }

    private fun startCheckIn() {
        subscriptions.add(
            checkInController.getCheckInTemplates(tripId, eventId.toLong(), legNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The templates are stored before the page is loaded, so onPageFinished
                    // already sees them.
                    templates = it
                    loadCheckInPage()
                }, { error ->
                    val errors = checkInController.extractCheckInError(error)
                    // Only an error the controller can turn into missing-info errors opens that
                    // screen; other failures go on to load the page anyway.
                    if (errors != null) {
                        startActivityForResult(
                            AssistedCheckInEnterMissingInfoActivity.newIntent(this, tripId, eventId, legNum, segNum, errors),
                            resources.getInteger(Integers.REQUEST_ENTER_MISSING_CHECK_IN_INFO)
                        )
                    } else {
                        // Without templates the user checks in on the airline's page unassisted.
                        loadCheckInPage()
                    }
                })
        )
    }

    private fun loadCheckInPage() {
        subscriptions.add(
            tripRepository.getFlightLegDetails(tripId, eventId.toLong(), legNum).firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ leg -> leg.checkinUrl?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) } }, { finish() })
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored here.
        if (requestCode == resources.getInteger(Integers.REQUEST_ENTER_MISSING_CHECK_IN_INFO)) {
            if (resultCode == RESULT_OK) startCheckIn() else finish()
        }
    }

    override fun onDestroy() {
        // clear disposes every chain still running, which stops their callbacks from touching the
        // web view after destroy.
        subscriptions.clear()
        super.onDestroy()
    }

    companion object {
        private const val KEY_TRIP_ID = "AssistedCheckInActivity.KEY_TRIP_ID"
        private const val KEY_EVENT_ID = "AssistedCheckInActivity.KEY_EVENT_ID"
        private const val KEY_LEG_NUM = "AssistedCheckInActivity.KEY_LEG_NUM"
        private const val KEY_SEG_NUM = "AssistedCheckInActivity.KEY_SEG_NUM"

        /**
         * A null trip id is stored as a null extra, which makes onCreate finish at once.
         */
        @JvmStatic
        fun newIntent(tripId: String?, eventId: Int, legNum: Int, segNum: Int, context: Context): Intent =
            Intent(context, AssistedCheckInActivity::class.java)
                .putExtra(KEY_TRIP_ID, tripId)
                .putExtra(KEY_EVENT_ID, eventId)
                .putExtra(KEY_LEG_NUM, legNum)
                .putExtra(KEY_SEG_NUM, segNum)

        /**
         * The trip id and event id come from the timeline item, while the leg and segment are
         * passed through unchanged.
         */
        @JvmStatic
        fun newIntent(context: Context, item: FlightTimelineItem2, legNum: Int, segNum: Int): Intent =
            newIntent(item.tripId, item.tripEventId, legNum, segNum, context)
    }
}
