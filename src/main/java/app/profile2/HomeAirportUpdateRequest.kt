/*
 * Gson request body that sets the profile's home airport by code.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

class HomeAirportUpdateRequest(@SerializedName("airportCode") val airportCode: String)
