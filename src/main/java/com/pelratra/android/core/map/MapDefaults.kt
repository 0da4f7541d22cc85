/*
 * Declares a class with no members, constructor arguments or behavior.
 */
package com.pelratra.android.core.map

class MapDefaults
