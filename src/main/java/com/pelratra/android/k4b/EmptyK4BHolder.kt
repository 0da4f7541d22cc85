/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.pelratra.android.k4b

class EmptyK4BHolder {
}
