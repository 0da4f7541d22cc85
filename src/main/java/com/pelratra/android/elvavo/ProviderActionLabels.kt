/*
 * Picks the action label for a provider row. For details rows that is a string resource id: book
 * when bookable, view otherwise. For cart rows it is a CharSequence: once added, the added-to-trip
 * string goes through DrawableArgumentSpans with a checkmark drawable and the disabled-content
 * color. JvmName lets Java call these as ProviderActionLabels methods.
 */
@file:JvmName("ProviderActionLabels")

package com.pelratra.android.elvavo

import android.content.Context
import androidx.annotation.StringRes
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.image.DrawableArgumentSpans

/**
 * Returns only the resource id, so the caller must resolve the text.
 */
@StringRes
fun getActionLabel(bookable: Boolean): Int {
    return if (bookable) AppResources.StringResources.DETAILS_PROVIDER_ROW_BOOK else AppResources.StringResources.DETAILS_PROVIDER_ROW_VIEW
}

fun getActionLabelForCart(context: Context, isAdded: Boolean): CharSequence {
    return when {
        isAdded -> DrawableArgumentSpans.replaceArgumentWithCenteredDrawable(
            context,
            AppResources.StringResources.SHOPPING_CART_PROVIDER_ADDED_TO_TRIP,
            AppResources.DrawableResources.ic_checkmark,
            AppResources.ColorIds.background_disabled_content
        )
        else -> context.getText(AppResources.StringResources.SHOPPING_CART_PROVIDER_ADD_TO_TRIP)
    }
}

/**
 * The added state matches getActionLabelForCart. Only the not-added label differs, using the
 * select-room string.
 */
fun getActionLabelForHotelCart(context: Context, isAdded: Boolean): CharSequence {
    return when {
        isAdded -> DrawableArgumentSpans.replaceArgumentWithCenteredDrawable(
            context,
            AppResources.StringResources.SHOPPING_CART_PROVIDER_ADDED_TO_TRIP,
            AppResources.DrawableResources.ic_checkmark,
            AppResources.ColorIds.background_disabled_content
        )
        else -> context.getText(AppResources.StringResources.SHOPPING_CART_PROVIDER_SELECT_ROOM)
    }
}
