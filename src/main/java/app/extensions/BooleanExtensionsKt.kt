package app.extensions

import android.view.View

/**
 * Extensions for Boolean that convert nullables into non-nullable and specific values.
 */
fun Boolean?.falseIfNull() =
    this ?: false

fun Boolean?.trueIfNull() =
    this ?: true

val Boolean?.asVisibility: Int
    get() = when (this) {
        // Only true is visible; false and null both give GONE.
        true -> View.VISIBLE
        else -> View.GONE
    }
