/*
 * Always throws MappingIrisException, and its Nothing return type lets it stand in any expression.
 */
package app.iris.error

fun mappingIrisError(message: String): Nothing {
    throw MappingIrisException(message = message)
}
