/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelratra.android.trips.share.viewmodels;

public final class ShareViewModelsMarker {
}
