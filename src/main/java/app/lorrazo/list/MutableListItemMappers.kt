/*
 * Turns deserialized list entries into UnitItem forms, so that UI state such as a price alert's
 * loading flag can change without touching the source data. ListEntry.toMutable picks a per-type
 * mapper by subtype, and each mapper copies its fields across.
 */
package app.lorrazo.list

/**
 * Entries that are already UnitItem come back unchanged. Because the when has no else branch, it
 * must name every ListEntry subtype.
 */
fun ListEntry.toMutable(): UnitItem =
    when (this) {
        is UnitItem -> this
        is ListItem -> toMutable()
        is LocalizedValueItem -> toMutable()
        is IconActionItem -> toMutable()
        is ImageCardItem -> toMutable()
        is ListItemNameValue -> toMutable()
    }

fun ListItem.toMutable(): MutableListItem =
    MutableListItem(
        localizedTitle = localizedTitle,
        image = image,
        detail = detail,
        actions = actions,
        priceAlertButtonState =
            MutablePriceAlertState(
                action = detail?.priceAlertToggle?.tapOrClick,
                isLoading = false
            )
    )

fun LocalizedValueItem.toMutable(): MutableValueItem =
    MutableValueItem(
        value = value
    )

fun IconActionItem.toMutable(): MutableActionValueItem =
    MutableActionValueItem(
        localizedValue = localizedValue,
        icon = icon,
        action = action
    )

fun ImageCardItem.toMutable(): MutableDescribedItem =
    MutableDescribedItem(
        image = image,
        localizedTitle = localizedTitle,
        localizedDescription = localizedDescription,
        icon = icon,
        action = action
    )

fun ListItemNameValue.toMutable(): MutableNameValueItem =
    MutableNameValueItem(
        localizedName = localizedName,
        localizedValue = localizedValue,
        valueIcon = valueIcon,
        actions = actions
    )
