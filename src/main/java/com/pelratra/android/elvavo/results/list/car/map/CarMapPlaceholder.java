/*
 * Declares an empty final class with no members or behaviour.
 */
package com.pelratra.android.elvavo.results.list.car.map;

public final class CarMapPlaceholder {
}
