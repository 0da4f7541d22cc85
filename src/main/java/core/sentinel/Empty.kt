/*
 * Declares Empty, a singleton subclass of SealedBase with type argument Any.
 */
package core.sentinel

object Empty : SealedBase<Any>()
