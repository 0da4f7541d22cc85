/*
 * Property delegate that generates a view id on first read, unless an id was assigned first.
 */
package com.pelratra.android.core.util

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ViewIdProperty : ReadWriteProperty<Any?, Int> {

    private var viewId = -1

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        // -1 means unset, so assigning -1 makes the next read generate a new id.
        if (viewId == -1) {
            viewId = View.generateViewId()
        }
        return viewId
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        viewId = value
    }
}
