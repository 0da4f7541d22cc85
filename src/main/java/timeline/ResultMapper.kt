/*
 * Single-method converter from one input type to one result type.
 */
package timeline

fun interface ResultMapper<Input : Any, Result : Any> {
    fun map(input: Input): Result
}
