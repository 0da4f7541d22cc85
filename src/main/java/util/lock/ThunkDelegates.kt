/*
 * Lets lazy values from the reflection storage package back "by" properties, with each read
 * calling invoke().
 */
package util.lock

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

inline operator fun <T> NotNullLazyValue<out T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

inline operator fun <T> NullableLazyValue<out T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
