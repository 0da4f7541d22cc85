/*
 * Hosts the stays filter sheet. It tells the view model which selection to show and routes the
 * view model's one-off effects to dismissal, to the omnibus callback or to a location search
 * launched for a result. Inside a modal bottom sheet it draws the view model's header and content
 * state. The name-search sheet is shown whenever the view model holds a smarty request, and
 * closing it or picking in it clears that request. Every button and row sends its action through
 * submitEvent.
 */
package com.pelratra.android.search.hotels.filters.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.appbase.LaunchedFor
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioModalBottomSheet
import com.pelratra.android.search.hotels.smarty.ui.StaySmartyModalBottomSheet
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.model.SmartyLatLonResultBase
import com.pelratra.android.smarty.model.SmartyResultBase
import org.koin.androidx.compose.koinViewModel

/**
 * The stays filters in a modal bottom sheet: all filters, or the one category of [caldeLiaSelection].
 * Dismissing or "show results" calls [onDismiss]; the omnibus disclaimer of the review score goes to
 * [onDisplayHotelsOmnibusMessageClick]. The name searches open the smarty sheet over it, the location
 * search the smarty screen, whose pick comes back as the activity result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CaldeLiaModalBottomSheetRoute(
    fragment: Fragment,
    caldeLiaSelection: HotelFilterSelection,
    onDismiss: () -> Unit,
    onDisplayHotelsOmnibusMessageClick: () -> Unit,
) {
    val viewModel = koinViewModel<CaldeLiaViewModel>()
    // Partial expansion is allowed, so the sheet may open half way; option lists call expand on
    // this same state to grow it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // Keyed on the selection, so the view model is told again whenever the caller passes a
    // different one.
    LaunchedEffect(caldeLiaSelection) {
        viewModel.submitShownFilterState(caldeLiaSelection)
    }

    // A result with no data intent, such as a cancelled search, is ignored; a pick that is not a
    // lat/lon result is dropped by the safe cast.
    val locationSmartyLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@rememberLauncherForActivityResult
        (SmartyResults.getSmartyItem<SmartyResultBase>(data) as? SmartyLatLonResultBase)?.let(viewModel::submitSmartyResultForLocation)
    }
    // A LaunchSmarty intent goes through the launcher above, so the location pick comes back to
    // it.
    LaunchedFor(viewModel, fragment) { command ->
        when (command) {
            FilterEffect.DismissDialog -> onDismiss()
            is FilterEffect.LaunchSmarty -> locationSmartyLauncher.launch(command.intent)
            FilterEffect.OpenOmnibusDirectiveDisclaimer -> onDisplayHotelsOmnibusMessageClick()
        }
    }

    val smartyRequest by viewModel.smartyRequest.collectAsStateWithLifecycle()
    // Picking submits the result before clearing the request, so the request goes away only once
    // the view model has the pick.
    smartyRequest?.let { request ->
        StaySmartyModalBottomSheet(
            fragment = fragment,
            request = request,
            onDismissRequest = viewModel::clearSmartyRequest,
            onSelectResultRequest = { result ->
                viewModel.submitSmartyResult(result)
                viewModel.clearSmartyRequest()
            },
        )
    }

    BrivelioModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetContent = null,
        sheetState = sheetState,
    ) {
        val commonState by viewModel.commonUiState.collectAsStateWithLifecycle()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The header's reset is enabled by commonState.isEnabled, and its count comes from the
        // subtitle field.
        CaldeLiaBottomSheetContent(
            sheetState = sheetState,
            title = commonState.title,
            showFilter = commonState.isEnabled,
            count = commonState.subtitle,
            onDismissClick = { viewModel.submitEvent(FilterAction.DismissSheet) },
            onResetClick = { viewModel.submitEvent(FilterAction.ResetFilter) },
            onShowResultsClick = { viewModel.submitEvent(FilterAction.ShowResults) },
        ) {
            // A single filter is shown alone (withHeader false), so its option list scrolls
            // itself.
            when (val state = uiState) {
                is FilterState.AllFilter -> CaldeLiaAllContent(uiState = state, sheetState = sheetState, eventSink = viewModel::submitEvent)
                is FilterState.SelectionFilter -> CaldeLiaIndividualContent(
                    state = state,
                    withHeader = false,
                    sheetState = sheetState,
                    eventSink = viewModel::submitEvent,
                )
                // The empty state draws nothing in the sheet body.
                FilterState.Empty -> Unit
            }
        }
    }
}
