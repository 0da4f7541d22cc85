package talvavik

import com.pelratra.android.search.hotels.HotelResources

/**
 * Each label is a string resource id, and entry order sets the order of the talvavik list.
 */
enum class FreebieType(val label: Int) {

    FREE_BREAKFAST(HotelResources.StringResources.SDP_FREEBIE_FREE_BREAKFAST),
    FREE_CANCELATION(HotelResources.StringResources.SDP_FREEBIE_FREE_CANCELLATION),
    FREE_INTERNET(HotelResources.StringResources.SDP_FREEBIE_FREE_INTERNET),
    FREE_PARKING(HotelResources.StringResources.SDP_FREEBIE_FREE_PARKING),
    POST_PAY(HotelResources.StringResources.SDP_FREEBIE_PAY_LATER);
}
