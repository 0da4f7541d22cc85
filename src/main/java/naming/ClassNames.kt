package naming

import kotlin.reflect.KClass
import platform.KoinApplicationHolder

private val nameCache: MutableMap<KClass<*>, String> = KoinApplicationHolder.createMap()

/** Fetch cache class name from cache or maps new value */
public fun KClass<*>.nameOf(): String = nameCache[this] ?: computeName()

/** Computes the class name and stores it in the cache */
public fun KClass<*>.computeName(): String = KoinApplicationHolder.getClassName(this).also {
    nameCache[this] = it
}
