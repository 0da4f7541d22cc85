/*
 * Declares lookup of a sign-in type by XP name, plus clearing.
 */
package app.user.account

import user.UserTypeProvider
import user.SignInType

interface AccountStorage : UserTypeProvider {
    override fun getUserTypeForXP(xpName: String): SignInType
    fun clear()
}
