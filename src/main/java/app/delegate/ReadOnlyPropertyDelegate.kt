/*
 * Defines a delegate that returns a value for a given owner and property.
 */
package app.delegate

import kotlin.reflect.KProperty as PropertyInfo

interface ReadOnlyPropertyDelegate<in T, out V> {

    fun getValue(thisRef: T, property: PropertyInfo<*>): V
}
