/*
 * Shows a dialog with the price breakdown of one flight provider and lets the user start booking
 * from it. `show` puts the provider, the bookable flag, the index and the multi-traveler flag into
 * the fragment arguments, and every getter below reads them back from there. `onCreateView` fills
 * in the header and then builds one row per receipt line through `buildReceiptLines`, which
 * branches into total, standard, allowance and cancellation-policy rows. It then adds either the
 * estimated fees and bag-fee link or the quality badge, depending on `momondo`, and finally the
 * quality-score section. The mutable `feeTypeIcons` map is shared by the row builders, so
 * `onCreateView` must change its TOTAL entry before any row is built.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pelratra.android.AppConfig
import com.pelratra.android.AppResources
import com.pelratra.android.common.AppConfig as FeatureFlags
import com.pelratra.android.core.toolkit.text.makeSubstringBold
import com.pelratra.android.core.ui.tooling.widget.text.applyUnderlineSpan
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.k4b.LockedDownApprovalChecker
import com.pelratra.android.elvavo.getActionLabel
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.model.flight.FlightProvider.CancellationPolicy
import com.pelratra.android.elvavo.model.flight.FlightProvider.ReceiptLine
import com.pelratra.android.elvavo.model.flight.FlightProvider.ReceiptLine.ReceiptFeeType
import com.pelratra.android.elvavo.model.flight.FlightProvider.ReceiptLineAllowance
import com.pelratra.android.elvavo.results.details.common.ApprovalDialogs
import com.pelratra.android.elvavo.results.list.hotel.stays.item.toVisibility
import com.pelratra.android.tracking.elvavo.FeeAssistantTracker
import com.pelratra.android.tracking.elvavo.FlightDetailsTracker
import com.pelratra.android.web.WebViewActivity
import org.koin.android.ext.android.get
import app.preferences.AppPreferences

class FlightReceiptDialogFragment : DialogFragment() {
    /**
     * Maps each fee type to the icon of its row. It is mutable only because `onCreateView` swaps
     * the TOTAL entry for multi-traveler trips. A fee type with no entry here gets no icon from
     * `setupReceiptIcon`, so the row keeps whatever its layout shows.
     */
    private val feeTypeIcons =
        mutableMapOf(
            ReceiptFeeType.TICKET_PRICE to AppResources.DrawableResources.ic_flight_receipt_fare,
            ReceiptFeeType.PAYMENT_FEE to AppResources.DrawableResources.ic_flight_receipt_payment_method,
            ReceiptFeeType.CARRY_ON_BAG_FEE to AppResources.DrawableResources.ic_bag_carryon,
            ReceiptFeeType.CHECKED_BAGS_FEE to AppResources.DrawableResources.ic_bag_checked,
            ReceiptFeeType.PERSONAL_ITEM_FEE to AppResources.DrawableResources.ic_bag_personal,
            ReceiptFeeType.TOTAL to AppResources.DrawableResources.ic_flight_receipt_total,
        )

    /**
     * Used only for prohibited lines when `momondo` is false. Only carry-on has an entry, so a
     * prohibited checked-bag or personal-item line gets no icon set at all.
     */
    private val feeTypeProhibitedIcons =
        mapOf(
            ReceiptFeeType.CARRY_ON_BAG_FEE to AppResources.DrawableResources.ic_bag_carryon_na,
        )

    /**
     * Read lazily from the arguments; `requireArguments` throws if the fragment was not created
     * through `show`.
     */
    private val isMultiTraveler: Boolean by lazy { requireArguments().getBoolean(KEY_PTC) }

    /**
     * Builds one non-`momondo` allowance row, inflated unattached so the caller can add it. The
     * text is the formatted allowance string when an allowance exists, otherwise just the airline
     * name; in both cases the airline substring is bolded. A link row appears only when
     * `missingData` is non-empty, and it opens `airlineUrl` with the airline as title.
     */
    private fun buildAllowanceRow(
        inflater: LayoutInflater,
        container: ViewGroup,
        allowance: ReceiptLineAllowance,
    ): View {
        val allowanceRow =
            inflater.inflate(AppResources.LayoutIds.receipt_dialog_allowance_row, container, false)
        val allowanceText = allowanceRow.findViewById<TextView>(AppResources.ViewIds.allowanceText)

        val allowanceTextValue = allowance.allowance
        // Example: airline "X" with allowance "1 bag" gives the formatted string built from "X"
        // and "1 bag"; a null or empty allowance gives just "X".
        val allowanceTextSpanned =
            allowanceTextValue.takeIf { !it.isNullOrEmpty() }?.let { textValue ->
                get<StringResources>()
                    .getString(
                        AppResources.StringResources.FLIGHT_SEARCH_RESULT_DETAILS_PRICE_BREAKDOWN_AIRLINE_ALLOWANCE,
                        allowance.airline,
                        textValue,
                    )
            } ?: allowance.airline

        allowanceText.text = allowanceTextSpanned.makeSubstringBold(allowance.airline)

        val airlineLinkText = allowanceRow.findViewById<TextView>(AppResources.ViewIds.airlineLinkText)
        val missingData = allowance.missingData
        // When there is no missing-data text, the link view keeps its layout-default visibility
        // and has no click handler.
        if (!missingData.isNullOrEmpty()) {
            airlineLinkText.setVisibility(View.VISIBLE)
            airlineLinkText.setText(allowance.missingData)
            airlineLinkText.applyUnderlineSpan()
            airlineLinkText.setOnClickListener {
                WebViewActivity.openURL(airlineLinkText.context, allowance.airlineUrl, allowance.airline)
            }
        }

        return allowanceRow
    }

    /**
     * Builds the `momondo` variant of an allowance row, which writes into a different text view.
     * The text style tells available from unavailable allowances. With no allowance, the row shows
     * `missingData` instead and becomes clickable only if `airlineUrl` is non-null.
     */
    private fun buildAllowanceRowForMomondo(
        inflater: LayoutInflater,
        container: ViewGroup,
        allowance: ReceiptLineAllowance,
        displayAirlineName: Boolean,
    ): View {
        val allowanceRow =
            inflater.inflate(AppResources.LayoutIds.receipt_dialog_allowance_row, container, false)
        val allowanceTextView = allowanceRow.findViewById<TextView>(AppResources.ViewIds.textView)

        val allowanceTextValue = allowance.allowance
        // Where there is an allowance value
        val firstString: CharSequence =
            if (!allowanceTextValue.isNullOrEmpty()) {
                // The style is applied before the text is set, so the text that follows takes this
                // appearance.
                TextViewCompat.setTextAppearance(
                    allowanceTextView,
                    AppResources.Style.FlightReceiptAllowanceAvailable,
                )
                allowance.allowance
            } else {
                // No allowance value
                TextViewCompat.setTextAppearance(
                    allowanceTextView,
                    AppResources.Style.FlightReceiptAllowanceNotAvailable,
                )
                val missingData = allowance.missingData
                val airlineUrl = allowance.airlineUrl
                // If a URL is present, make the text clickable
                if (airlineUrl != null) {
                    allowanceTextView.setClickable(true)

                    // `requireContext` is resolved when the row is tapped, not when it is built.
                    allowanceTextView.setOnClickListener {
                        WebViewActivity.openURL(requireContext(), airlineUrl, allowance.airline)
                    }
                }

                missingData
            }

        // Example: with displayAirlineName true, airline "X" and firstString "23 kg", the text is
        // "X 23 kg" with only "X" bold, because `withSpan` covers just what its block appended.
        val firstStringValue =
            if (displayAirlineName) {
                SpannableStringBuilder()
                    .withSpan(StyleSpan(Typeface.BOLD)) {
                        append(allowance.airline)
                    }.append(" ")
                    .append(firstString)
            } else {
                firstString
            }
        allowanceTextView.setText(firstStringValue)

        return allowanceRow
    }

    /**
     * Fills the allowanceContainer found inside the given receipt row, in list order. `momondo`
     * rows show the airline name only when the line has more than one allowance. For example, two
     * allowances both get a bold airline prefix, while a single one shows the bare allowance text.
     */
    private fun buildAllowancesLayout(
        inflater: LayoutInflater,
        parentView: View,
        allowances: List<ReceiptLineAllowance>,
    ) {
        val allowanceContainerLayout =
            parentView.findViewById<ViewGroup>(AppResources.ViewIds.allowanceContainer)

        // The container is made visible here because this method runs only when the list is
        // non-empty.
        allowanceContainerLayout.setVisibility(View.VISIBLE)

        for (allowance in allowances) {
            val allowanceView =
                if (momondo) {
                    buildAllowanceRowForMomondo(
                        inflater,
                        allowanceContainerLayout,
                        allowance,
                        allowances.size > 1,
                    )
                } else {
                    buildAllowanceRow(inflater, allowanceContainerLayout, allowance)
                }

            allowanceContainerLayout.addView(allowanceView)
        }
    }

    /**
     * Reuses the standard receipt row layout with a fixed cancellation icon, the policy title as
     * the name and the body as the meta text. The value view is left untouched.
     */
    private fun buildCancellationPolicyItemRow(
        inflater: LayoutInflater,
        container: ViewGroup,
        cancellationPolicy: CancellationPolicy,
    ): View {
        val receiptRow =
            inflater.inflate(AppResources.LayoutIds.flight_receipt_dialog_row, container, false)

        val receiptIcon = receiptRow.findViewById<ImageView>(AppResources.ViewIds.receiptIcon)
        val cancellationPolicyIcon =
            VectorDrawableCompat.create(
                receiptIcon.context.resources,
                AppResources.DrawableResources.ic_flights_receipt_cancellation,
                receiptIcon.context.theme,
            )
        receiptIcon.setImageDrawable(cancellationPolicyIcon)

        val receiptName = receiptRow.findViewById<TextView>(AppResources.ViewIds.receiptName)
        receiptName.setText(cancellationPolicy.title)

        val receiptMeta = receiptRow.findViewById<TextView>(AppResources.ViewIds.receiptMeta)
        receiptMeta.setText(cancellationPolicy.body)
        receiptMeta.setVisibility(View.VISIBLE)

        return receiptRow
    }

    /**
     * Called only when `momondo` is false and the estimated list is non-empty. It reveals the
     * estimated section and appends one standard row per fee line.
     */
    private fun buildEstimatedFeesLayout(
        inflater: LayoutInflater,
        parentView: View,
        estimatedFees: List<ReceiptLine>,
    ) {
        parentView.findViewById<View>(AppResources.ViewIds.receiptEstimated).setVisibility(View.VISIBLE)
        val estimatedContainerLayout =
            parentView.findViewById<ViewGroup>(AppResources.ViewIds.receiptEstimatedContainer)

        for (feeLine in estimatedFees) {
            estimatedContainerLayout.addView(buildReceiptLinemRow(inflater, estimatedContainerLayout, feeLine))
        }
    }

    /**
     * Builds a standard receipt row. Name, value, optional meta, icon and nested allowances are
     * each filled from the line. The red prohibited styling applies only when `momondo` is false.
     */
    private fun buildReceiptLinemRow(
        inflater: LayoutInflater,
        container: ViewGroup,
        receiptLine: ReceiptLine,
    ): View {
        val receiptRow =
            inflater.inflate(AppResources.LayoutIds.flight_receipt_dialog_row, container, false)
        // Resolved for every row, even when the line is not prohibited.
        val prohibitedColor = ContextCompat.getColor(requireContext(), AppResources.ColorIds.brand_red)

        val receiptName = receiptRow.findViewById<TextView>(AppResources.ViewIds.receiptName)
        receiptName.setText(receiptLine.name)
        if (!momondo && receiptLine.isProhibited) receiptName.setTextColor(prohibitedColor)

        val receiptValue = receiptRow.findViewById<TextView>(AppResources.ViewIds.receiptValue)
        receiptValue.setText(receiptLine.display)
        if (!momondo && receiptLine.isProhibited) {
            receiptValue.setTextColor(prohibitedColor)
        }
        // Name and display are joined with no separator, e.g. "Checked bag" and "$30" give
        // "Checked bag$30".
        receiptValue.setContentDescription(receiptLine.name + receiptLine.display)

        val receiptMeta = receiptRow.findViewById<TextView>(AppResources.ViewIds.receiptMeta)
        // The meta view stays in its layout state unless there is non-empty meta text.
        receiptLine.meta.takeIf { !it.isNullOrEmpty() }?.let {
            receiptMeta.setText(receiptLine.meta)
            receiptMeta.setVisibility(View.VISIBLE)
        }

        // Lines without a fee type get no icon from this row builder.
        if (receiptLine.feeType != null) {
            setupReceiptIcon(receiptRow, receiptLine)
        }

        val allowances = receiptLine.allowances
        // Allowances are laid out inside this row, not in the outer receipt container.
        if (!allowances.isNullOrEmpty()) {
            buildAllowancesLayout(inflater, receiptRow, receiptLine.allowances)
        }

        return receiptRow
    }

    /**
     * Adds the views for one receipt line to the receipt container. For the TOTAL line with a
     * cancellation policy, `momondo` adds a policy row first, so it sits directly above the total,
     * while other modes fill the separate label in the dialog layout instead.
     */
    private fun buildReceiptLines(
        inflater: LayoutInflater,
        container: ViewGroup,
        parentView: View,
        receiptLine: ReceiptLine,
    ) {
        if (receiptLine.feeType == ReceiptFeeType.TOTAL) {
            val cancellationPolicy = provider.cancellationPolicy
            if (cancellationPolicy != null) {
                if (momondo) {
                    container.addView(
                        buildCancellationPolicyItemRow(inflater, container, cancellationPolicy),
                    )
                } else {
                    showCancellationPolicyLabel(parentView)
                }
            }
        }

        // Only non-`momondo` mode gives the total its own layout; `momondo` renders the total like
        // any other line.
        val layout =
            if (!momondo && receiptLine.feeType == ReceiptFeeType.TOTAL) {
                buildTotalPriceRow(inflater, container, receiptLine)
            } else {
                buildReceiptLinemRow(inflater, container, receiptLine)
            }

        container.addView(layout)
    }

    /**
     * Builds the dedicated total row. The icon is read from `feeTypeIcons` at call time, so the
     * multi-traveler replacement made in `onCreateView` applies here. This row has no meta and no
     * allowances.
     */
    private fun buildTotalPriceRow(
        inflater: LayoutInflater,
        container: ViewGroup,
        receiptLine: ReceiptLine,
    ): View {
        val icon = feeTypeIcons[ReceiptFeeType.TOTAL]
        val receiptRow =
            inflater.inflate(
                AppResources.LayoutIds.receipt_dialog_row_total_price,
                container,
                false,
            )

        val receiptValue = receiptRow.findViewById<TextView>(AppResources.ViewIds.receiptValue)
        val receiptName = receiptRow.findViewById<TextView>(AppResources.ViewIds.receiptName)
        receiptName.setText(receiptLine.name)
        receiptValue.setText(receiptLine.display)
        if (icon != null) {
            setIcon(receiptRow, icon, receiptLine)
        }
        receiptValue.setContentDescription(receiptLine.name + receiptLine.display)

        return receiptRow
    }

    /**
     * Read from the arguments on every access; it only decides the book-button label.
     */
    private val bookable: Boolean
        get() = requireArguments().getBoolean(KEY_BOOKABLE)

    /**
     * `initiateBooking` does nothing when this is null, and the book button is disabled because
     * `isItemSaved` cannot be false.
     */
    private val flightProviderHost: FlightProviderActions?
        get() = ContextUtils.castContextTo(context, FlightProviderActions::class.java)

    /**
     * The neutral icon tint, chosen by the same app-config flag that `momondo` reads.
     */
    private fun getIconTint(context: Context): Int =
        ContextCompat.getColor(
            context,
            if (get<AppConfig>().isMomondo) {
                AppResources.ColorIds.brand_black
            } else {
                AppResources.ColorIds.text_darkgray
            },
        )

    /**
     * Looked up through Koin on every access rather than cached.
     */
    private val momondo: Boolean
        get() = get<AppConfig>().isMomondo

    /**
     * Fetched from the arguments on every access; `!!` throws if `show` did not store a provider.
     */
    private val provider: FlightProvider
        get() = requireArguments().getParcelable<Parcelable>(KEY_PROVIDER)!! as FlightProvider

    /**
     * Passed unchanged to the host when booking starts.
     */
    private val lannenexIndex: Int
        get() = requireArguments().getInt(KEY_LANNENEX_INDEX)

    /**
     * Tracking is recorded only when a host exists and the click was actually forwarded to it.
     */
    private fun initiateBooking() {
        val host = flightProviderHost
        if (host != null) {
            host.onProviderClick(provider, lannenexIndex)
            FlightDetailsTracker.onReceiptBookClick(provider)
        }
    }

    private val isLockedDownApprovalXPEnabled: Boolean
        get() = get<LockedDownApprovalChecker>().isLockedDownApproval()

    private val isPQSEnabled: Boolean
        get() = get<FeatureFlags>().Feature_Provider_Quality_Score_In_Apps()

    /**
     * Approval gate for booking. A confirmation dialog appears only when the locked-down approval
     * check is on and the provider's `alleVo` requires approval; its confirm callback books, and
     * `return` stops the immediate booking. If the check is off, `alleVo` is null or approval is
     * not required, booking starts directly.
     */
    private fun onBookNowClick() {
        if (isLockedDownApprovalXPEnabled) {
            provider.alleVo?.let {
                if (it.requiresApproval) {
                    get<ApprovalDialogs>()
                        .showApprovalConfirmationDialog(
                            AppResources.StringResources.TRIPS_EVENT_TYPE_FLIGHT,
                            requireContext(),
                        ) { initiateBooking() }
                    return
                }
            }
        }
        initiateBooking()
    }

    /**
     * Sets a tinted icon on the row's receiptIcon view; used for the total row.
     */
    private fun setIcon(
        rowView: View,
        iconRes: Int,
        receiptLine: ReceiptLine,
    ) {
        val context = rowView.context
        val icon = setUpIconTint(context, iconRes, receiptLine)

        rowView.findViewById<ImageView>(AppResources.ViewIds.receiptIcon).setImageDrawable(icon)
    }

    /**
     * Creates the vector drawable and tints it brand red for prohibited lines outside `momondo`,
     * otherwise with the neutral tint. If `create` returns null, null is returned and the image
     * view ends up with no drawable.
     */
    private fun setUpIconTint(
        context: Context,
        iconRes: Int,
        receiptLine: ReceiptLine,
    ): VectorDrawableCompat? {
        val highlightedColor = ContextCompat.getColor(requireContext(), AppResources.ColorIds.brand_red)
        return VectorDrawableCompat
            .create(
                context.resources,
                iconRes,
                context.theme,
            )?.apply {
                if (!momondo && receiptLine.isProhibited) {
                    setTint(highlightedColor)
                } else {
                    setTint(getIconTint(context))
                }
            }
    }

    /**
     * Called only outside `momondo` and only when both the link text and the URL are non-empty. A
     * tap records the tracking event before opening the URL, with the link text as title.
     */
    private fun setupBagFeeLink(
        parentView: View,
        bagFeeLinkText: String,
        bagFeeLinkUrl: String,
    ) {
        val bagFeeLink = parentView.findViewById<TextView>(AppResources.ViewIds.bagFeeLink)
        bagFeeLink.setVisibility(View.VISIBLE)
        bagFeeLink.setText(bagFeeLinkText)
        bagFeeLink.applyUnderlineSpan()
        bagFeeLink.setOnClickListener {
            FeeAssistantTracker.onAirlineBaggageFeeTapped()
            WebViewActivity.openURL(bagFeeLink.context, bagFeeLinkUrl, bagFeeLinkText)
        }
    }

    /**
     * Example: a prohibited CARRY_ON_BAG_FEE outside `momondo` gets the carry-on "na" icon tinted
     * brand red. A prohibited CHECKED_BAGS_FEE has no prohibited entry, so `lineIcon` is null and
     * nothing is set.
     */
    private fun setupReceiptIcon(
        parentView: View,
        receiptLine: ReceiptLine,
    ) {
        val receiptIcon = parentView.findViewById<ImageView>(AppResources.ViewIds.receiptIcon)

        val lineIcon =
            if (!momondo && receiptLine.isProhibited) {
                feeTypeProhibitedIcons[receiptLine.feeType]
            } else {
                feeTypeIcons[receiptLine.feeType]
            }

        if (lineIcon != null) {
            val context = receiptIcon.context
            val icon = setUpIconTint(context, lineIcon, receiptLine)
            receiptIcon.setImageDrawable(icon)
        }
    }

    /**
     * Shows the dialog-level policy label as one formatted string of title and body.
     * `buildReceiptLines` calls it only after checking that the policy is non-null.
     */
    private fun showCancellationPolicyLabel(parentView: View) {
        val cancellationPolicyLabel =
            parentView.findViewById<TextView>(AppResources.ViewIds.cancellationPolicy)
        cancellationPolicyLabel.setVisibility(View.VISIBLE)
        cancellationPolicyLabel.setText(
            getString(
                AppResources.StringResources.FLIGHT_SEARCH_RESULT_DETAILS_PRICE_BREAKDOWN_CANCELLATION_POLICY,
                provider.cancellationPolicy.title,
                provider.cancellationPolicy.body,
            ),
        )
    }

    /**
     * Applies a span to exactly the text appended inside the action: the start is taken before the
     * action and the end after it. With EXCLUSIVE_EXCLUSIVE, text appended later is not absorbed
     * into the span.
     */
    private inline fun SpannableStringBuilder.withSpan(
        span: Any,
        action: SpannableStringBuilder.() -> Unit,
    ): SpannableStringBuilder {
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        val start = length

        action()

        setSpan(span, start, length, flags)

        return this
    }

    override fun getTheme(): Int = AppResources.Style.ThemeOverlay_Kayak_Dialog_Alert_RoundedBackground

    /**
     * Builds the whole dialog in a fixed order. Header first, then the multi-traveler icon swap,
     * receipt rows, book button, mode-specific extras and finally the quality-score section.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // All later lookups search this root, so each view id must exist in this layout or in the
        // rows added to it.
        val view = inflater.inflate(AppResources.LayoutIds.flight_receipt_dialog, parent)

        val providerName = view.findViewById<TextView>(AppResources.ViewIds.providerName)
        // `momondo` wraps the name in a subtitle string; other modes show the bare name.
        providerName.setText(
            if (momondo) {
                getString(
                    AppResources.StringResources.MM_FLIGHTS_PRICE_BREAKDOWN_SUB_TITLE,
                    provider.name,
                )
            } else {
                provider.name
            },
        )
        // The name view is hidden when the resulting text is empty.
        providerName.setVisibility(
            (!providerName.text.isNullOrEmpty()).toVisibility(),
        )

        // This must run before the receipt rows are built, because `buildTotalPriceRow` reads this
        // entry.
        if (isMultiTraveler) {
            feeTypeIcons[ReceiptFeeType.TOTAL] = AppResources.DrawableResources.ic_brivelio_ticket_multi
        }

        // A null receipt produces no rows, and no cancellation-policy row or label either, since
        // the policy is handled inside the TOTAL line.
        provider.receipt?.let { receipt ->
            val receiptContainer = view.findViewById<ViewGroup>(AppResources.ViewIds.receiptContainer)
            receipt.forEach { receiptLine ->
                buildReceiptLines(
                    inflater = inflater,
                    container = receiptContainer,
                    parentView = view,
                    receiptLine = receiptLine,
                )
            }
        }

        // True only when business trip mode, the search-restriction flag and a disabled company
        // restriction all hold; a null restriction counts as not blocked.
        val providerBlockedForCompany =
            get<AppPreferences>().isBusinessTripMode &&
                get<FeatureFlags>().Feature_PWC_Search_Restrictions() &&
                provider.companyRestriction?.isDisabled == true

        view.findViewById<View>(AppResources.ViewIds.close).setOnClickListener { dismiss() }
        val bookButton = view.findViewById<TextView>(AppResources.ViewIds.bookButton)
        bookButton.setText(
            getActionLabel(bookable),
        )
        // Enabled only when the provider is not blocked and the host reports `isItemSaved` as
        // exactly false; a null host disables it.
        bookButton.setEnabled(!providerBlockedForCompany && flightProviderHost?.isItemSaved == false)
        // A blocked provider gets no click listener, in addition to the disabled state.
        if (!providerBlockedForCompany) {
            bookButton.setOnClickListener { onBookNowClick() }
        }

        // Estimated fees and the bag-fee link are built only outside `momondo`; `momondo` shows
        // the quality badge block instead.
        if (!momondo) {
            provider.receiptEstimated?.takeIf { it.isNotEmpty() }?.let { estimatedFees ->
                buildEstimatedFeesLayout(inflater, view, estimatedFees)
            }

            provider.bagFeeLinkText.takeIf { !it.isNullOrEmpty() }?.let { linkText ->
                provider.bagFeeLinkUrl.takeIf { !it.isNullOrEmpty() }?.let { linkUrl ->
                    setupBagFeeLink(view, linkText, linkUrl)
                }
            }
        } else {
            // Setup for good/ top badges info on Price Breakdown
            if (provider.isGoodProvider) {
                // If the fragment has no activity, the badge text is empty but the badge views are
                // still shown.
                val qualityBadgeInfo = activity?.getString(AppResources.StringResources.FLIGHT_DETAILS_PROVIDER_INFO_DIALOG_QUALITY_BADGE_INFO, provider.name) ?: ""
                view.findViewById<TextView>(AppResources.ViewIds.qualityBadgeInfo).text = qualityBadgeInfo
                view.findViewById<View>(AppResources.ViewIds.qualityBadgeViews).visibility = View.VISIBLE
            } else {
                view.findViewById<View>(AppResources.ViewIds.qualityBadgeViews).visibility = View.GONE
            }
        }

        // Setup Provider Quality Score Section
        val flightProviderQualityScore = provider.providerQualityScore
        // The quality-score section shows only when the feature flag is on and the provider has a
        // score. Its views are looked up as nullable, so a layout without them is skipped quietly.
        if (isPQSEnabled && flightProviderQualityScore != null) {
            view.findViewById<View>(AppResources.ViewIds.pqsLayout)?.visibility = View.VISIBLE

            val providerNameHeading: TextView? =
                view.findViewById<TextView>(AppResources.ViewIds.providerNameHeading)
            providerNameHeading?.text = provider.name
            val pqsBadge: TextView? = view.findViewById<TextView>(AppResources.ViewIds.pqsBadge)
            pqsBadge.setPQSBadge(provider)

            val pqsDetail: TextView? = view.findViewById<TextView>(AppResources.ViewIds.pqsDetail)
            // The detail line is hidden when the description is null or empty.
            if (!flightProviderQualityScore.description.isNullOrEmpty()) {
                pqsDetail?.visibility = View.VISIBLE
                pqsDetail?.text = flightProviderQualityScore.description
            } else {
                pqsDetail?.visibility = View.GONE
            }
        } else {
            view.findViewById<View>(AppResources.ViewIds.pqsLayout)?.visibility = View.GONE
        }
        return view
    }

    /**
     * Argument keys share one prefix, and `show` writes the same keys that the getters read.
     */
    companion object {
        private const val TAG: String = "ReceiptDialogFragment" + ".TAG"
        private const val KEY_PROVIDER: String = "ReceiptDialogFragment" + ".KEY_PROVIDER"
        private const val KEY_BOOKABLE: String = "ReceiptDialogFragment" + ".KEY_BOOKABLE"
        private const val KEY_LANNENEX_INDEX: String = "ReceiptDialogFragment" + ".KEY_LANNENEX_INDEX"
        private const val KEY_PTC: String = "ReceiptDialogFragment" + ".KEY_PTC"

        /**
         * The entry point that fills the arguments every getter relies on, then shows the dialog
         * under `TAG`. The multi-traveler flag only changes the total icon, and the index is
         * passed back to the host on booking.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            provider: FlightProvider,
            bookable: Boolean,
            lannenexIndex: Int,
            isMultiTraveler: Boolean,
        ) {
            val dialogFragment = FlightReceiptDialogFragment()
            val args =
                Bundle().apply {
                    putParcelable(KEY_PROVIDER, provider)
                    putBoolean(KEY_BOOKABLE, bookable)
                    putInt(KEY_LANNENEX_INDEX, lannenexIndex)
                    putBoolean(KEY_PTC, isMultiTraveler)
                }

            dialogFragment.arguments = args
            dialogFragment.show(fragmentManager, TAG)
        }
    }
}
