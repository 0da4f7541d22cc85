package naming

import kotlin.reflect.KClass
import org.koin.mp.KoinPlatformTools as KoinApplicationHolder

private val nameCache: MutableMap<KClass<*>, String> = KoinApplicationHolder.safeHashMap()

/** Fetch cache class name from cache or maps new value */
public fun KClass<*>.nameOf(): String = nameCache[this] ?: computeName()

/** Computes the class name and stores it in the cache */
public fun KClass<*>.computeName(): String = KoinApplicationHolder.getClassName(this).also {
    nameCache[this] = it
}
