package com.pelratra.android.search.hotels.filters.ui

/**
 * Marks a filter sheet preview.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class BrivelioPreviews
