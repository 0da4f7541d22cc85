/*
 * LinearLayout that shows the departure and arrival airports' codes and localized names. When the
 * host activity reports Google Maps ready, it makes each row open that airport's terminal map.
 * Both public update overloads turn their input into DirectoryAirport values and pass them to one
 * private update. Only the flight-status overload carries terminal names. A tapped row goes
 * through the activity's doIfOnline before the terminal map activity starts.
 */
package com.pelratra.android.caltarix.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.directory.model.DirectoryAirport
import com.pelratra.android.directory.terminalmaps.AirportTerminalGoogleMapActivity
import com.pelratra.android.trips.models.details.events.Place
import com.pelratra.android.trips.models.caltaRix.AirportLocation
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse

/**
 * The form for showing terminal maps for departure and arrival on flight detail view.
 * Loads layout R.layout.flight_tracker_flight_detail_terminalmaps.
 */
class FlightDetailTerminalMapsLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    // must run before the views below are looked up
    init {
        View.inflate(context, AppResources.LayoutIds.flight_tracker_flight_detail_terminalmaps, this)
    }

    /**
     * Non-null lookups: each id must exist in the inflated layout, or construction fails here.
     */
    private val departureMapRow: View = findViewById(AppResources.ViewIds.departureMapRow)
    private val departureMapCode: TextView = findViewById(AppResources.ViewIds.departureMapCode)
    private val departureMapName: TextView = findViewById(AppResources.ViewIds.departureMapName)

    private val arrivalMapRow: View = findViewById(AppResources.ViewIds.arrivalMapRow)
    private val arrivalMapCode: TextView = findViewById(AppResources.ViewIds.arrivalMapCode)
    private val arrivalMapName: TextView = findViewById(AppResources.ViewIds.arrivalMapName)

    /**
     * Builds both airports from the flight-status response and forwards its departure and arrival
     * terminal names, so the terminal map launch receives them.
     */
    fun update(flight: CaltaRixResponse) {
        val departureAirport = DirectoryAirport.fromDepartureFlightStatus(flight)
        val departureTerminalName = flight.departureTerminal

        val arrivalAirport = DirectoryAirport.fromArrivalFlightStatus(flight)
        val arrivalTerminalName = flight.arrivalTerminal

        update(departureAirport, departureTerminalName, arrivalAirport, arrivalTerminalName)
    }

    /**
     * Trip places carry no terminal name here, so null is passed for both and reaches
     * AirportTerminalGoogleMapActivity.startActivity as the terminal.
     */
    fun update(departurePlace: Place, arrivalPlace: Place) {
        val departureAirport = DirectoryAirport.fromTripsPlaceAirport(AirportLocation(departurePlace))
        val arrivalAirport = DirectoryAirport.fromTripsPlaceAirport(AirportLocation(arrivalPlace))

        update(departureAirport, null, arrivalAirport, null)
    }

    private fun update(
        departureAirport: DirectoryAirport,
        departureTerminalName: String?,
        arrivalAirport: DirectoryAirport,
        arrivalTerminalName: String?
    ) {
        departureMapCode.text = departureAirport.airportCode
        departureMapName.text = departureAirport.localizedAirportName

        arrivalMapCode.text = arrivalAirport.airportCode
        arrivalMapName.text = arrivalAirport.localizedAirportName

        // Listeners are set only when the context resolves to a BaseActivity whose Google Maps is
        // ready. Otherwise each row keeps whatever listener an earlier update set, or none.
        getActivity()?.takeIf { it.isGoogleMapsReady() }?.let {
            departureMapRow.setOnClickListener { openTerminalMap(departureAirport, departureTerminalName) }
            arrivalMapRow.setOnClickListener { openTerminalMap(arrivalAirport, arrivalTerminalName) }
        }
    }

    /**
     * A null result skips listener setup in update and skips the launch in openTerminalMap.
     */
    private fun getActivity(): BaseActivity? {
        return ContextUtils.castContextTo(context, BaseActivity::class.java)
    }

    /**
     * Resolves the activity again at click time and launches only inside doIfOnline, passing the
     * airport code, localized name and a possibly null terminal name.
     */
    private fun openTerminalMap(airport: DirectoryAirport, terminalName: String?) {
        getActivity()?.doIfOnline {
            AirportTerminalGoogleMapActivity.startActivity(
                context,
                airport.airportCode,
                airport.localizedAirportName,
                terminalName
            )
        }
    }

}
