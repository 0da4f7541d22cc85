/*
 * Unchecked exception with no message; callers tell it apart only by type.
 */
package user

class UserProfileException : RuntimeException()
