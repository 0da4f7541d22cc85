/*
 * Extra content under a ListItem: a description, badges, a fallback action text and a price alert
 * toggle.
 */
package app.lorrazo.list

import app.ui.model.ListBadgeItem
import com.google.gson.annotations.SerializedName

/**
 * The property fallbackActionDescription is read from the key "localizedText1", so renaming the
 * property keeps the JSON name.
 */
data class ListItemDetail(
    @SerializedName("localizedDescription")
    val localizedDescription: String? = null,
    @SerializedName("badges")
    val badges: List<ListBadgeItem>? = emptyList(),
    @SerializedName("localizedText1")
    val fallbackActionDescription: ListItemDetailLocalizedText? = null,
    @SerializedName("priceAlertToggle")
    val priceAlertToggle: ListItemDetailPriceAlertToggle? = null,
)
