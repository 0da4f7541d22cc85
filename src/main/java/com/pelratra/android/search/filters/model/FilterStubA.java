/*
 * Declares an empty final class with no members of its own.
 */
package com.pelratra.android.search.filters.model;

public final class FilterStubA {}
