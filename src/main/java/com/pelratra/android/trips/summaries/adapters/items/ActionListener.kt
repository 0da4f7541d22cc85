/*
 * Single-method callback interface, invoked with no arguments and returning nothing.
 */
package com.pelratra.android.trips.summaries.adapters.items

interface ActionListener {
    fun onActionPressed()
}
