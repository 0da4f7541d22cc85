/*
 * Builds navigation directions for the arranger screens: a no-argument action to the add
 * destination, and an action to the delete destination that carries the chosen account in its
 * argument bundle under the key "arranger". The private constructor and private data class leave
 * the companion factories as the only way to obtain them.
 */
package com.pelratra.android.profile.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelratra.android.R
import com.pelratra.android.account.business.BusinessAccount
import java.io.Serializable

class ArrangerDirections private constructor() {

    /**
     * As a data class, two directions holding equal accounts compare equal.
     */
    private data class AccountToDeleteArranger(
        val arranger: BusinessAccount,
    ) : NavDirections {

        override val actionId: Int = R.id.accountToDeleteArranger

        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    // The type check runs on every read of arguments and builds a new Bundle each
                    // time; Parcelable is tried before Serializable, so an account type
                    // implementing both is stored as Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
                        putParcelable("arranger", this@AccountToDeleteArranger.arranger as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(BusinessAccount::class.java)) {
                        putSerializable("arranger", this@AccountToDeleteArranger.arranger as Serializable)
                    } else {
                        throw UnsupportedOperationException(BusinessAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    companion object {

        fun accountToAddArranger(): NavDirections =
            ActionOnlyNavDirections(R.id.accountToAddArranger)

        fun accountToDeleteArranger(arranger: BusinessAccount): NavDirections =
            AccountToDeleteArranger(arranger)
    }
}
