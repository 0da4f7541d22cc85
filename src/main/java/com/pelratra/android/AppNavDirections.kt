/*
 * Builds Navigation-component NavDirections, each pairing a fixed R.id action with the arguments
 * that action carries. Callers go through the companion object's factory functions. Actions with
 * arguments get a private data class whose arguments getter fills a new Bundle from its fields on
 * every read. Actions without arguments get an ActionOnlyNavDirections. The Bundle keys are plain
 * string literals, so any destination reading these arguments must use exactly the same spellings.
 */
package com.pelratra.android

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.pelratra.android.common.data.explore.ExploreRequest
import com.pelratra.android.core.lannenex.service.LannenexActivityInfo
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.elvavo.results.details.hotel.photos.HotelPhoto
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class itself is never instantiated; only the companion's
 * factories and the nested classes are used.
 */
class AppNavDirections private constructor() {

    /**
     * Carries an optional notification filter; when filter is null, the Bundle still gets the
     * "filter" key, with a null value.
     */
    private data class ActionToNotificationCenter(
        val filter: AccountNotificationFilter? = null,
    ) : NavDirections {

        override val actionId = R.id.action_to_notificationCenter

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the value, so every call takes
                // the same branch. Parcelable is tried before Serializable, and a type
                // implementing neither leaves "filter" out of the Bundle without any error.
                if (Parcelable::class.java.isAssignableFrom(AccountNotificationFilter::class.java)) {
                    // Casting a null filter to Parcelable? gives null, so a null value is stored
                    // rather than the key being skipped.
                    result.putParcelable("filter", this.filter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        AccountNotificationFilter::class.java,
                    )
                ) {
                    result.putSerializable("filter", this.filter as Serializable?)
                }
                return result
            }
    }

    /**
     * Defaults to no request and to being a root destination, so actionToExplore() with no
     * arguments yields exploreRequest = null and isRootDestination = true.
     */
    private data class ActionToExplore(
        val exploreRequest: ExploreRequest? = null,
        val isRootDestination: Boolean = true,
    ) : NavDirections {

        override val actionId = R.id.actionToExplore

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
                    result.putParcelable("exploreRequest", this.exploreRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
                    result.putSerializable("exploreRequest", this.exploreRequest as Serializable?)
                }
                // Written after the type branch and outside it, so isRootDestination is present
                // whichever way exploreRequest was stored.
                result.putBoolean("isRootDestination", this.isRootDestination)
                return result
            }
    }

    /**
     * Has the same fields, defaults and Bundle layout as ActionToExplore and differs only in
     * actionId. Because the classes differ, an instance of one never equals an instance of the
     * other, even with identical fields.
     */
    private data class ActionToExploreStateLess(
        val exploreRequest: ExploreRequest? = null,
        val isRootDestination: Boolean = true,
    ) : NavDirections {

        override val actionId = R.id.actionToExploreStateLess

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
                    result.putParcelable("exploreRequest", this.exploreRequest as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ExploreRequest::class.java)) {
                    result.putSerializable("exploreRequest", this.exploreRequest as Serializable?)
                }
                result.putBoolean("isRootDestination", this.isRootDestination)
                return result
            }
    }

    /**
     * Its only argument is the root flag, which defaults to true.
     */
    private data class ActionToProfile(
        val isRootDestination: Boolean = true,
    ) : NavDirections {

        override val actionId = R.id.actionToProfile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isRootDestination", this.isRootDestination)
                return result
            }
    }

    /**
     * Both flags default to true, so actionToTrips() asks for the session-invalid prompt unless
     * the caller passes false.
     */
    private data class ActionToTrips(
        val showSessionInvalidPrompt: Boolean = true,
        val isRootDestination: Boolean = true,
    ) : NavDirections {

        override val actionId = R.id.actionToTrips

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showSessionInvalidPrompt", this.showSessionInvalidPrompt)
                result.putBoolean("isRootDestination", this.isRootDestination)
                return result
            }
    }

    /**
     * Holds an Array, whose generated data-class hashCode and toString would use array identity,
     * so both are overridden below to work on the array's contents.
     */
    private data class ActionHotelDetailPhotos(
        val hotelPhotos: Array<HotelPhoto>,
        val hotelName: String,
        val cityName: String,
        val hotelId: String,
    ) : NavDirections {

        override val actionId = R.id.actionHotelDetailPhotos

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This call type-checks only because HotelPhoto is a Parcelable; the array is
                // stored as a Parcelable array under "hotelPhotos".
                result.putParcelableArray("hotelPhotos", this.hotelPhotos)
                result.putString("hotelName", this.hotelName)
                result.putString("cityName", this.cityName)
                result.putString("hotelId", this.hotelId)
                return result
            }

        override fun hashCode(): Int {
            // Combines the hashes with the usual multiply-by-31 scheme, in Int arithmetic that
            // wraps on overflow. For example, with content hash 1 and string hashes 2, 3 and 4,
            // the steps are 1, then 31*1+2=33, then 31*33+3=1026, then 31*1026+4=31810.
            var result = hotelPhotos.contentHashCode()
            result = 31 * result + hotelName.hashCode()
            result = 31 * result + cityName.hashCode()
            result = 31 * result + hotelId.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString lists each photo instead of printing the array's type and identity
            // hash.
            return ("ActionHotelDetailPhotos(hotelPhotos=" + hotelPhotos.contentToString()
                    + ", hotelName=" + hotelName + ", cityName=" + cityName + ", hotelId="
                    + hotelId + ")")
        }
    }

    /**
     * The three String parameters have no defaults, so callers must pass them explicitly, even
     * when they are null; only the activity info and the submit flag are optional.
     */
    private data class ActionToEmailLogin(
        val email: String?,
        val resendRequestId: String?,
        val eventInvoker: String?,
        val lannenexActivityInfo: LannenexActivityInfo? = null,
        val submitOnStart: Boolean = false,
    ) : NavDirections {

        override val actionId = R.id.action_to_email_login

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a null email or resendRequestId still produces its
                // key, with a null value.
                result.putString("email", this.email)
                result.putString("resendRequestId", this.resendRequestId)
                // The same Parcelable-then-Serializable choice as above applies here. If
                // LannenexActivityInfo is neither, nothing is written under "lannenexActivityInfo".
                if (Parcelable::class.java.isAssignableFrom(LannenexActivityInfo::class.java)) {
                    result.putParcelable(
                        "lannenexActivityInfo",
                        this.lannenexActivityInfo as Parcelable?,
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        LannenexActivityInfo::class.java,
                    )
                ) {
                    result.putSerializable(
                        "lannenexActivityInfo",
                        this.lannenexActivityInfo as Serializable?,
                    )
                }
                // Bundle lookups are by key, so the order of these puts has no effect on what the
                // destination reads.
                result.putBoolean("submitOnStart", this.submitOnStart)
                result.putString("eventInvoker", this.eventInvoker)
                return result
            }
    }

    /**
     * Wraps an optional shared Uri, which is stored as a Parcelable, or as null when none was
     * shared.
     */
    private data class ActionToPriceCheck(
        val sharedUri: Uri?,
    ) : NavDirections {

        override val actionId = R.id.action_to_price_check

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // android.net.Uri implements Parcelable, so this branch is the one taken. Unlike
                // the other classes, a type matching neither interface reaches the throw below
                // instead of being skipped silently.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("sharedUri", this.sharedUri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("sharedUri", this.sharedUri as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        Uri::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    /**
     * deletedAccount defaults to false and the root flag defaults to true.
     */
    private data class ActionToFrontDoor(
        val deletedAccount: Boolean = false,
        val isRootDestination: Boolean = true,
    ) : NavDirections {

        override val actionId = R.id.actionToFrontDoor

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("deletedAccount", this.deletedAccount)
                result.putBoolean("isRootDestination", this.isRootDestination)
                return result
            }
    }

    /**
     * Each factory is declared to return NavDirections, so the private classes never leak to
     * callers, who only get actionId and arguments.
     */
    companion object {

        /**
         * Omitting filter passes null, which ActionToNotificationCenter stores as a null "filter"
         * value.
         */
        fun actionToNotificationCenter(filter: AccountNotificationFilter? = null): NavDirections =
            ActionToNotificationCenter(filter)

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments; the same pattern
         * serves every argument-free action below.
         */
        fun actionExperiments(): NavDirections = ActionOnlyNavDirections(R.id.actionExperiments)

        fun actionSyriVia(): NavDirections = ActionOnlyNavDirections(R.id.actionSyriVia)

        fun actionServerFeatures(): NavDirections = ActionOnlyNavDirections(R.id.actionServerFeatures)

        fun actionAdminCookies(): NavDirections = ActionOnlyNavDirections(R.id.actionAdminCookies)

        fun actionServerSelection(): NavDirections = ActionOnlyNavDirections(R.id.actionServerSelection)

        fun actionSearchResultsFilter(): NavDirections =
            ActionOnlyNavDirections(R.id.actionSearchResultsFilter)

        /**
         * All four parameters are required and non-null; the array is passed through as is,
         * without a copy.
         */
        fun actionHotelDetailPhotos(
            hotelPhotos: Array<HotelPhoto>,
            hotelName: String,
            cityName: String,
            hotelId: String,
        ): NavDirections = ActionHotelDetailPhotos(hotelPhotos, hotelName, cityName, hotelId)

        /**
         * The default true matches ActionToProfile's own default.
         */
        fun actionToProfile(isRootDestination: Boolean = true): NavDirections =
            ActionToProfile(isRootDestination)

        fun actionToTrips(
            showSessionInvalidPrompt: Boolean = true,
            isRootDestination: Boolean = true,
        ): NavDirections = ActionToTrips(showSessionInvalidPrompt, isRootDestination)

        /**
         * The defaults repeat those of ActionToExplore, so omitting an argument here gives the
         * same result as omitting it on the class.
         */
        fun actionToExplore(
            exploreRequest: ExploreRequest? = null,
            isRootDestination: Boolean = true,
        ): NavDirections = ActionToExplore(exploreRequest, isRootDestination)

        fun actionToExploreStateLess(
            exploreRequest: ExploreRequest? = null,
            isRootDestination: Boolean = true,
        ): NavDirections = ActionToExploreStateLess(exploreRequest, isRootDestination)

        fun actionToAdmin(): NavDirections = ActionOnlyNavDirections(R.id.actionToAdmin)

        fun actionToShowcase(): NavDirections = ActionOnlyNavDirections(R.id.actionToShowcase)

        fun actionPasskeys(): NavDirections = ActionOnlyNavDirections(R.id.actionPasskeys)

        /**
         * Named arguments map the three nullable Strings to their fields; since they share a type,
         * a positional mix-up would still compile.
         */
        fun actionToEmailLogin(
            email: String?,
            resendRequestId: String?,
            eventInvoker: String?,
            lannenexActivityInfo: LannenexActivityInfo? = null,
            submitOnStart: Boolean = false,
        ): NavDirections = ActionToEmailLogin(
            email = email,
            resendRequestId = resendRequestId,
            eventInvoker = eventInvoker,
            lannenexActivityInfo = lannenexActivityInfo,
            submitOnStart = submitOnStart,
        )

        /**
         * A null sharedUri is accepted and stored as a null "sharedUri" value.
         */
        fun actionToPriceCheck(sharedUri: Uri?): NavDirections = ActionToPriceCheck(sharedUri)

        /**
         * Omitting both arguments gives deletedAccount = false and isRootDestination = true.
         */
        fun actionToFrontDoor(
            deletedAccount: Boolean = false,
            isRootDestination: Boolean = true,
        ): NavDirections = ActionToFrontDoor(deletedAccount, isRootDestination)

        fun actionToDeleteAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_delete_account)

        fun actionMivaTroSplash(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMivaTroSplash)

        fun actionMivaTroProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.actionMivaTroProfile)
    }
}
