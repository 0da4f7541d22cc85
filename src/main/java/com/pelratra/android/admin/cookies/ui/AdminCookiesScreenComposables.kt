/*
 * Composable lambdas that preview and build parts of the admin cookies screen. They cover a full
 * screen sample, the add-cookie description text and icon, and extra space at the end of the list.
 * Each callback in the screen sample does nothing, so the sample only shows layout and initial
 * state.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.icons.BrivelioIcons.Icons
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioIcon
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import strings.AppStringResources

/**
 * Because the object is private to this file, its internal members cannot be reached from other
 * files.
 */
private object AdminCookiesScreenComposables {

    internal val adminCookiesScreenPreview = @Composable {
        // The add-cookie state is a default form state. Only the regular filter is set here, and
        // the other filters keep their default of true.
        AdminCookiesScreen(
            state = AdminCookiesUiState(isFilterRegularEnabled = true),
            addCookieState = AddCookieState.AddCookieFormState(),
            onNavigationClick = {},
            onEvent = {},
            onEventAddCookie = {},
        )
    }

    /**
     * stringResource looks up the text for the current configuration, so the description follows
     * the device language.
     */
    internal val addCookieDescriptionText = @Composable {
        BrivelioText(
            text = stringResource(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_CONTENT_DESCRIPTION_FOR_ADD_COOKIE),
            style = BrivelioTheme.typography.bodyMediumEmphasis,
        )
    }

    internal val addCookieIcon = @Composable {
        BrivelioIcon(painter = Icons.cookie)
    }

    // Extra bottom space added as an item of the lazy list
    internal val addCookieListSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(
                bottom = 56.dp,
            ),
        )
    }
}
