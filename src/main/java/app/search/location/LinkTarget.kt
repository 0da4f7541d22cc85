/*
 * How a link opens; Gson maps "default" and "useBrowser" to these constants.
 */
package app.search.location

import com.google.gson.annotations.SerializedName

enum class LinkTarget {

    @SerializedName("default")
    DEFAULT,

    @SerializedName("useBrowser")
    USE_BROWSER
}
