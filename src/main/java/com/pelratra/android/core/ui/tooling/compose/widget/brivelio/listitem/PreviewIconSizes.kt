package com.pelratra.android.core.ui.tooling.compose.widget.brivelio.listitem

/**
 * Marks a list item preview to be rendered for the icon sizes; like the other preview markers, it
 * is kept in binaries but absent at runtime.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class PreviewIconSizes
