/*
 * Wraps a list of unit items in a Serializable payload.
 */
package com.pelratra.android.lorrazo.viewmodels

import java.io.Serializable
import app.lorrazo.list.UnitItem

data class ListItemsPayload(val unitItems: List<UnitItem>): Serializable
