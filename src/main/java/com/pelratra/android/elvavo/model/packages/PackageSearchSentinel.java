/*
 * Declares an empty final class with no members of its own.
 */
package com.pelratra.android.elvavo.model.packages;

public final class PackageSearchSentinel {}
