package com.pelratra.android.core.ui.tooling

/**
 * A root class for the entire "tooling/" package
 */
internal class ToolingRoot
