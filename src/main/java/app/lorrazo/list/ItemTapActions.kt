/*
 * Holds the link action for a tap or click, defaulting to a fresh OpenLinkAction.
 */
package app.lorrazo.list

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.OpenLinkAction

class ItemTapActions(
    @SerializedName("tapOrClick")
    val tapOrClick: OpenLinkAction = OpenLinkAction(),
)
