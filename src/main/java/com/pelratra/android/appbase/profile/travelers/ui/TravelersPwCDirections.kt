/*
 * Builds navigation actions for the passport gender, holder nationality and issuing country
 * pickers. Each factory wraps its inputs in a private data class. That class's arguments getter
 * writes the inputs into a Bundle under fixed keys, and its actionId names the destination, so the
 * receiving screen must read those same keys.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelratra.android.appbase.AppResources

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class TravelersPwCDirections private constructor() {
    companion object {
        /**
         * isExtendedGendersAvailable defaults to false, so callers that omit it get false stored
         * in the bundle.
         */
        public fun passportGender(
            gender: String?,
            fallbackGender: String?,
            isExtendedGendersAvailable: Boolean = false
        ): NavDirections = PassportGenderAction(gender, fallbackGender,
            isExtendedGendersAvailable)

        public fun passportHolderNationality(countryCode: String?, titleResId: Int): NavDirections
                = PassportHolderNationalityAction(countryCode, titleResId)

        public fun passportIssuingCountry(countryCode: String?, titleResId: Int): NavDirections =
                PassportIssuingCountryAction(countryCode, titleResId)

        /**
         * Because these are data classes, two actions built from equal inputs compare equal.
         */
        private data class PassportGenderAction(
            val gender: String?,
            val fallbackGender: String?,
            val isExtendedGendersAvailable: Boolean = false
        ) : NavDirections {
            override val actionId: Int = AppResources.NavigationIds.passportGender

            // Builds a new Bundle on every read; null strings are stored as null under their key
            // rather than omitted.
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("gender", this.gender)
                result.putString("fallbackGender", this.fallbackGender)
                result.putBoolean("isExtendedGendersAvailable", this.isExtendedGendersAvailable)
                return result
            }

            override fun toString(): String = "PassportGender(gender=$gender, fallbackGender=$fallbackGender" +
                    ", isExtendedGendersAvailable=$isExtendedGendersAvailable)"
        }

        private data class PassportHolderNationalityAction(
            val countryCode: String?,
            val titleResId: Int
        ) : NavDirections {
            override val actionId: Int = AppResources.NavigationIds.passportHolderNationality

            /**
             * The keys countryCode and titleResId are shared with the issuing-country action; only
             * actionId tells the two apart.
             */
            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("countryCode", this.countryCode)
                result.putInt("titleResId", this.titleResId)
                return result
            }

            override fun toString(): String =
                "PassportHolderNationality(countryCode=$countryCode, titleResId=$titleResId)"
        }

        private data class PassportIssuingCountryAction(
            val countryCode: String?,
            val titleResId: Int
        ) : NavDirections {
            /**
             * Same argument layout as the nationality action, differing only in this destination
             * id.
             */
            override val actionId: Int = AppResources.NavigationIds.passportIssuingCountry

            override val arguments: Bundle get() {
                val result = Bundle()
                result.putString("countryCode", this.countryCode)
                result.putInt("titleResId", this.titleResId)
                return result
            }

            override fun toString(): String =
                "PassportIssuingCountry(countryCode=$countryCode, titleResId=$titleResId)"
        }
    }
}
