/*
 * Shows travel stats in a WebView, driven by the web UI state of a view model shared with the
 * hosting activity. Each state emission toggles the share menu item on the share URL, reloads the
 * WebView with the stats URL and installs a client that tracks page loading. That client shows or
 * hides the progress indicator and, on a failed main page load, shows an error dialog that closes
 * the activity. The binding exists only between onCreateView and onDestroyView, so the WebView
 * callbacks read it through the nullable field.
 */
package com.pelratra.android.trips.summaries.activities.travelstats

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.MenuHost
import com.fullstory.FS
import com.pelratra.android.R
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.TravelStatsWebviewFragmentBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.trips.model.TravelStatsViewModel
import com.pelratra.android.trips.share.controllers.TripShareHelper
import com.pelratra.android.trips.summaries.activities.TravelStatsActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import trips.tracking.TravelStatsTracker

class TravelStatsWebViewFragment : BaseFragment(), TravelStatsMenu {

    private val viewModel: TravelStatsViewModel by activityViewModel()

    private var _binding: TravelStatsWebviewFragmentBinding? = null
    /**
     * Non-null accessor for _binding; it throws when read before onCreateView or after
     * onDestroyView has set the field back to null.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("This property is only valid between onCreateView and onDestroyView.")

    private val menuDelegate = TravelStatsMenuImpl()

    companion object {
        const val TAG = "TravelStatsWebViewFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TravelStatsWebviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // clean up WebView
        binding.statsWebView.destroy()
        super.onDestroyView()
        // Cleared after the WebView is destroyed, so late page callbacks see null and skip their
        // progress updates.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity serves as the MenuHost, and item clicks are routed to onMenuItemSelected.
        setupMenu(requireActivity(), ::onMenuItemSelected)
        setupObservers()
    }

    override fun setupMenu(menuHost: MenuHost, onItemClick: (Int) -> Unit) {
        menuDelegate.setupMenu(menuHost, onItemClick)
    }

    override fun updateShareMenuItemVisibility(menuHost: MenuHost, isVisible: Boolean) {
        menuDelegate.updateShareMenuItemVisibility(menuHost, isVisible)
    }

    /**
     * Only the share item is handled; any other id does nothing. The stats passed may be null if
     * no state has been emitted yet.
     */
    private fun onMenuItemSelected(itemId: Int) {
        if (itemId == R.id.share_travel_stats) {
            // Track share button clicked from travel stats details screen
            TravelStatsTracker.onSharedFromTravelStatsDetails()
            // Share action button clicked
            TripShareHelper.shareTravelStats(requireActivity() as TravelStatsActivity, viewModel.getWebUiState().value?.travelStats)
        }
    }

    private fun setupObservers() {
        // Scoped to the view lifecycle, so no emission touches the binding after onDestroyView.
        // The share item is shown only when shareUrl is neither null nor empty.
        viewModel.getWebUiState().observe(viewLifecycleOwner) {
            updateShareMenuItemVisibility(requireActivity(), !it?.travelStats?.shareUrl.isNullOrEmpty())
            setupWebView(it?.statsUrl)
        }
    }

    private fun setupWebView(statsUrl: String?) {
        binding.statsWebView.run {
            // A null URL hides the view and shows the dialog. An empty one also hides the view,
            // but it still reaches loadUrl, because only null takes the elvis branch.
            visibility = if (!statsUrl.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The client is set again on every emission, before any load starts.
            FS.setWebViewClient(this, StatsWebViewClient())
            statsUrl?.let {
                FS.trackWebView(this)
                loadUrl(it)
            } ?: showInvalidUrlErrorDialog()
        }
    }

    private fun showInvalidUrlErrorDialog() {
        // The cast requires a TravelStatsActivity host. Closing the dialog finishes that activity.
        ExpectedErrorDialog.ExpectedErrorDialogBuilder(requireActivity() as TravelStatsActivity)
                .setFinishActivityOnClose(true)
                .setTitle(R.string.ERROR_LOADING_STATS)
                .setMessage(R.string.INVALID_TRAVEL_STATS)
                .showWithPendingAction()
    }

    /**
     * Inner, so it can reach _binding and the fragment's error dialog.
     */
    private inner class StatsWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            _binding?.loadingProgress?.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            _binding?.loadingProgress?.visibility = View.VISIBLE
        }

        /**
         * This fires for any failed resource, not only the main page; only a main page failure
         * shows the dialog.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) showInvalidUrlErrorDialog()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP error responses use the same main-frame filter as network errors.
            if (request?.isForMainFrame == true) showInvalidUrlErrorDialog()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Unlike the other error callbacks, this one does not check for the main frame: an SSL
            // error on any resource shows the dialog.
            showInvalidUrlErrorDialog()
        }
    }
}
