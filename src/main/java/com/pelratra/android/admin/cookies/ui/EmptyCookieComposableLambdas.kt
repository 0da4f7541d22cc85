/*
 * Stored composable rendering the empty cookie item with fixed text and a no-op callback.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable

internal object EmptyCookieComposableLambdas {
  val lambda_1: @Composable () -> Unit = {
    AdminCookieEmptyItem(title = "No cookies", description = "There are no cookies to display", { })
  }
}
