/*
 * Declares an empty final class with no members or behavior.
 */
package com.pelratra.android.maps;

public final class MapsCatalog {}
