package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.ui.tooling.compose.preview.BrivelioThemePreview
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioText
import res.AppStringResources.CookieStrings

internal object AdminCookieComposableLambdas {
  /**
   * Heading text for adding a cookie, using the headerMedium style.
   */
  val lambda_1: @Composable () -> Unit = {
    BrivelioText(
        text = stringResource(CookieStrings.COOKIE_MANAGEMENT_CONTENT_DESCRIPTION_FOR_ADD_COOKIE),
        style = BrivelioTheme.typography.headerMedium,
    )
  }

  /**
   * Dialog with a fresh empty form and no-op dismiss and event callbacks.
   */
  val lambda_2: @Composable () -> Unit = {
    AdminAddCookieDialog(state = AddCookieState.AddCookieFormState(), onDismissRequest = {}, onEvent = {})
  }

  /**
   * Wraps lambda_2 in the preview theme so it renders with Brivelio styling.
   */
  val lambda_3: @Composable () -> Unit = {
    BrivelioThemePreview {
      AdminCookieComposableLambdas.lambda_2.invoke()
    }
  }
}
