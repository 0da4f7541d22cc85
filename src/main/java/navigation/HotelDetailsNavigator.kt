/*
 * Declares navigation to hotel details, either from a name and ids or from a Uri.
 */
package navigation

import android.content.Context
import android.net.Uri

interface HotelDetailsNavigator {

    fun openHotelDetails(context: Context, hotelName: String, hotelId: String, cityId: String)

    fun openHotelDetailsFromUri(context: Context, uri: Uri)

}
