/*
 * Two-valued marker telling whether a sign-in is new or repeat.
 */
package user

enum class SignInType {
    NEW, REPEAT
}
