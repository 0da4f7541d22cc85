package app.user.account

import user.UserTypeProvider
import user.SignInType

interface AccountStorage : UserTypeProvider {
    /**
     * latestVersion may be null, and a SignInType must still be returned.
     */
    override fun getUserTypeForXP(latestVersion: String?): SignInType
    fun clear()
}
