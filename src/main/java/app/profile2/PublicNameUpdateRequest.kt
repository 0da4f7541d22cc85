/*
 * Gson body that updates the profile's public name, which may be null.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

class PublicNameUpdateRequest(@SerializedName("publicName") val publicName: String?)
