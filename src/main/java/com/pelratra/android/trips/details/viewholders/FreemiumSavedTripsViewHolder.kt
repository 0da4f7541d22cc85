/*
 * Shows a freemium banner that counts down the days left in a fixed window, measured from the
 * item's modification timestamp. On each bind it first works out the remaining days into a field,
 * then builds a plural message from that count, and hides the banner once no days are left.
 * Tapping the banner starts a trips login challenge, but only when the view's context resolves to
 * an Activity.
 */
package com.pelratra.android.trips.details.viewholders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.toolkit.text.setSpannableInDelimiter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import com.pelratra.android.databinding.TripDetailsFreemiumSavingInfoBannerBinding
import freemium.FreemiumSavingItem
import brivelio.TextAppearanceFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class FreemiumSavedTripsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    Bindable<FreemiumSavingItem?>,
    KoinComponent {

    companion object {
        /**
         * Length of the countdown window in days.
         */
        const val LIMIT_DAYS = 7
    }

    private val binding: TripDetailsFreemiumSavingInfoBannerBinding = TripDetailsFreemiumSavingInfoBannerBinding.bind(itemView)
    private val loginChallengeLauncher: LoginChallengeLauncher by inject()

    /**
     * Written by calculateRemainingDays and read right after it in bindTo, so the calculation must
     * run before the message is built.
     */
    private var remainingDays: Int = 0

    override fun bindTo(data: FreemiumSavingItem?) {
        calculateRemainingDays(data)

        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so 4 remaining days selects the "other" form and fills in 4.
        val message = itemView.context.resources.getQuantityString(
            AppResources.PluralResourceIds.FREEMIUM_SAVED_TRIPS_DIALOG_MESSAGE,
            remainingDays,
            remainingDays
        )
            .setSpannableInDelimiter(TextAppearanceFactory.bodyMediumEmphasis(itemView.context))
        binding.warningMessage.text = message

        // isLessThan returns a nullable Boolean, so the comparison is checked against true; zero
        // or negative days hide the banner.
        if (remainingDays.isLessThan(1) == true) {
            binding.root.visibility = View.GONE
        }

        // If the context is not an Activity, activity is null and tapping the banner does nothing.
        val activity = ContextUtils.castContextTo(itemView.context, Activity::class.java)
        binding.root.setOnClickListener {
            activity?.let {
                loginChallengeLauncher.launchLoginChallenge(
                    it,
                    LoginChallengeType.TRIPS,
                    LannenexLoginPayloadEventInvoker.TRIPS
                )
            }
        }
    }

    /**
     * The timestamp is read as epoch milliseconds and placed in the device's default time zone
     * before it is compared with the current local time.
     */
    private fun calculateRemainingDays(data: FreemiumSavingItem?) {
        val activeNomadSubscriptionDate = LocalDateTime.ofInstant(
            data?.let { Instant.ofEpochMilli(it.modificationTimeStamp) },
                ZoneId.systemDefault()
            )
        val nowDate = LocalDateTime.now()
        // DAYS.between counts only whole days and drops the remainder, so 2 days 23 hours gives 2
        // and leaves 7 - 2 = 5. A timestamp in the future gives a negative count, and the result
        // then goes above 7.
        val daysPassedSinceSubscription = ChronoUnit.DAYS.between(activeNomadSubscriptionDate, nowDate).toInt()
        remainingDays = LIMIT_DAYS - daysPassedSinceSubscription
    }

    // Null-safe comparison: yields null when either side is null.
    fun <T : Comparable<T>> T?.isLessThan(other: T?): Boolean? =
        if (this != null && other != null) this < other else null
}
