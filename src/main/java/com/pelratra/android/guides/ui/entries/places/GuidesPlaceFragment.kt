/*
 * Shows the details of one guide place. It reads the guide key, place id and flags from the
 * hosting activity's intent and binds GuidesPlaceViewModel to the data-bound layout. It also wires
 * the view model's callbacks to the map, hotel details, web view and finish actions. The binding
 * is created in onCreateView and used from onActivityCreated onward, and the fragment's lifecycle
 * callbacks are passed on to the embedded map view. Editing goes from the options menu to
 * GuidesEditPlaceActivity, whose result either closes this screen with a result for the caller or
 * reloads the place.
 */
package com.pelratra.android.guides.ui.entries.places

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pelratra.android.appbase.WebViewLauncher
import com.pelratra.android.appbase.launchMapApplication
import com.pelratra.android.appbase.ui.t.ToolbarDelegate
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.map.LatLng as kLatLng
import com.pelratra.android.BR
import com.pelratra.android.guides.R
import com.pelratra.android.guides.c1.GuidesPlaceFragmentBinding
import com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity
import com.pelratra.android.u1.HotelDetailsLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class GuidesPlaceFragment : BaseFragment() {

    private lateinit var binding: GuidesPlaceFragmentBinding
    private lateinit var toolbarDelegate: ToolbarDelegate

    /**
     * Obtained through Koin's viewModel delegate, so the same instance is kept across
     * configuration changes; that is why the place is loaded only when there is no saved state.
     */
    private val viewModel by viewModel<GuidesPlaceViewModel>()

    private val hotelDetailsLauncher: HotelDetailsLauncher = KoinJavaComponent.get(HotelDetailsLauncher::class.java)
    private val webViewLauncher: WebViewLauncher = KoinJavaComponent.get(WebViewLauncher::class.java)

    // Extras are read from the hosting activity's intent
    private val intent: Intent get() = requireActivity().intent!!

    /**
     * Re-read from the intent on every access, and !! throws if the extra is missing; a missing
     * road trip flag counts as false.
     */
    private val guideKey: String get() = intent.getStringExtra(GuidesPlaceActivity.EXTRA_GUIDE_KEY)!!
    private val placeId: String get() = intent.getStringExtra(GuidesPlaceActivity.EXTRA_PLACE_ID)!!
    private val isRoadTrip: Boolean get() = intent.getBooleanExtra(GuidesPlaceActivity.EXTRA_IS_ROAD_TRIP, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Order matters here: the delegate is initialized before it restores saved state and
        // recolors the title.
        toolbarDelegate = ToolbarDelegate(requireActivity(), ContextCompat.getColor(requireContext(), R.color.text_black))
        toolbarDelegate.initialize()
        toolbarDelegate.restoreInstanceState(savedInstanceState)
        toolbarDelegate.updateTitleColor()

        with(viewModel) {
            setToolbarDelegate(toolbarDelegate)
            // A navigation deep link takes priority when present. Otherwise the map opens at the
            // coordinates with the address, after converting them to the core LatLng type.
            openMapCallback = { latLng, address, navigationDeepLinkUri ->
                if (navigationDeepLinkUri != null) {
                    launchMapApplication(context, navigationDeepLinkUri)
                } else {
                    launchMapApplication(context, kLatLng(latLng.latitude, latLng.longitude), address)
                }
            }
            openHotelDetailsCallback = { name, hotelId, ssHotelId ->
                hotelDetailsLauncher.openHotelDetails(requireContext(), name, hotelId, ssHotelId)
            }
            openPlaceDetailsCallback = { name, placeDetailsUrl ->
                webViewLauncher.openWebView(requireContext(), name, placeDetailsUrl, true)
            }
            // Removing the place from the route just closes the hosting activity.
            removeFromRouteCallback = {
                activity?.finish()
            }
        }

        binding.apply {
            lifecycleOwner = this@GuidesPlaceFragment
            setVariable(BR.viewModel, this@GuidesPlaceFragment.viewModel)
        }

        // On recreation the retained view model already holds the place, so the reload is skipped.
        if (savedInstanceState == null) {
            viewModel.loadGuidePlace(guideKey, placeId, isRoadTrip)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the edit screen started in onOptionsItemSelected are handled here.
        if (requestCode == getIntResource(R.integer.REQUEST_EDIT_GUIDE_PLACE)) {
            val actionPerformed = data?.getBooleanExtra("com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_PLACE_ID", false) ?: false

            // If the edit screen returns OK with the flag set, the same flag is passed to this
            // activity's caller and the screen closes. A cancel, missing data or false flag
            // reloads the place instead, so edits made on the edit screen appear here.
            if (resultCode == Activity.RESULT_OK && data != null && actionPerformed) {
                val resultIntent = Intent().apply {
                    if (actionPerformed) {
                        putExtra("com.pelratra.android.guides.ui.entries.places.edit.GuidesEditPlaceActivity.EXTRA_PLACE_ID", true)
                    }
                }
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            } else {
                viewModel.loadGuidePlace(guideKey, placeId, isRoadTrip)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actionbar_guide_place_details_menu, menu)

        menu.findItem(R.id.editPlace)?.apply {
            // Hidden unless the launching intent set EXTRA_CAN_EDIT to true.
            isVisible = this@GuidesPlaceFragment.intent.getBooleanExtra(GuidesPlaceActivity.EXTRA_CAN_EDIT, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; this runs before onActivityCreated, so the lateinit binding
        // is ready there.
        binding = DataBindingUtil.inflate(inflater, R.layout.guides_place_fragment, null, false)

        // The map view receives the saved state here and its matching lifecycle calls from each
        // override below.
        binding.mapView.onCreate(savedInstanceState)
        binding.bubbles.attach(binding.photosViewPager)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Uses the binding set in onCreateView.
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        binding.mapView.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.editPlace -> {
                // The result comes back through onActivityResult under the same request code.
                startActivityForResult(
                    GuidesEditPlaceActivity.createEditPlaceIntent(requireContext(), guideKey, placeId),
                    getIntResource(R.integer.REQUEST_EDIT_GUIDE_PLACE)
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        binding.mapView.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Recolors the toolbar icons each time the menu is prepared.
        toolbarDelegate.updateIconColor()
    }

    override fun onResume() {
        super.onResume()

        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Map and toolbar state share this bundle, and the toolbar part is restored in
        // onActivityCreated.
        binding.mapView.onSaveInstanceState(outState)
        toolbarDelegate.saveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()

        binding.mapView.onStop()
    }

}
