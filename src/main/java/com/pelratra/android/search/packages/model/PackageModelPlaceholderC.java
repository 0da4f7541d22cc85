/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.pelratra.android.search.packages.model;

public final class PackageModelPlaceholderC {
}
