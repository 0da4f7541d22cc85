/*
 * Builds the navigation requests that leave the traveler form, one per destination. Each companion
 * function wraps its parameters in a private data class. That class reports a fixed action id from
 * AppResources.NavigationIds and packs the parameters into a Bundle when its arguments property is
 * read. The Bundle keys are plain strings, so the receiving screen must read the same names.
 * Because the classes and the outer constructor are private, the companion functions are the only
 * way to get these objects.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.profile.travelers.model.Passport
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import java.io.Serializable

class TravelerFormDirections private constructor() {
    /**
     * As a data class, two requests with the same carType are equal and hash alike, so they
     * compare by value rather than by identity.
     */
    private data class TravelerCarTypeSelection(
        val carType: String?
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerCarTypeSelection

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // Bundle leaves later reads unaffected.
                val result = Bundle()
                // A null carType still writes the key, mapped to null, so the destination can tell
                // "no car type chosen" apart from a missing argument.
                result.putString("carType", this.carType)
                return result
            }
    }


    private data class TravelerCountrySelection(
        val countryCode: String?,

        val titleResId: Int
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerCountrySelection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("countryCode", this.countryCode)
                // titleResId is a non-null Int and is always written, unlike the nullable
                // countryCode beside it.
                result.putInt("titleResId", this.titleResId)
                return result
            }
    }


    private data class TravelerGender(
        val gender: String?,

        val fallbackGender: String?,

        val isExtendedGendersAvailable: Boolean = false
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerGender

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("gender", this.gender)
                result.putString("fallbackGender", this.fallbackGender)
                result.putBoolean("isExtendedGendersAvailable", this.isExtendedGendersAvailable)
                return result
            }
    }

    private data class TravelerHotelAmenitiesSelection(
        val amenityTypes: Array<String>?
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerHotelAmenitiesSelection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null array is stored as a null value under "amenityTypes" rather than being
                // left out.
                result.putStringArray("amenityTypes", this.amenityTypes)
                return result
            }
    }

    private data class TravelerMealSelection(
        val mealType: String?
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerMealSelection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mealType", this.mealType)
                return result
            }
    }

    private data class TravelerPassportEdit(
        val passport: Passport
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerPassportEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The interface check runs at runtime each time arguments is read, and Parcelable
                // wins if Passport implements both. If it implements neither, the exception is
                // thrown only when the Bundle is requested, not when travelerPassportEdit builds
                // the object.
                if (Parcelable::class.java.isAssignableFrom(Passport::class.java)) {
                    result.putParcelable("passport", this.passport as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Passport::class.java)) {
                    result.putSerializable("passport", this.passport as Serializable)
                } else {
                    throw UnsupportedOperationException(Passport::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    private data class TravelerPhoneCode(
        val phoneCode: String?
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerPhoneCode

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneCode", this.phoneCode)
                return result
            }
    }

    private data class TravelerRewardsProgram(
        val loyaltyProgram: TravelerLoyaltyProgram
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerRewardsProgram

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // TravelerLoyaltyProgram goes through the same runtime check as Passport above,
                // with the same Parcelable-first order and the same late failure.
                if (Parcelable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
                    result.putParcelable("loyaltyProgram", this.loyaltyProgram as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
                    result.putSerializable("loyaltyProgram", this.loyaltyProgram as Serializable)
                } else {
                    throw UnsupportedOperationException(TravelerLoyaltyProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    private data class TravelerSeatSelection(
        val seatType: String?
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerSeatSelection

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("seatType", this.seatType)
                return result
            }
    }

    companion object {
        fun travelerCarTypeSelection(carType: String?): NavDirections =
                TravelerCarTypeSelection(carType)

        fun travelerCountrySelection(countryCode: String?, titleResId: Int): NavDirections =
                TravelerCountrySelection(countryCode, titleResId)

        /**
         * This destination takes no arguments, so no private class is needed.
         * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
         */
        fun travelerEmergencyContactEdit(): NavDirections = ActionOnlyNavDirections(AppResources.NavigationIds.travelerEmergencyContactEdit)

        fun travelerGender(
            gender: String?,
            fallbackGender: String?,
            isExtendedGendersAvailable: Boolean = false
        ): NavDirections = TravelerGender(gender, fallbackGender, isExtendedGendersAvailable)

        fun travelerHotelAmenitiesSelection(amenityTypes: Array<String>?): NavDirections =
                TravelerHotelAmenitiesSelection(amenityTypes)

        fun travelerMealSelection(mealType: String?): NavDirections =
                TravelerMealSelection(mealType)

        /**
         * Unlike the String-based factories, this one requires a non-null Passport, because the
         * argument is serialized as an object rather than stored as a possibly-null string.
         */
        fun travelerPassportEdit(passport: Passport): NavDirections =
                TravelerPassportEdit(passport)

        fun travelerPhoneCode(phoneCode: String?): NavDirections =
                TravelerPhoneCode(phoneCode)

        /**
         * Requires a non-null TravelerLoyaltyProgram, which is serialized in the arguments getter
         * through the Parcelable or Serializable branch.
         */
        fun travelerRewardsProgram(loyaltyProgram: TravelerLoyaltyProgram): NavDirections =
                TravelerRewardsProgram(loyaltyProgram)

        fun travelerSeatSelection(seatType: String?): NavDirections =
                TravelerSeatSelection(seatType)
    }
}
