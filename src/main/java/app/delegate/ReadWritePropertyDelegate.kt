/*
 * Adds a setter to the read-only delegate, so one object both returns and stores a property value.
 */
package app.delegate

import kotlin.reflect.KProperty as PropertyInfo

interface ReadWritePropertyDelegate<in T, V> : ReadOnlyPropertyDelegate<T, V> {

    override fun getValue(thisRef: T, property: PropertyInfo<*>): V

    fun setValue(thisRef: T, property: PropertyInfo<*>, value: V)
}
