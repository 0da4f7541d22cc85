/*
 * Unchecked exception without message or cause; only its type distinguishes it.
 */
package user

class UserAuthException : RuntimeException()
