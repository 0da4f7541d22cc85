/*
 * Turns optional trip data into banner display state. The banner is hidden unless the feature flag
 * is on and the data is marked isTripsBam. Canceled bookings get negative styling and a dated
 * message, and other cases get action styling. Visibility also depends on a stored dismissal for
 * the event id. The listeners open an explanation sheet or record that dismissal and notify the
 * caller.
 */
package com.pelratra.android.trips.details.tripsbam

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.pelratra.android.common.AppConfig
import com.pelratra.android.trips.details.R
import bam.TripsBamData

class TripsBamBannerFactory(
    private val appConfig: AppConfig,
    private val tripsBamMessageFormatter: TripsBamMessageFormatter,
    private val tripsBamPreferences: TripsBamPreferences,
) {

    fun create(context: Context, data: TripsBamData?, onDismiss: (() -> Unit)?): TripsBamBannerItem {
        // Both the flag and data.isTripsBam must hold, so null data always yields a hidden banner.
        val showBanner = appConfig.Feature_PWC_K4B_TripBam() && data != null && data.isTripsBam
        // The repeated null check lets data be treated as non-null in the branch below.
        return if (data != null && showBanner) {
            val (bannerMessage, background, textColorRes) = if (data.isCanceled) {
                Triple(
                    tripsBamMessageFormatter.formatCanceledMessage(
                        context,
                        data.tripsBamDate
                    ),
                    R.drawable.ripple_background_alt_negative,
                    R.color.background_alt_negative_content
                )
            } else {
                Triple(
                    tripsBamMessageFormatter.formatChangedMessage(context),
                    R.drawable.ripple_background_alt_action,
                    R.color.background_alt_action_content
                )
            }
            TripsBamBannerItem(
                isVisible = !tripsBamPreferences.isTripBamBannerDismissedForEventId(data.eventId),
                isDismissIconVisible = !data.isCanceled,
                bannerMessage = bannerMessage,
                background = ContextCompat.getDrawable(context, background),
                textColorRes = ContextCompat.getColor(context, textColorRes),
                itemClickListener = View.OnClickListener {
                    val messageResId = if (data.isCanceled) {
                        R.string.TRIP_DETAILS_TRIPBAM_BANNER_BOOKING_CANCELED_EXPLANATION
                    } else {
                        R.string.TRIP_DETAILS_TRIPBAM_BANNER_CONFIRMATION_CHANGED_EXPLANATION
                    }
                    MessageBottomSheetDialog(context, messageResId).show()
                },
                dismissBannerClickListener = View.OnClickListener {
                    // The dismissal is stored before onDismiss runs, so a callback that rebuilds
                    // the banner already sees it as dismissed.
                    tripsBamPreferences.setTripBamBannerDismissedForEventId(data.eventId)
                    onDismiss?.invoke()
                }
            )
        } else {
            TripsBamBannerItem(isVisible = false)
        }
    }
}
