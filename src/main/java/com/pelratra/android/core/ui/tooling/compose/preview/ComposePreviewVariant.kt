/*
 * Marker annotation for functions and annotation classes, kept in binary output.
 */
package com.pelratra.android.core.ui.tooling.compose.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class ComposePreviewVariant
