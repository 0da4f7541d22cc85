package com.pelratra.android.directory.model;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class DirectorySortHolder {
}
