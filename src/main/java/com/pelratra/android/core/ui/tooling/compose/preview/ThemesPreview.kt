package com.pelratra.android.core.ui.tooling.compose.preview

/**
 * Marks a preview that is shown once per theme.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class ThemesPreview
