/*
 * Declares an empty class with no members or companion values.
 */
package com.pelratra.android.elvavo.results.details.car

class CarDetailsConstants
