package util.lock

import kotlin.reflect.KProperty

/**
 * Lets a Thunk back a `by` property, and each read calls invoke again.
 */
inline operator fun <T> Thunk<out T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

inline operator fun <T> AdminOverviewComposables<out T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
