/*
 * Exposes a composable's test tag as an Android resource id for UI tests.
 */
package com.pelratra.android.core.ui.tooling.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * For tagId "login" the tag becomes "android:id/login".
 */
fun Modifier.setTestId(tagId: String): Modifier =
    this
        .semantics { testTagsAsResourceId = true }
        .testTag("android:id/$tagId")
