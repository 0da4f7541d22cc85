/*
 * Stores, reads and clears per-search-type interstitial parameters (image path, destination name,
 * location type and destination id) as Gson JSON in SearchParamsStorage, and warms Picasso's cache
 * for the interstitial image. Car, flight and hotel entry points turn their search inputs into
 * those parameters and pass them to saveInterstitialParameters. updateInterstitialImage reuses the
 * stored entry when its destination id matches; otherwise it saves a fresh entry without an image,
 * then asks InterstitialImageLoader for the image path on the io scheduler and saves again once
 * the path arrives on the main scheduler.
 */
package com.pelratra.android.elvavo.results.list.common.branded

import android.content.Context
import com.google.gson.Gson
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest
import com.pelratra.android.search.hotels.model.LocationType
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocation
import com.pelratra.android.search.hotels.model.StaysSearchRequestLocationIDSimple
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.pelratra.android.elvavo.params.SearchParamsStorage.InterstitialType
import com.pelratra.android.elvavo.service.InterstitialImageLoader
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Maybe
import schedulers.SchedulersProvider
import org.koin.java.KoinJavaComponent

object InterstitialHelper {

    @JvmStatic
    private fun clearInterstitialData(context: Context, storageKey: InterstitialType) {
        // Saving null as the data removes the entry for this key, so a later
        // getInterstitialParameters call returns null.
        SearchParamsStorage.saveInterstitialData(context, null, storageKey)
    }

    @JvmStatic
    fun getInterstitialParameters(
        context: Context,
        storageKey: InterstitialType,
    ): CircularRevealInterstitialView.InterstitialParameters? {
        // Returns null when nothing is stored for the key; otherwise parses the saved JSON back
        // into InterstitialParameters.
        return SearchParamsStorage.getInterstitialData(context, storageKey)?.let {
            Gson().fromJson(it, CircularRevealInterstitialView.InterstitialParameters::class.java)
        }
    }

    @JvmStatic
    private fun getLocationType(storageKey: InterstitialType, isCountry: Boolean): String {
        // Only HOTEL looks at isCountry: HOTEL with true gives "Country" and with false gives
        // "City". FLIGHT with true still gives "Airport".
        return when (storageKey) {
            InterstitialType.FLIGHT,
            InterstitialType.MULTI_CITY_FLIGHT -> "Airport"
            InterstitialType.HOTEL -> if (isCountry) "Country" else "City"
            InterstitialType.CAR_SAME_DROP_OFF,
            InterstitialType.CAR_DIFF_DROP_OFF -> "City"
        }
    }

    @JvmStatic
    private fun preFetchInterstitialImage(imagePath: String?) {
        // fetch() only downloads the image into Picasso's cache without showing it, so the
        // interstitial can show it quickly later.
        Picasso.get().load(imagePath).priority(Picasso.Priority.HIGH).fetch()
    }

    @JvmStatic
    fun saveCarInterstitialParameters(context: Context, request: StreamingCarSearchRequest) {
        // A round trip is stored under CAR_SAME_DROP_OFF and a one-way trip under
        // CAR_DIFF_DROP_OFF, so each has its own entry.
        val storageKey = if (request.isRoundTrip) InterstitialType.CAR_SAME_DROP_OFF else InterstitialType.CAR_DIFF_DROP_OFF
        val location = request.pickupLocation
        if (location != null) {
            saveInterstitialParameters(
                context,
                storageKey,
                null,
                location.displayName,
                getLocationType(storageKey, false),
                location.cityId,
            )
        } else {
            // With no pickup location, the old entry for this key is cleared so it cannot be shown
            // for the new search.
            clearInterstitialData(context, storageKey)
        }
    }

    @JvmStatic
    fun saveFlightInterstitialParameters(context: Context, destination: FlightSearchAirportParams) {
        val storageKey = InterstitialType.FLIGHT
        saveInterstitialParameters(
            context,
            storageKey,
            null,
            destination.displayName,
            getLocationType(storageKey, false),
            destination.airportCode,
        )
    }

