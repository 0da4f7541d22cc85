/*
 * Contract for types that expose a non-null label string.
 */
package com.pelratra.android.search.hotels.model

interface SmartTagLabeled {
    val label: String
}
