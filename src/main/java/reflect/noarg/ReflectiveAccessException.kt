package reflect.noarg

/**
 * Wraps an [IllegalAccessException] raised by a reflective call.
 *
 * @param cause The original reflective exception.
 */
class ReflectiveAccessException(cause: IllegalAccessException) : Exception(cause)
