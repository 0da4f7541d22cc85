/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.pelratra.android.elvavo.service.car

class CarSearchStability
