/*
 * Declares CarModelConstants, a class with no members.
 */
package com.pelratra.android.elvavo.model.car

class CarModelConstants
