/*
 * Renders the location filter as a padded, full-width column of three controls. The composable
 * keeps no state of its own, and each control only forwards a FilterAction through eventSink. The
 * dropdown shows selectedDistanceText and reports the chosen option's id. The text field shows
 * selectedLocationName and asks for Smarty on tap. The list item toggles the only-hotels-in-city
 * option. Anything the user sees change must come back from the caller as a new state. The preview
 * renders the first provider state with a sink that does nothing.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.preview.ThemesPreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTextFieldStyle
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioVerticalSpacer
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.SpacingSize
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioDropdownTextField
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem

@Composable
fun StayLocationFilter(
    state: FilterState.SelectionFilter.LocationFilter,
    eventSink: (FilterAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = BrivelioTheme.gap.medium),
    ) {
        // Every entry in distances must hold an Int id; the cast in onSelectItem throws
        // ClassCastException otherwise.
        BrivelioDropdownTextField(
            label = state.selectedDistanceText,
            enabled = true,
            optionItems = state.distances,
            onSelectItem = { eventSink(FilterAction.SelectDistanceOption(it.id as Int)) }
        )
        BrivelioVerticalSpacer(SpacingSize.VerySmall)
        // A tap sends OpenSmartyForLocation, and the name shown changes only when the caller
        // passes a new state.
        BrivelioTextField(
            staticValue = state.selectedLocationName,
            onClick = { eventSink(FilterAction.OpenSmartyForLocation) },
            modifier = Modifier.fillMaxWidth(),
            variant = BrivelioTextFieldStyle.TextFieldPreset.Outline
        )
        BrivelioVerticalSpacer(SpacingSize.VerySmall)
        // A tap sends ToggleOnlyHotelCity with no value attached. The new checked state has to
        // come back in onlyHotelsInCity.
        BrivelioListItem(
            item = state.onlyHotelsInCity,
            onClick = { eventSink(FilterAction.ToggleOnlyHotelCity) },
        )
    }
}

@Composable
@ThemesPreview
fun StayLocationFilterPreview() {
    BrivelioThemePreview {
        StayLocationFilter(
            state = StayLocationFilterPreviewParameterProvider().values.first(),
            eventSink = {},
        )
    }
}
