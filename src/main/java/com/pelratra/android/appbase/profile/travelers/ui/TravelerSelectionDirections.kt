/*
 * Builds the navigation requests for the traveler profile pickers: country, gender, meal, phone
 * code, rewards program and seat. Each request is a private data class implementing NavDirections
 * that pairs a fixed action ID with a Bundle of its arguments. Callers reach these classes only
 * through the companion factory functions, which return the plain NavDirections type. The Bundle
 * keys match the constructor property names.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.appbase.profile.travelers.model.TravelerLoyaltyProgram
import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever made; only the companion is
 * used.
 */
class TravelerSelectionDirections private constructor() {
    private data class TravelerCountrySelection(
        val countryCode: String?,
        val titleResId: Int
    ) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerCountrySelection

        /**
         * This is a getter rather than a stored value, so every read builds a new Bundle from the
         * current properties; nullable strings are put under their keys even when null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("countryCode", this.countryCode)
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

    private data class TravelerPhoneCode(val phoneCode: String?) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerPhoneCode

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneCode", this.phoneCode)
                return result
            }
    }

    private data class TravelerRewardsProgram(val loyaltyProgram: TravelerLoyaltyProgram) : NavDirections {
        override val actionId: Int = AppResources.NavigationIds.travelerRewardsProgram

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The program is stored as Parcelable when possible, otherwise as Serializable
                if (Parcelable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
                    result.putParcelable("loyaltyProgram", this.loyaltyProgram as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TravelerLoyaltyProgram::class.java)) {
                    result.putSerializable("loyaltyProgram", this.loyaltyProgram as Serializable)
                } else {
                    // This is thrown from the arguments getter, so it surfaces on the first read
                    // of arguments, not at construction.
                    throw UnsupportedOperationException(
                        TravelerLoyaltyProgram::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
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
        /**
         * Returning the interface type keeps the private classes out of callers' code, while the
         * data classes still compare by value, so two requests with equal arguments are equal.
         */
        fun travelerCountrySelection(countryCode: String?, titleResId: Int): NavDirections {
            return TravelerCountrySelection(countryCode, titleResId)
        }

        fun travelerGender(gender: String?, fallbackGender: String?, isExtendedGendersAvailable: Boolean = false): NavDirections {
            return TravelerGender(gender, fallbackGender, isExtendedGendersAvailable)
        }

        fun travelerMealSelection(mealType: String?): NavDirections {
            return TravelerMealSelection(mealType)
        }

        fun travelerPhoneCode(phoneCode: String?): NavDirections {
            return TravelerPhoneCode(phoneCode)
        }

        /**
         * Unlike the other factories, this one takes a non-null argument, so the rewards program
         * Bundle always holds a value.
         */
        fun travelerRewardsProgram(loyaltyProgram: TravelerLoyaltyProgram): NavDirections {
            return TravelerRewardsProgram(loyaltyProgram)
        }

        fun travelerSeatSelection(seatType: String?): NavDirections {
            return TravelerSeatSelection(seatType)
        }
    }
}
