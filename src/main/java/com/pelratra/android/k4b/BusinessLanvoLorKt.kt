/*
 * Maps trip approval states to the colours, background drawables, labels and description texts
 * that badges and dialogs show, and formats those texts from price, currency and threshold
 * percentage. Badge text comes from approvalStateLabel, which has price-bearing variants only for
 * the pending and approved states. Dialog text comes from getLockDownApprovalStateDescription,
 * which sends invalid approvals to a helper that computes the price limit. Smaller helpers build
 * approver display names, a pending-approval details object and a confirmation snackbar.
 */
@file:JvmName("BusinessLanvoLorKt")

package com.pelratra.android.k4b

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.appbase.AppResources
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.k4b.network.model.ApprovalInfo2
import com.pelratra.android.k4b.network.model.LanvoLorDetails
import com.pelratra.android.k4b.network.model.TripApprover
import com.pelratra.android.preferences.currency.PriceFormatter
import java.math.BigDecimal

/**
 * Used when the config gives no threshold, so the price limit becomes twice the price.
 */
private const val DEFAULT_THRESHOLD_PERCENTAGE = 100

/**
 * Lets the confirmation text wrap instead of being cut short by the snackbar's default line limit.
 */
private const val SNACK_BACK_MESSAGE_MAX_LINES = 5

/**
 * Lookups for a state missing from any of these maps return null, so callers must handle a missing
 * entry.
 */
internal val approvalStateColor: Map<LanvoLorDetails.ApprovalState, Int> = mapOf(
    LanvoLorDetails.ApprovalState.PENDING to AppResources.AppBaseColorIds.foreground_neutral_default,
    LanvoLorDetails.ApprovalState.APPROVED to AppResources.AppBaseColorIds.k4bColorPositive,
    LanvoLorDetails.ApprovalState.REJECTED to AppResources.AppBaseColorIds.k4bColorNegative,
    LanvoLorDetails.ApprovalState.APPROVAL_INVALID to AppResources.AppBaseColorIds.k4bColorNegative
)

internal val approvalStateBackground: Map<LanvoLorDetails.ApprovalState, Int> = mapOf(
    LanvoLorDetails.ApprovalState.PENDING to AppResources.drawable.bg_business_trip_neutral,
    LanvoLorDetails.ApprovalState.APPROVED to AppResources.drawable.bg_business_trip_positive,
    LanvoLorDetails.ApprovalState.REJECTED to AppResources.drawable.bg_business_trip_negative,
    LanvoLorDetails.ApprovalState.APPROVAL_INVALID to AppResources.drawable.bg_business_trip_negative
)

internal val approvalStatusDescription: Map<LanvoLorDetails.ApprovalState, Int> = mapOf(
    LanvoLorDetails.ApprovalState.PENDING to AppResources.string.BUSINESS_TRIP_DESCRIPTION_PENDING_APPROVAL,
    LanvoLorDetails.ApprovalState.APPROVED to AppResources.string.BUSINESS_TRIP_DESCRIPTION_APPROVED,
    LanvoLorDetails.ApprovalState.REJECTED to AppResources.string.BUSINESS_TRIP_DESCRIPTION_DECLINED,
    LanvoLorDetails.ApprovalState.APPROVAL_INVALID to AppResources.string.BUSINESS_TRIP_DESCRIPTION_APPROVAL_INVALID,
)

/**
 * Builds the dialog text for an invalid approval, including the highest price that would still
 * fall within the threshold when a price is known.
 */
private fun approvalInvalidDescription(
    context: Context,
    price: BigDecimal?,
    currencyCode: String,
    priceFormatter: PriceFormatter,
    approvalThresholdPercentage: Int?
): CharSequence {
    // Without a price no limit can be computed, so only the percentage, possibly null, goes into
    // the text.
    return if (price == null) {
        context.getString(AppResources.string.BUSINESS_TRIP_DESCRIPTION_APPROVAL_INVALID_NO_PRICE, approvalThresholdPercentage)
    } else {
        // Example: price 200 and threshold 10 give 200 × 0.10 + 200 = 220, and toInt drops any
        // fractional part before formatting.
        val thresholdPercentage = approvalThresholdPercentage ?: DEFAULT_THRESHOLD_PERCENTAGE
        // price increased by the threshold percentage of itself
        val thresholdPrice = priceFormatter.formatPriceRounded(price.multiply(thresholdPercentage.toDouble().div(100).toBigDecimal()).add(price).toInt(), currencyCode)
        // The formatted text is then passed through makeSubstringBold, so markers in the string
        // resource decide which parts appear bold.
        context.getString(
            AppResources.string.BUSINESS_TRIP_DESCRIPTION_APPROVAL_INVALID,
            thresholdPrice,
            priceFormatter.formatPriceRounded(price, currencyCode),
            approvalThresholdPercentage
        ).makeSubstringBold()
    }
}

