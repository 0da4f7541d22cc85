/*
 * Gson-mapped holder for the action a carousel item runs on tap or click.
 */
package app.carousel

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.OpenLinkAction

/**
 * Building it with no arguments gives a default OpenLinkAction.
 */
data class CarouselItemActions(
    @SerializedName("tapOrClick")
    val tapOrClick: OpenLinkAction = OpenLinkAction()
)
