/*
 * Default Material shapes shared by BrivelioTheme's MaterialTheme.
 */
package com.pelratra.android.core.ui.styling.compose

import androidx.compose.material3.Shapes

val MaterialShapes = Shapes()
