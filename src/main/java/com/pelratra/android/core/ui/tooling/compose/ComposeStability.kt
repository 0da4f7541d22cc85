/*
 * Declares ComposeStability, an empty class with no members or state.
 */
package com.pelratra.android.core.ui.tooling.compose

class ComposeStability
