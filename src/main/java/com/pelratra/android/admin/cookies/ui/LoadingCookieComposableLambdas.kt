/*
 * Stored composable that renders the cookie loading item with no arguments.
 */
package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable

internal object LoadingCookieComposableLambdas {
  val lambda_1: @Composable () -> Unit = { AdminCookieLoadingItem() }
}