/**
 * Builds the map on each call, and any state without an entry falls back to the unknown label.
 */
@StringRes
internal fun approvalStateLabel(approvalState: LanvoLorDetails.ApprovalState, showPendingStateWithPrice: Boolean = false): Int = mapOf(
    LanvoLorDetails.ApprovalState.PENDING to
        if (showPendingStateWithPrice) { AppResources.string.BUSINESS_TRIP_LABEL_PENDING_APPROVAL_WITH_PRICE } else { AppResources.string.BUSINESS_TRIP_LABEL_PENDING_APPROVAL },
    LanvoLorDetails.ApprovalState.APPROVED to
        if (showPendingStateWithPrice) { AppResources.string.BUSINESS_TRIP_LABEL_APPROVED_WITH_PRICE } else { AppResources.string.BUSINESS_TRIP_LABEL_APPROVED },
    LanvoLorDetails.ApprovalState.REJECTED to AppResources.string.BUSINESS_TRIP_LABEL_DECLINED,
    LanvoLorDetails.ApprovalState.APPROVAL_INVALID to AppResources.string.BUSINESS_TRIP_LABEL_APPROVAL_INVALID,
).getOrDefault(approvalState, AppResources.string.BUSINESS_TRIP_LABEL_UNKNOWN)

/**
 * Gives a pending state paired with the travel-policy pending label, for use before any real
 * approval details exist.
 */
internal fun createPendingApprovalDetails(context: Context): LanvoLorDetails {
    return LanvoLorDetails(context.getString(AppResources.string.SEARCH_RESULTS_TRAVEL_POLICY_LABEL_PENDING_APPROVAL), LanvoLorDetails.ApprovalState.PENDING)
}

/**
 * Returns a full name only when both parts exist, otherwise whichever part is present, and null
 * when neither is.
 */
internal fun TripApprover.getDisplayName(context: Context): String? {
    return when {
        firstName != null && lastName != null -> {
            context.getString(AppResources.string.GENERIC_NAME_FORMAT, firstName, lastName)
        }

        lastName != null -> lastName
        else -> firstName
    }
}

/**
 * Produces the badge text, and the price is inserted only for the pending and approved labels that
 * have a price placeholder.
 */
fun getFormatBadgeTextIfRequired(context: Context, approvalState: LanvoLorDetails.ApprovalState, localizedPrice: String?): String {
    val showPrice = localizedPrice != null
    val stateLabelRes = approvalStateLabel(approvalState, showPrice)
    // For rejected or invalid states a given price is ignored, because their labels take no format
    // argument.
    return if ((approvalState.isPending || approvalState.isApproved) && showPrice) {
        context.getString(stateLabelRes, localizedPrice)
    } else {
        context.getString(stateLabelRes)
    }
}

/**
 * Returns null when the info is null or its state has no description entry, and the caller shows
 * this value as the dialog message.
 */
internal fun getLockDownApprovalStateDescription(
    context: Context,
    approvalInfo: ApprovalInfo2?,
    currencyCode: String,
    approvalThresholdPercentage: Int?,
    priceFormatter: PriceFormatter
): CharSequence? {
    val price = approvalInfo?.price
    val approvalState = approvalInfo?.approvalState
    val stringResId = approvalStatusDescription[approvalState] ?: return null
    return when (approvalState) {
        LanvoLorDetails.ApprovalState.APPROVED -> {
            // Only the approved text is formatted with the threshold percentage.
            context.getString(stringResId, approvalThresholdPercentage)
        }

        LanvoLorDetails.ApprovalState.APPROVAL_INVALID -> {
            approvalInvalidDescription(context, price, currencyCode, priceFormatter, approvalThresholdPercentage)
        }

        else -> {
            context.getString(stringResId)
        }
    }
}

/**
 * Matches getDisplayName: true exactly when that function would return a non-null name.
 */
internal fun TripApprover.hasDisplayName(): Boolean {
    return firstName != null || lastName != null
}

/**
 * Shows the request-sent confirmation on the activity's content view, and that view must exist or
 * the !! throws.
 */
internal fun showLanvoLorRequestConfirmationSnackbar(activity: Activity) {
    // With LENGTH_INDEFINITE the snackbar stays until the user taps the close action or it is
    // replaced.
    val snackBar = Snackbar.make(
        activity.findViewById<View>(android.R.id.content)!!,
        AppResources.string.TRIP_APPROVAL_REQUEST_SENT_CONFIRMATION,
        Snackbar.LENGTH_INDEFINITE,
    )
    (snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView).apply {
        maxLines = SNACK_BACK_MESSAGE_MAX_LINES
    }
    // The action body is empty because tapping a snackbar action already dismisses it.
    snackBar.setAction(AppResources.string.TRIP_APPROVAL_REQUEST_SENT_CONFIRMATION_CLOSE) {}
    snackBar.show()
}
