/*
 * Builds two fixed scenes of BrivelioModalBottomSheet as stored composable lambdas: one with a
 * title, a label and three buttons, and one with a title and a primary button only. Each scene
 * nests lambdas: a Surface in the theme's elevationAppSurfaceHighlight colour takes the sheet
 * lambda as content, and the sheet takes a padding lambda that lays out CountryListView. Every
 * button and dismiss callback is empty.
 */
package com.pelratra.android.core.ui.tooling.compose.widget.brivelio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme

@OptIn(ExperimentalMaterial3Api::class)
object BrivelioComposableSingletons {
  internal val lambda_1: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle()
  }

  /**
   * Insets CountryListView by the PaddingValues the sheet passes to its content.
   */
  internal val lambda_2: @Composable ColumnScope.(paddingValues: PaddingValues) -> Unit = { it ->
    CountryListView(modifier = Modifier.padding(it))
  }

  /**
   * The state is remembered across recompositions and starts Expanded, so the sheet appears open
   * straight away.
   */
  internal val lambda_3: @Composable () -> Unit = {
    val sheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded)
    BrivelioModalBottomSheet(
      sheetState = sheetState,
      onDismissRequest = {},
      title = "Stops",
      label = "Label",
      primaryButton = BottomSheetButton("Done", {}, BrivelioButtonStyle.Variant.base),
      negativeButton = BottomSheetButton("Clear", {}, BrivelioButtonStyle.Variant.base),
      tertiaryButton = BottomSheetButton("Cancel", {}, BrivelioButtonStyle.Variant.base),
      content = lambda_2
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    Surface(color = BrivelioTheme.colorScheme.elevationAppSurfaceHighlight, content = lambda_3)
  }

  internal val lambda_5: @Composable ColumnScope.(paddingValues: PaddingValues) -> Unit = { it ->
    CountryListView(modifier = Modifier.padding(it))
  }

  /**
   * The label and the negative and tertiary buttons are left out here, so they take the sheet's
   * default parameter values.
   */
  internal val lambda_6: @Composable () -> Unit = {
    val sheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded)
    BrivelioModalBottomSheet(
      sheetState = sheetState,
      onDismissRequest = {},
      title = "Some title only",
      primaryButton = BottomSheetButton("Done", {}, BrivelioButtonStyle.Variant.base),
      content = lambda_5
    )
  }

  internal val lambda_7: @Composable () -> Unit = {
    Surface(color = BrivelioTheme.colorScheme.elevationAppSurfaceHighlight, content = lambda_6)
  }
}
