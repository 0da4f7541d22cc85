package reflect.noarg

import kotlin.reflect.KClass
import kotlin.reflect.KParameter

/**
 * Creates a new instance of the specified class. Requires the class to have exactly one
 * constructor whose parameters are all optional (or that has no parameters at all).
 *
 * @return An instance of the specified type [T].
 */
fun <T : Any> KClass<T>.createInstance(): T {
  // singleOrNull gives null both when no constructor qualifies and when several do, so either case
  // throws.
  val noArgConstructor = constructors.singleOrNull { it.parameters.all(KParameter::isOptional) }
    ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $this")

  // Every parameter is optional, so the call passes none of them.
  return noArgConstructor.callBy(emptyMap())
}
