/*
 * Declares an empty class with no members, state or behavior.
 */
package com.pelratra.android.elvavo.results.list.car

class CarListStability
