/*
 * Turns a CarbonEmissionInfo into display state for a flight's CO2 details: a styled message, the
 * average and selected emission strings, a background drawable and a confetti flag. All of the
 * work runs once, at construction. uiData is built from the constructor arguments, and
 * isCO2ViewVisible is derived from whether that result is null. The message is made by wrapping
 * the badge text and the partner name in TAG_MARKER inside a localized template, then passing it
 * to SpanTextUtils.applyMultipleSpan with the badge spans and the partner link spans. POSITIVE
 * status selects the positive colors, texts, template and drawable; every other status takes the
 * neutral branch.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.spannable.WebViewLinkSpan
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.toolkit.text.useBoldIfUnsupported
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.elvavo.model.flight.CarbonEmissionInfo
import com.pelratra.android.elvavo.model.flight.Co2BadgeStatus
import app.ui.spans.RoundedBackgroundSpan
import brivelio.TextAppearanceFactory

internal class CarbonEmissionDetailsViewModel(context: Context, i18NUtils: StringResources, data: CarbonEmissionInfo) {
    /**
     * Null when the info is missing or isValid() is false. A valid info with incomplete message
     * inputs still gives a non-null state, with an empty message.
     */
    val uiData = getUIState(data, i18NUtils, context)

    val isCO2ViewVisible = uiData != null

    /**
     * LinkMovementMethod is what makes the WebViewLinkSpan in the message respond to taps once a
     * text view uses it.
     */
    val linkMovementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * The first span list given to applyMultipleSpan: a medium emphasis text appearance, then a
     * rounded background using the status colors.
     */
    private fun getBadgeSpan(status: Co2BadgeStatus, context: Context): List<Any> =
        listOf(
            TextAppearanceFactory.bodyMediumEmphasis(context).useBoldIfUnsupported(),
            RoundedBackgroundSpan(getCO2BadgeBackgroundColor(status, context), getCO2BadgeTextColor(status, context)),
        )

    /**
     * Unlike the text color, the status may be null here, and null falls to the neutral color.
     */
    private fun getCO2BadgeBackgroundColor(status: Co2BadgeStatus?, context: Context): Int {
        val colorId = if (status == Co2BadgeStatus.POSITIVE) {
            AppResources.ColorIds.background_alt_positive
        } else {
            AppResources.ColorIds.background_alt_neutral
        }
        return ContextCompat.getColor(context, colorId)
    }

    /**
     * savingPercent is the only format argument. NEUTRAL and any other non-POSITIVE status share
     * the NEGATIVE text.
     */
    private fun getCO2BadgeText(status: Co2BadgeStatus, savingPercent: Int, i18NUtils: StringResources): String =
        when (status) {
            Co2BadgeStatus.POSITIVE -> i18NUtils.getString(
                AppResources.StringIds.FLIGHT_DETAIL_CO2_BADGE_POSITIVE_TXT,
                savingPercent,
            )

            else -> i18NUtils.getString(
                AppResources.StringIds.FLIGHT_DETAIL_CO2_BADGE_NEGATIVE_TXT,
                savingPercent,
            )
        }

    private fun getCO2BadgeTextColor(status: Co2BadgeStatus, context: Context): Int {
        val colorId = when (status) {
            Co2BadgeStatus.POSITIVE -> AppResources.ColorIds.background_alt_positive_content
            else -> AppResources.ColorIds.background_alt_neutral_content
        }
        return ContextCompat.getColor(context, colorId)
    }

    private fun getCO2Message(
        status: Co2BadgeStatus?,
        emitPercent: Int?,
        partnerName: String?,
        partnerUrl: String?,
        netResult: String?,
        i18NUtils: StringResources,
        context: Context,
    ): CharSequence {
        // Any missing input yields an empty message rather than a partial one. The partner name
        // and URL are also rejected when they are empty strings.
        if (status == null || emitPercent == null || netResult == null ||
            partnerName.isNullOrEmpty() || partnerUrl.isNullOrEmpty()
        ) {
            return ""
        }

        // A badge text X becomes X wrapped in TAG_MARKER on both sides, and so does the partner
        // name. This marks off each piece that gets its own span list.
        val statusTag = TAG_MARKER + getCO2BadgeText(status, emitPercent, i18NUtils) + TAG_MARKER
        val tagPartner = TAG_MARKER + partnerName + TAG_MARKER
        val template = when (status) {
            Co2BadgeStatus.POSITIVE -> AppResources.StringIds.FLIGHT_DETAIL_CARBON_EMISSION_DETAIL_POSITIVE
            else -> AppResources.StringIds.FLIGHT_DETAIL_CARBON_EMISSION_DETAIL_NEUTRAL_OR_NEGATIVE
        }
        // Both templates take the same three arguments in this order: status tag, net result,
        // partner tag.
        val finalString = i18NUtils.getString(template, statusTag, netResult, tagPartner)
        return SpanTextUtils.applyMultipleSpan(finalString, getBadgeSpan(status, context), getPartnerLinkSpan(partnerUrl, context))
    }

    /**
     * For example, POSITIVE with an average of 200 and an amount of 150 gives 50; otherwise an
     * amount of 230 and an average of 200 gives 30. A null first operand returns null, and
     * getCO2Message then returns an empty message.
     */
    private fun getCO2Savings(status: Co2BadgeStatus?, co2Average: Int?, co2Amount: Int?): Int? {
        return if (status == Co2BadgeStatus.POSITIVE) {
            // positive
            co2Average?.let { co2Average - co2Amount!! }
        } else {
            // neutral or negative
            co2Amount?.let { co2Amount - co2Average!! }
        }
    }

    /**
     * WebViewLinkSpan holds the partner URL. The foreground color shows the partner name in the
     * action color.
     */
    private fun getPartnerLinkSpan(partnerUrl: String, context: Context): List<Any> =
        listOf(
            WebViewLinkSpan(partnerUrl, false),
            ForegroundColorSpan(ContextCompat.getColor(context, AppResources.ColorIds.foreground_action_default)),
        )

    private fun getSelectedFlightBackground(status: Co2BadgeStatus, context: Context): Drawable? {
        val background = when (status) {
            Co2BadgeStatus.POSITIVE -> AppResources.DrawableResources.background_positive_rounded_rectangle
            else -> AppResources.DrawableResources.background_base_default_rounded_square
        }
        return ContextCompat.getDrawable(context, background)
    }

    /**
     * Builds the UI state from valid carbon emission info, or returns null when the info is missing or invalid.
     */
    private fun getUIState(carbonEmissionInfo: CarbonEmissionInfo?, i18NUtils: StringResources, context: Context): CarbonEmissionDetailUI? {
        // Null info and invalid info are both reduced to null, so the let below is skipped and the
        // function returns null.
        val data = if (carbonEmissionInfo != null && carbonEmissionInfo.isValid()) carbonEmissionInfo else null

        return data?.let {
            val status = data.resultCo2Info?.co2Status
            val co2Percent = data.resultCo2Info?.co2Percent
            val partnerName = data.partnerName
            val partnerUrl = data.partnerUrl
            val co2Average = data.co2Average
            // The saving figure reaches the message as its string form, the netResult argument.
            val savingDiff = getCO2Savings(data.resultCo2Info?.co2Status, co2Average, data.resultCo2Info?.co2Amount)
            val co2Message = getCO2Message(status, co2Percent, partnerName, partnerUrl, savingDiff?.toString(), i18NUtils, context)
            // A missing average or amount is formatted as 0 kg instead of being left out.
            val averageEmission = i18NUtils.getString(AppResources.StringIds.FLIGHT_DETAIL_CARBON_EMISSION_IN_KG_TXT, co2Average ?: 0)
            val currentEmission = i18NUtils.getString(AppResources.StringIds.FLIGHT_DETAIL_CARBON_EMISSION_IN_KG_TXT, data.resultCo2Info?.co2Amount ?: 0)
            val backgroundDrawable = getSelectedFlightBackground(data.resultCo2Info?.co2Status!!, context)
            // Also controls confettiIconVisibile, so confetti appears only for POSITIVE status.
            val isPositive = data.resultCo2Info?.co2Status == Co2BadgeStatus.POSITIVE

            // This return exits getUIState directly from inside the let block.
            return CarbonEmissionDetailUI(
                message = co2Message,
                average = averageEmission,
                selected = currentEmission,
                selectedBgRes = backgroundDrawable,
                confettiIconVisibile = isPositive,
            )
        }
    }

    companion object {
        /**
         * Placed on both sides of each span target inside the formatted message.
         */
        private const val TAG_MARKER = "\u00b6"
    }
}