    @JvmStatic
    fun saveHotelInterstitialParameters(context: Context, location: StaysSearchRequestLocation?) {
        // Only countries and cities get interstitial data; anything else clears the stored entry
        val locationType = when (location?.locationType) {
            LocationType.COUNTRY -> getLocationType(InterstitialType.HOTEL, true)
            LocationType.CITY -> getLocationType(InterstitialType.HOTEL, false)
            else -> null
        }
        if (locationType == null) {
            clearInterstitialData(context, InterstitialType.HOTEL)
        } else {
            // locationType is non-null only for COUNTRY or CITY, so location is non-null here. The
            // cast requires the id to be a StaysSearchRequestLocationIDSimple; any other kind
            // throws ClassCastException.
            saveInterstitialParameters(
                context,
                InterstitialType.HOTEL,
                null,
                location!!.displayName,
                locationType,
                (location.locationID as StaysSearchRequestLocationIDSimple).id,
            )
        }
    }

    @JvmStatic
    fun saveInterstitialParameters(
        context: Context,
        storageKey: InterstitialType,
        imagePath: String?,
        destinationName: String?,
        locationType: String?,
        destinationId: String?,
    ) {
        // Every call replaces the whole entry for storageKey. Passing a null imagePath therefore
        // erases any image path saved earlier.
        val interstitialParameters = CircularRevealInterstitialView.InterstitialParameters(
            imagePath,
            destinationName,
            locationType,
            destinationId,
        )
        val json = Gson().toJson(interstitialParameters)
        SearchParamsStorage.saveInterstitialData(context, json, storageKey)
    }

    @JvmStatic
    fun updateInterstitialImage(
        activity: BaseActivity,
        storageKey: InterstitialType,
        destinationName: String?,
        destinationId: String?,
        isCountry: Boolean,
    ) {
        val schedulersProvider = KoinJavaComponent.get<SchedulersProvider>(SchedulersProvider::class.java)
        val interstitialParameters = getInterstitialParameters(activity, storageKey)
        // Same destination as the stored entry: the stored image path is only prefetched, and no
        // save or network request happens.
        if (interstitialParameters != null && interstitialParameters.destinationId == destinationId) {
            preFetchInterstitialImage(interstitialParameters.imagePath)
        } else {
            val locationType = getLocationType(storageKey, isCountry)
            // The entry is overwritten at once without an image, so the previous destination's
            // image cannot appear while the new path loads. With a null destinationId this save is
            // the only step.
            saveInterstitialParameters(activity, storageKey, null, destinationName, locationType, destinationId)
            if (destinationId != null) {
                // The subscription is registered with the activity. On success the image is
                // prefetched and the entry is saved again, now with the path. Errors are only
                // logged and leave the image-less entry in place.
                activity.addSubscription(
                    updateInterstitialImageObservable(activity, destinationId, locationType)
                        .observeOn(schedulersProvider.main())
                        .subscribe(
                            { imagePath ->
                                Picasso.get().load(imagePath).priority(Picasso.Priority.HIGH).fetch()
                                saveInterstitialParameters(activity, storageKey, imagePath, destinationName, locationType, destinationId)
                            },
                            RxUtils.rx3LogExceptions(),
                        ),
                )
            }
        }
    }

    @JvmStatic
    fun updateInterstitialImageObservable(
        context: Context,
        destinationId: String,
        locationType: String,
    ): Maybe<String> {
        val schedulersProvider = KoinJavaComponent.get<SchedulersProvider>(SchedulersProvider::class.java)
        // Only the loader's work is moved to the io scheduler; callers choose where results are
        // delivered, as updateInterstitialImage does with main().
        return InterstitialImageLoader.getInterstitialImagePath(context, locationType, destinationId)
            .subscribeOn(schedulersProvider.io())
    }
}
