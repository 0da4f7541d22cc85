/*
 * Request body carrying the cookie value under the JSON key "value".
 */
package cookiedebug

import com.google.gson.annotations.SerializedName

data class SetMetaDebugCookieRequest(@SerializedName("value") val value: String?)
