/*
 * Maps a given xpName string to a SignInType, new or repeat.
 */
package user

interface UserTypeProvider {

    fun getUserTypeForXP(xpName: String): SignInType
}
