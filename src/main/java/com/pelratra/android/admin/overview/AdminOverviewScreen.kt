/*
 * Lays out the admin overview as a scaffold, with a top bar and a snackbar host, over one
 * LazyColumn. Each item list of AdminOverviewUiState becomes rows through adminItems, placed
 * between the header items. AdminHeader draws a section title in the theme's small header style.
 */
package com.pelratra.android.admin.overview

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.session.AdminStrings.AdminStringKeys
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioTopAppBar
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem

/**
 * The admin overview: the options, tools and actions sections, each under its header. Every row
 * click goes to onItemClicked with the row's item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdminOverviewScreen(
    uiState: AdminOverviewUiState,
    onBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onItemClicked: (BrivelioListItem) -> Unit,
) {
    // The scaffold's innerPadding is applied to the list so rows are not drawn under the top bar.
    BrivelioScaffold(
        topBar = {
            BrivelioTopAppBar(
                title = stringResource(AdminStringKeys.SETTINGS_SCREEN_ADMIN_SETTINGS_LABEL),
                onNavigationClick = onBack,
            )
        },
        snackbarHostState = snackbarHostState,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // Header items come from AdminOverviewLambdas. The first stands above the option rows,
            // the second above the tool rows and the third above the action rows.
            item(content = AdminOverviewLambdas.lambda1)
            adminItems(uiState.optionItems, onItemClicked)
            item(content = AdminOverviewLambdas.lambda2)
            // Tool and experiment tool rows share the second header and follow each other
            // directly; action and crash action rows share the third in the same way.
            adminItems(uiState.toolItems, onItemClicked)
            adminItems(uiState.toolExperimentItems, onItemClicked)
            item(content = AdminOverviewLambdas.lambda3)
            adminItems(uiState.actionItems, onItemClicked)
            adminItems(uiState.actionCrashItems, onItemClicked)
        }
    }
}

/**
 * Adds one row per item in list order; an empty list adds no rows, leaving its header with nothing
 * under it.
 */
private fun LazyListScope.adminItems(items: List<BrivelioListItem>, onItemClicked: (BrivelioListItem) -> Unit) {
    // No key is given, so Compose tracks these rows by position.
    items(items) { item ->
        BrivelioListItem(
            item = item,
            padding = BrivelioTheme.gap.medium,
            onClick = { onItemClicked(item) },
        )
    }
}

/**
 * A section header of the admin overview.
 */
@Composable
internal fun AdminHeader(@StringRes title: Int) {
    // The title is padded on every side by the theme's medium gap.
    BrivelioText(
        text = stringResource(title),
        modifier = Modifier.padding(BrivelioTheme.gap.medium),
        style = BrivelioTheme.typography.headerSmall,
    )
}
