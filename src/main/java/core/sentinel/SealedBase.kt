/*
 * Empty generic sealed class; its subclasses must share this package and module.
 */
package core.sentinel

sealed class SealedBase<T>
