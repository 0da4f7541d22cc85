/*
 * Hosts the smarty search in a modal bottom sheet that opens fully expanded and is backed by a
 * Koin-provided StaySmartyViewModel. On first composition the request is submitted to the view
 * model. Screen events flow into the view model through submitEvent. Modal events from the view
 * model, collected against the fragment, become the caller's select or dismiss callbacks. The
 * sheet body redraws from the view model's ui state, collected with lifecycle awareness, and the
 * sheet's own dismiss gesture and the title row's dismiss button both call onDismissRequest
 * directly.
 */
package com.pelratra.android.search.hotels.smarty.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.appbase.LaunchedFor
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioModalBottomSheet
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioSpacing2
import com.pelratra.android.search.hotels.smarty.SmartyRequest
import com.pelratra.android.search.hotels.smarty.StaySmartyResult
import com.pelratra.android.search.hotels.smarty.StaySmartyViewModel
import com.pelratra.android.search.hotels.smarty.ui.StaySmartyModalEvent.DismissDialog
import com.pelratra.android.search.hotels.smarty.ui.StaySmartyModalEvent.SubmitResult
import org.koin.androidx.compose.koinViewModel

/**
 * Composable for displaying [StaySmartyViewModel] selection in a modal bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StaySmartyModalBottomSheet(
    fragment: Fragment,
    request: SmartyRequest,
    onDismissRequest: () -> Unit,
    onSelectResultRequest: (StaySmartyResult) -> Unit,
) {
    val viewModel: StaySmartyViewModel = koinViewModel()
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Keyed on Unit, so the request is submitted once each time this composable enters
    // composition, and a different request argument is not resent while it stays composed.
    LaunchedEffect(Unit) {
        viewModel.submitSmartyRequest(request)
    }
    LaunchedFor(viewModel, fragment) { event ->
        when (event) {
            is SubmitResult -> onSelectResultRequest.invoke(event.result)
            is DismissDialog -> onDismissRequest.invoke()
        }
    }
    BrivelioModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(top = BrivelioSpacing2.topOffset),
        null,
        sheetState = sheetState,
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The padding offered by the content wrapper is discarded, so StaySmartyScreen is drawn
        // without that standard padding.
        StaySmartyBottomSheetContent(uiState, onDismissRequest) { _ ->
            StaySmartyScreen(uiState, viewModel::submitEvent)
        }
    }
}
