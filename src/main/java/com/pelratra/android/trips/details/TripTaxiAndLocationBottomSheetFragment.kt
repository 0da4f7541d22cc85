/*
 * Shows a bottom sheet for one trip event's place with two buttons: one opens an external map at
 * its coordinates, the other opens TaxiViewActivity with its address and agency name. The
 * companion show() packs the place, event type and agency name into the fragment arguments.
 * onCreate unpacks them into lateinit fields, and setupDialog then inflates the layout, sets the
 * peek height and wires both buttons from those fields. Each button hides itself when its data is
 * missing and dismisses the sheet after launching.
 */
package com.pelratra.android.trips.details

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.R
import com.pelratra.android.appbase.MapLauncher
import com.pelratra.android.core.map.LatLng
import com.pelratra.android.trips.TaxiViewActivity
import com.pelratra.android.trips.models.details.events.EventCategory as ApiV3EventType
import com.pelratra.android.trips.models.details.events.Place
import com.pelratra.android.trips.util.PlaceUtils
import com.pelratra.android.trips.util.TripsPlaceAddress

/**
 * Bottom sheet with Open location/taxi option from the trips details page.
 */
class TripTaxiAndLocationBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "TripTaxiAndLocationBottomSheetFragment.TAG"
        private const val KEY_EVENT_PLACE = "TripTaxiAndLocationBottomSheetFragment.KEY_EVENT_PLACE"
        private const val KEY_EVENT_TYPE = "TripTaxiAndLocationBottomSheetFragment.KEY_EVENT_TYPE"
        private const val KEY_AGENCY_NAME = "TripTaxiAndLocationBottomSheetFragment.KEY_AGENCY_NAME"

        /**
         * Inputs go through the arguments Bundle, which the fragment framework restores on
         * recreation; a null agencyName is stored as null.
         */
        fun show(fragmentManager: FragmentManager, eventType: ApiV3EventType, place: Place, agencyName: String?) {
            val arguments = Bundle()
            arguments.putParcelable(KEY_EVENT_PLACE, place)
            arguments.putSerializable(KEY_EVENT_TYPE, eventType)
            arguments.putString(KEY_AGENCY_NAME, agencyName)

            val tripTaxiBottomSheetFragment = TripTaxiAndLocationBottomSheetFragment()
            tripTaxiBottomSheetFragment.arguments = arguments
            tripTaxiBottomSheetFragment.show(fragmentManager, TAG)
        }
    }

    private lateinit var place: Place
    private lateinit var eventType: ApiV3EventType
    /**
     * Never null once onCreate has run, because a missing agency name becomes an empty string
     * there.
     */
    private lateinit var agencyName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Relies on show() having filled the arguments: a missing event type fails the non-null
        // cast, and a missing place fails the !!.
        eventType = requireArguments().getSerializable(KEY_EVENT_TYPE) as ApiV3EventType
        place = requireArguments().getParcelable(KEY_EVENT_PLACE)!!
        agencyName = requireArguments().getString(KEY_AGENCY_NAME).orEmpty()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val view = View.inflate(context, R.layout.trip_taxi_and_location_bottom_sheet, null)
        dialog.setContentView(view)
        // BottomSheetBehavior.from needs the sheet container, which is the content view's parent;
        // the peek height sets the collapsed height.
        val parent = view.parent as View

        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = resources.getDimensionPixelSize(R.dimen.taxiAndLocationBottomSheetPeekHeight)

        setupOpenMapButton(view)
        setupOpenTaxiButton(view)
    }

    private fun setupOpenMapButton(rootView: View) {
        val openMapButton = rootView.findViewById<TextView>(R.id.openMapButton)

        // The click handler's !! on latitude and longitude relies on hasLatLng having returned
        // true for the button to be visible.
        openMapButton.visibility = if (PlaceUtils.hasLatLng(place)) View.VISIBLE else View.GONE

        // The drawable is wrapped with DrawableCompat before being set as the start icon; a null
        // drawable leaves the icon unset.
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_map_blue)?.let {
            openMapButton.setCompoundDrawablesWithIntrinsicBounds(DrawableCompat.wrap(it), null, null, null)
        }

        openMapButton.setOnClickListener {
            MapLauncher.launchMapApplication(context, LatLng(place.latitude!!, place.longitude!!), place.getRawAddress())
            dismiss()
        }
    }

    private fun setupOpenTaxiButton(rootView: View) {
        val openTaxiViewButton = rootView.findViewById<TextView>(R.id.openTaxiViewButton)
        // Hidden when the raw address is null or empty, so the taxi view can't be opened from here
        // without an address.
        openTaxiViewButton.visibility = if (!TextUtils.isEmpty(place.getRawAddress())) View.VISIBLE else View.GONE

        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_open_taxi_blue)?.let {
            openTaxiViewButton.setCompoundDrawablesWithIntrinsicBounds(DrawableCompat.wrap(it), null, null, null)
        }

        openTaxiViewButton.setOnClickListener {
            // Passes the place together with the agency name, which may be an empty string.
            startActivity(TaxiViewActivity.newIntent(context, TripsPlaceAddress(place, agencyName)))
            dismiss()
        }
    }
}
