/*
 * Holds the five lists of list items, options, tools, tool experiments, actions and crash actions,
 * that the admin overview screen shows; each starts empty.
 */
package com.pelratra.android.admin.overview

import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem.BrivelioListItem
import com.pelratra.android.core.ui.state.UiState

data class AdminOverviewUiState(
    val optionItems: List<BrivelioListItem> = emptyList(),
    val toolItems: List<BrivelioListItem> = emptyList(),
    val toolExperimentItems: List<BrivelioListItem> = emptyList(),
    val actionItems: List<BrivelioListItem> = emptyList(),
    val actionCrashItems: List<BrivelioListItem> = emptyList(),
) : UiState
