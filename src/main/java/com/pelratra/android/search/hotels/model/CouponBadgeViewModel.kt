/*
 * Backs a hotel result badge that holds a discount coupon: a tap on its button copies the coupon
 * to the clipboard and confirms it with a snackbar over the activity's content view, while a tap
 * on the badge itself does nothing. The snackbar's duration comes from preferences injected
 * through Koin.
 */
package com.pelratra.android.search.hotels.model

import android.app.Activity
import android.view.View
import app.preferences.AppPreferences
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.core.util.ClipboardUtils
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.search.hotels.HotelResources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * visible defaults to whether coupon has text, but callers may pass their own value.
 */
class CouponBadgeViewModel(
    val savings: Double?,
    val detailsUrl: String?,
    val coupon: String?,
    val visible: Boolean = !coupon.isNullOrEmpty()
) : HotelResultBadgeViewModel, KoinComponent {

    private val applicationSettings: AppPreferences by inject()

    override fun onBadgeClick(view: View) {
        // not used for coupon badge
    }

    override fun onBadgeButtonClick(view: View) {
        val context = view.context
        // With a null or empty coupon the tap does nothing: nothing is copied and no snackbar is
        // shown.
        if (!coupon.isNullOrEmpty()) {
            val activity = ContextUtils.castContextTo(view.context, Activity::class.java)
            ClipboardUtils.pushToClipboard(view.context, "discountCoupon", coupon)
            // If the context is not an Activity, the coupon is still copied but no snackbar
            // appears.
            activity
                ?.findViewById<View>(android.R.id.content)
                ?.let {
                    Snackbar.make(
                        it,
                        context.getString(HotelResources.StringResources.DISCOUNT_COUPON_COPIED_MESSAGE, coupon),
                        applicationSettings.getLongSnackbarTime()
                    ).show()
                }
        }
    }
}
