package image.mapper

import coil.request.Options as RequestOptions

/**
 * Converts request data of one type into another.
 */
interface Mapper<T, V> {

    /**
     * Maps [data] of type [T] to a value of type [V].
     */
    fun map(data: T, options: RequestOptions): V
}
