package com.pelratra.android.admin.cookies.ui

import androidx.compose.runtime.Composable

internal object EmptyCookieComposableLambdas {
  /**
   * Fixed placeholder texts; its click callback does nothing.
   */
  val lambda_1: @Composable () -> Unit = {
    AdminCookieEmptyItem(categoryName = "No cookies", categoryFeatureAssociationText = "There are no cookies to display", { })
  }
}
