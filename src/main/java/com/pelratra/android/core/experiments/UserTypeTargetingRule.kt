/*
 * Decides whether the user's sign-in type for an experiment matches the comma-separated usertype
 * list in the experiment's targeting string.
 */
package com.pelratra.android.core.experiments

import user.SignInType
import user.UserTypeProvider

class UserTypeTargetingRule(private val kayakUserExtrasResources: UserTypeProvider) : TargetingMatcher() {
    override fun matches(xpName: String, targetingString: String): Boolean {
        // Starts true, so a targeting string with no usertype value (getTargetingValue returns
        // null) matches every user.
        var matches = true
        getTargetingValue("usertype", targetingString)?.let { value ->
            val userTypes = value.filterNot { it.isWhitespace() }.toString().split(",")
            if (!(userTypes.contains("all") || userTypes.isEmpty())) {
                val type = kayakUserExtrasResources.getUserTypeForXP(xpName)
                // A "-new" entry cancels "new", so "new,-new,repeat" matches only repeat users.
                val includesNew = userTypes.contains("new") && !userTypes.contains("-new")
                val includesRepeat = userTypes.contains("repeat") && !userTypes.contains("-repeat")
                matches = includesNew && type === SignInType.NEW ||
                        includesRepeat && type === SignInType.REPEAT
            }
        }
        return matches
    }
}
