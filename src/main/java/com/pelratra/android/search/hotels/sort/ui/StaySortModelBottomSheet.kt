/*
 * Shows the hotel sort options in a modal bottom sheet backed by a Koin-provided
 * StaySortViewModel. The view model's uiState is collected with lifecycle awareness and drawn by
 * StaySortScreen, whose events go to submitEvent. Commands reach onCommand through LaunchedFor. A
 * DismissDialog command calls onDismissRequest, the same callback the sheet itself uses when the
 * user dismisses it.
 */
package com.pelratra.android.search.hotels.sort.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dispatch.BaseCommand
import com.pelratra.android.appbase.LaunchedFor
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.styling.compose.ProvideContentColor
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioModalBottomSheet
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StaySortModelBottomSheetRoute(
    fragment: Fragment,
    onDismissRequest: () -> Unit,
) {
    val viewModel = koinViewModel<StaySortViewModel>()

    // Passing false keeps the partially expanded state available, so the sheet can rest half-open
    // before full expansion.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    val onCommand = { command: BaseCommand ->
        if (command is StaySortModelEvent.DismissDialog) {
            onDismissRequest()
        }
    }
    LaunchedFor(viewModel, fragment, onCommand = onCommand)

    BrivelioModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = BrivelioTheme.colorScheme.elevationOneSurface,
        content = {
            val viewState by viewModel.uiState.collectAsStateWithLifecycle()
            ProvideContentColor(color = BrivelioTheme.colorScheme.elevationOneContent) {
                StaySortScreen(uiState = viewState, eventSink = viewModel::submitEvent)
            }
        },
    )
}
