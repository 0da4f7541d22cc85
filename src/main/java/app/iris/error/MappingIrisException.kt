/*
 * Unchecked exception thrown by mappingIrisError that carries only a message.
 */
package app.iris.error

class MappingIrisException(message: String) : RuntimeException(message)
