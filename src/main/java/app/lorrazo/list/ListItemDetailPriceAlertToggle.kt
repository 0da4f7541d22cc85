/*
 * Gson-mapped price alert toggle: whether it is enabled and which link action runs on tap or
 * click; ListItem.toMutable reads that action into the row's price alert state.
 */
package app.lorrazo.list

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class ListItemDetailPriceAlertToggle(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("tapOrClick")
    val tapOrClick: OpenLinkAction? = null
)
