/*
 * Final class holding no state, with just a public no-argument constructor.
 */
package com.pelratra.android.search.filters.model;

public final class StoredTag {
    public StoredTag() {}
}
