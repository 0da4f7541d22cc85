/*
 * Displays one offline booking receipt file for a trip event in a WebView. newIntent packs the
 * event id, file name and title into extras, and onCreate inflates the layout, sets the title,
 * configures the WebView and then starts the load. The controller fetches the file on the io
 * scheduler. On the main thread the file is turned into a content URI through the app's
 * FileProvider and loaded into the WebView. onDestroy asks the controller to delete unzipped
 * receipts.
 */
package com.pelratra.android.trips.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import com.fullstory.FS
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.databinding.ActivityTripsEventOfflineBookingReceiptBinding
import com.pelratra.android.trips.controllers.BookingReceiptsController
import schedulers.SchedulersProvider
import org.koin.android.ext.android.inject

class TripsEventOfflineBookingReceiptActivity : BaseActivity() {

    private lateinit var binding: ActivityTripsEventOfflineBookingReceiptBinding

    private val bookingReceiptController: BookingReceiptsController by inject()

    private val schedulersProvider: SchedulersProvider by inject()

    /**
     * Falls back to 0 when the extra is absent.
     */
    private val eventId: Int
        get() = intent.getIntExtra(EXTRA_EVENT_ID, 0)

    /**
     * Throws if the extra is missing; newIntent always sets it from a non-null parameter.
     */
    private val fileName: String
        get() = intent.getStringExtra(EXTRA_FILE_NAME)!!

    private fun setupWebView() {
        binding.webview.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            // File URLs get no access to other files or origins; the receipt is loaded through a
            // content URI rather than a file path.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        binding.webview.apply {
            webChromeClient = WebChromeClient()
            // Scale 1 is the smallest initial zoom, so with the wide viewport the receipt opens
            // zoomed out. Pinch zoom still works while the on-screen zoom buttons stay hidden.
            setInitialScale(1)
        }
    }

    private fun showBookingReceipt() {
        binding.progress.visibility = View.VISIBLE
        addSubscription(bookingReceiptController.getBookingReceiptsFile(eventId, fileName)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe({
                               binding.progress.visibility = View.GONE
                               // The authority must match the FileProvider declared under the
                               // application id, otherwise getUriForFile throws.
                               val fileUri = FileProvider.getUriForFile(this, "${buildConfigHelper.applicationId}.FileProvider", it)
                               FS.trackWebView(binding.webview)
                               binding.webview.loadUrl(fileUri.toString())
                           }, RxUtils.rx3LogExceptions {
                    binding.progress.visibility = View.GONE
                    showUnexpectedErrorDialog()
                }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTripsEventOfflineBookingReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The title may be null, since newIntent accepts a nullable one; the !! assumes the theme
        // supplies an action bar.
        supportActionBar!!.title = intent.getStringExtra(EXTRA_TITLE)

        setupWebView()
        showBookingReceipt()
    }

    override fun onDestroy() {
        // Runs on each destroy, so a recreated activity fetches the file again from onCreate.
        bookingReceiptController.deleteUnzippedBookingReceipts()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        private const val EXTRA_FILE_NAME = "EXTRA_FILE_NAME"

        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun newIntent(eventId: Int, fileName: String, title: String?, context: Context): Intent {
            return Intent(context, TripsEventOfflineBookingReceiptActivity::class.java)
                .putExtra(EXTRA_EVENT_ID, eventId)
                .putExtra(EXTRA_FILE_NAME, fileName)
                .putExtra(EXTRA_TITLE, title)
        }
    }
}
