/*
 * Tags a saving message's text as title or description.
 */
package app.flight.poll

import com.google.gson.annotations.SerializedName

enum class MessageContentType {

    @SerializedName("title")
    TITLE,

    @SerializedName("description")
    DESCRIPTION,
}
