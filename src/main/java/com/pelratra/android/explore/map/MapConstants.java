/*
 * Declares an empty final class with no members in this package.
 */
package com.pelratra.android.explore.map;

public final class MapConstants {
}
