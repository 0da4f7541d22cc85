/*
 * Shows an airport or one of its terminals on a map. onCreate derives a title and a search query
 * from the intent extras and asks TerminalMapsViewModel to resolve the query to coordinates. A
 * result requests the map, and a null result shows an error view that retries on tap. When the map
 * is ready it is styled, the menu is rebuilt to show its two items, and on first display the
 * camera jumps to the coordinates once the map view is laid out. Saved state records whether
 * coordinates arrived, so a recreated activity skips the loading view and that first move.
 */
package com.pelratra.android.directory.terminalmaps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.pelratra.android.R
import com.pelratra.android.appbase.MapLauncher
import com.pelratra.android.appbase.ui.component.EmptyExplanationLayout
import com.pelratra.android.common.MapStyleApplier
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.ViewLayoutListener
import org.koin.java.KoinJavaComponent

class AirportTerminalGoogleMapActivity : BaseActivity(), OnMapReadyCallback {
    companion object {
        private const val DEFAULT_ZOOM_LEVEL = 16f

        /**
         * With code ABC the query is "ABC airport", and with terminal 4 it becomes "ABC terminal
         * 4".
         */
        private const val QUERY_AIRPORT_PATTERN = "%1\$s airport"
        private const val QUERY_AIRPORT_WITH_TERMINAL_PATTERN = "%1\$s terminal %2\$s"

        private const val KEY_COORDINATES_RECEIVED = "AirportTerminalGoogleMapActivity.KEY_COORDINATES_RECEIVED"
        private const val EXTRA_AIRPORT_CODE = "AirportTerminalGoogleMapActivity.EXTRA_AIRPORT_CODE"
        private const val EXTRA_AIRPORT_NAME = "AirportTerminalGoogleMapActivity.EXTRA_AIRPORT_NAME"
        private const val EXTRA_TERMINAL_NAME = "AirportTerminalGoogleMapActivity.EXTRA_TERMINAL_NAME"

        /**
         * terminalName may be null, and null or blank opens the whole-airport view with the
         * airport name as title.
         */
        fun startActivity(
            context: Context,
            airportCode: String,
            airportName: String,
            terminalName: String?,
        ) {
            val intent = Intent(context, AirportTerminalGoogleMapActivity::class.java)
            intent.putExtra(EXTRA_AIRPORT_CODE, airportCode)
            intent.putExtra(EXTRA_AIRPORT_NAME, airportName)
            intent.putExtra(EXTRA_TERMINAL_NAME, terminalName)
            context.startActivity(intent)
        }
    }

    private var map: GoogleMap? = null
    private lateinit var loadingView: View
    private lateinit var errorView: EmptyExplanationLayout
    private var coordinates: LatLng? = null
    /**
     * Restored in onCreate. When true, the loading view is already hidden and onMapReady leaves
     * the camera where it is.
     */
    private var positionHasBeenShown = false

    private val mapFragment: SupportMapFragment
        get() = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.airport_terminal_google_map_activity)

        loadingView = findViewById(R.id.loading)
        errorView = findViewById(R.id.error)

        positionHasBeenShown = savedInstanceState?.getBoolean(KEY_COORDINATES_RECEIVED) == true
        if (positionHasBeenShown) {
            loadingView.visibility = View.GONE
        }

        val airportCode = intent.getStringExtra(EXTRA_AIRPORT_CODE)
        val airportName = intent.getStringExtra(EXTRA_AIRPORT_NAME)
        val terminalName = intent.getStringExtra(EXTRA_TERMINAL_NAME)
        title = if (terminalName == null || terminalName.isBlank()) {
            airportName
        } else {
            getString(R.string.AIRPORT_TERMINAL_MAP_TITLE, airportCode, terminalName)
        }

        val query = if (terminalName == null || terminalName.isBlank()) {
            String.format(QUERY_AIRPORT_PATTERN, airportCode)
        } else {
            String.format(QUERY_AIRPORT_WITH_TERMINAL_PATTERN, airportCode, terminalName)
        }

        val viewModel = ViewModelProvider(this).get(TerminalMapsViewModel::class.java)
        // Each non-null emission stores the coordinates and requests the map again, so onMapReady
        // can run more than once. A null emission swaps the loading view for the error view, and a
        // tap restores loading and refetches the same query.
        viewModel.liveCoordinates.observe(this, Observer { coordinates ->
            if (coordinates != null) {
                this.coordinates = coordinates
                mapFragment.getMapAsync(this)
            } else {
                loadingView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                errorView.setOnClickListener {
                    loadingView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                    viewModel.refresh(query)
                }
            }
        })

        viewModel.refresh(query)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.actionbar_airport_terminal_map, menu)
        // Both items stay hidden until onMapReady sets map and calls invalidateOptionsMenu, which
        // reruns this method.
        menu.findItem(R.id.reset).isVisible = map != null
        menu.findItem(R.id.open_google_maps).isVisible = map != null
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val darkModeStyleHelper = KoinJavaComponent.get<MapStyleApplier>(MapStyleApplier::class.java)
        darkModeStyleHelper.applyDarkOrLightStyle(this, googleMap)

        map = googleMap
        invalidateOptionsMenu()

        if (!positionHasBeenShown) {
            loadingView.visibility = View.GONE

            val mapView = mapFragment.view
            // The first camera move runs from a layout callback on the map view instead of
            // immediately, and it jumps without animation.
            mapFragment.view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewLayoutListener<View>(mapView) {
                override fun onLayout() {
                    moveCameraToInitialPosition(false)
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.reset -> {
                moveCameraToInitialPosition(true)
                true
            }
            item.itemId == R.id.open_google_maps -> {
                // map is non-null here because this item is shown only after onMapReady. The
                // external app opens at the current camera target and zoom, not at the resolved
                // coordinates.
                val position: CameraPosition = map!!.cameraPosition
                position.target.let {
                    MapLauncher.startGoogleMapActivity(this, it.latitude, it.longitude, position.zoom)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores whether coordinates were received, not whether the camera was moved, and this
        // flag becomes positionHasBeenShown on restore.
        outState.putBoolean(KEY_COORDINATES_RECEIVED, coordinates != null)
    }

    private fun moveCameraToInitialPosition(animated: Boolean) {
        // Requires both coordinates and map. The reset item and the onMapReady path call it only
        // after both are set, and the zoom is fixed at 16.
        val position = CameraUpdateFactory.newLatLngZoom(coordinates!!, DEFAULT_ZOOM_LEVEL)
        if (animated) {
            map!!.animateCamera(position)
        } else {
            map!!.moveCamera(position)
        }
    }
}
