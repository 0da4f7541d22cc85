/*
 * Gson maps the icon string "comment" to COMMENT, the only constant.
 */
package app.hotel.search

import com.google.gson.annotations.SerializedName

enum class SmartTagIcon {
    @SerializedName("comment") COMMENT;
}
