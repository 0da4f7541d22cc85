/*
 * Shows a dialog that lists, per airline, the carry-on and checked-bag allowances found in a
 * flight provider's receipt. show() stores the provider in the fragment arguments. onCreateView
 * takes the first carry-on and the first checked-bag fee line and chooses which airline names to
 * show. It then builds one AirlineBaggagePolicy per name with getAirlineBaggagePolicy and inflates
 * a section for each through buildAirlineSection, which adds feature rows with buildFeatureRow.
 * The provider is read back from the arguments on every access, so the arguments must be set
 * before views are built or the link is clicked.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.pelratra.android.AppConfig
import com.pelratra.android.R
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.tracking.elvavo.FlightDetailsTracker
import com.pelratra.android.web.WebViewActivity
import org.koin.android.ext.android.getKoinScope

class FlightDatailsBaggagePolicyDialogFragment : DialogFragment() {

    /**
     * Unpacked again on each access, not cached; it throws if the arguments or the parcelable
     * under KEY_PROVIDER are missing.
     */
    private val provider: FlightProvider
        get() = requireArguments().getParcelable(KEY_PROVIDER)!!

    /**
     * Inflated without attaching so the caller decides where the section is added; the caller
     * passes shouldShowDivider as false only for the last section.
     */
    private fun buildAirlineSection(inflater: LayoutInflater, container: ViewGroup, airlinePolicy: AirlineBaggagePolicy, shouldShowAirlineName: Boolean, shouldShowDivider: Boolean): View {
        val airlineSection = inflater.inflate(R.layout.flight_baggage_policy_airline_section, container, false)

        val airlineName = airlineSection.findViewById<TextView>(R.id.airlineName)
        airlineName.visibility = if (shouldShowAirlineName) View.VISIBLE else View.GONE
        airlineName.text = airlinePolicy.airlineName

        airlineSection.findViewById<View>(R.id.sectionDivider).visibility = if (shouldShowDivider) View.VISIBLE else View.GONE

        // setupBagFeeLink runs only when both the link text and the URL are non-empty, so an empty
        // value on either side leaves the link view as the layout defines it.
        if (!airlinePolicy.allowanceLinkText.isNullOrEmpty() && !airlinePolicy.allowanceLink.isNullOrEmpty()) {
            setupBagFeeLink(airlineSection, airlinePolicy.allowanceLinkText, airlinePolicy.allowanceLink)
        }

        val featureContainer = airlineSection.findViewById<ViewGroup>(R.id.featureContainer)

        val carryOnPolicy = airlinePolicy.carryOn

        val checkedBagPolicy = airlinePolicy.checkedBag

        // The container is switched to visible only when at least one feature exists; rows are
        // added carry-on first, then checked bag.
        if (carryOnPolicy != null || checkedBagPolicy != null) {
            featureContainer.visibility = View.VISIBLE
        }

        carryOnPolicy?.let { featureContainer.addView(buildFeatureRow(inflater, featureContainer, it)) }
        checkedBagPolicy?.let { featureContainer.addView(buildFeatureRow(inflater, featureContainer, it)) }

        return airlineSection
    }

    private fun buildFeatureRow(inflater: LayoutInflater, container: ViewGroup, feature: BaggagePolicyFeature): View {
        val featureRow = inflater.inflate(R.layout.flight_baggage_policy_feature_row, container, false)

        val icon = featureRow.findViewById<ImageView>(R.id.featureIcon)
        icon.setImageDrawable(
            VectorDrawableCompat.create(icon.context.resources, feature.headerType.icon, icon.context.theme)
                ?.apply {
                    // If VectorDrawableCompat.create returns null, the apply block is skipped and
                    // setImageDrawable receives null, clearing the icon.
                    val iconColorResId = if (buildConfigHelper.isMomondo) R.color.brand_black else R.color.text_black
                    setTint(ContextCompat.getColor(icon.context, iconColorResId))
                })

        featureRow.findViewById<TextView>(R.id.featureRowTitle).run {
            text = context.getText(feature.headerType.title)
        }

        featureRow.findViewById<TextView>(R.id.featureDimension).text = feature.dimensions

        return featureRow
    }

    /**
     * Uses the first allowance in each list whose airline equals airlineName; a feature is created
     * only when that entry's allowance is non-null. missingData and airlineUrl prefer the
     * checked-bag entry and fall back to the carry-on entry.
     */
    private fun getAirlineBaggagePolicy(airlineName: String, carryOnReceiptLineAllowances: List<FlightProvider.ReceiptLineAllowance>?, checkedBagsReceiptLineAllowances: List<FlightProvider.ReceiptLineAllowance>?): AirlineBaggagePolicy {
        var carrierAllowance: FlightProvider.ReceiptLineAllowance? = null
        var carryOnFeature: BaggagePolicyFeature? = null
        carryOnReceiptLineAllowances
            ?.find { it.airline == airlineName }
            ?.also {
                carrierAllowance = it
                carryOnFeature = it.allowance?.let {
                    BaggagePolicyFeature(BaggageHeaderType.CARRY_ON, it)
                }
            }

        var checkedBagAllowance: FlightProvider.ReceiptLineAllowance? = null
        var checkedBagFeature: BaggagePolicyFeature? = null
        checkedBagsReceiptLineAllowances
            ?.find { it.airline == airlineName }
            ?.also {
                checkedBagAllowance = it
                checkedBagFeature = it.allowance?.let { BaggagePolicyFeature(BaggageHeaderType.CHECKED_BAG, it) }
            }

        // Example: a checked-bag entry with null missingData and a carry-on entry with a value
        // yields the carry-on value; if neither entry matched, the result is null.
        val missingData = checkedBagAllowance?.missingData
            ?: carrierAllowance?.missingData

        val airlineUrl = checkedBagAllowance?.airlineUrl
            ?: carrierAllowance?.airlineUrl

        return AirlineBaggagePolicy(airlineName, carryOnFeature, checkedBagFeature, missingData, airlineUrl)
    }

    /**
     * Each click is tracked before the web page opens, and the link text is passed to openURL
     * together with the URL.
     */
    private fun setupBagFeeLink(parentView: View, bagFeeLinkText: String, bagFeeLinkUrl: String) {
        parentView.findViewById<TextView>(R.id.bagFeeLink).apply {
            visibility = View.VISIBLE
            text = bagFeeLinkText

            setOnClickListener {
                FlightDetailsTracker.onAirlineBaggagePolicyClick(provider)
                WebViewActivity.openURL(context, bagFeeLinkUrl, bagFeeLinkText)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Kayak_Dialog_Alert_RoundedBackground)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(
            R.layout.flight_baggage_policy_dialog,
            container
        )

        val receipt = provider.receipt

        // Only the first receipt line of each fee type is read; later lines of the same type are
        // ignored.
        val carryOnLineItem = receipt?.firstOrNull {
            it.feeType == FlightProvider.ReceiptLine.ReceiptFeeType.CARRY_ON_BAG_FEE
        }

        val checkedBagsLineItem = receipt?.firstOrNull {
            it.feeType == FlightProvider.ReceiptLine.ReceiptFeeType.CHECKED_BAGS_FEE
        }

        // Allowances without an airline are dropped and repeated names collapse, so each airline
        // gets one section.
        val carryOnAirlineNames: List<String>? = carryOnLineItem?.allowances?.mapNotNull { it.airline }?.distinct()
        val checkedBagNames: List<String>? = checkedBagsLineItem?.allowances?.mapNotNull { it.airline }?.distinct()

        // When both lists are present, only airlines that appear in both are shown
        val airlineNames: List<String>? = when {
            // Example: carry-on [A, B] and checked [B, C] give [B]. A non-empty carry-on list with
            // a null or empty checked list is used as is. Otherwise the checked list is used, even
            // when it is empty.
            !carryOnAirlineNames.isNullOrEmpty() -> {
                when {
                    !checkedBagNames.isNullOrEmpty() -> carryOnAirlineNames.intersect(checkedBagNames).distinct()
                    else -> carryOnAirlineNames
                }
            }
            checkedBagNames != null -> checkedBagNames
            else -> null
        }

        // An empty or null name list is reported as a non-fatal error, and the dialog then shows
        // no airline sections.
        val airlineBaggagePolicies: List<AirlineBaggagePolicy> = if (!airlineNames.isNullOrEmpty()) {
            airlineNames.map {
                getAirlineBaggagePolicy(it, carryOnLineItem?.allowances, checkedBagsLineItem?.allowances)
            }
        } else {
            AppLog.crashlytics(IllegalStateException("AirlineNames is null or empty"))
            emptyList()
        }

        receipt?.let {
            val airlineContainer = layout.findViewById<ViewGroup>(R.id.airlineContainer)

            // Airline names appear only when there are two or more sections. With three policies,
            // indices 0 and 1 get a divider and index 2 does not.
            val shouldShowAirlineNames = airlineBaggagePolicies.size > 1
            airlineBaggagePolicies.forEachIndexed { index, airlineBaggagePolicy ->
                airlineContainer.addView(buildAirlineSection(inflater, airlineContainer, airlineBaggagePolicy, shouldShowAirlineNames, index != airlineBaggagePolicies.size - 1))
            }
        }

        layout.findViewById<View>(R.id.close).setOnClickListener { dismiss() }

        return layout
    }

    override fun onStart() {
        super.onStart()
        // The dialog must already exist by onStart; clearing the window background leaves only the
        // layout's own background visible.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Resolved from the Koin scope the first time buildFeatureRow reads it, then reused.
     */
    private val buildConfigHelper: AppConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    companion object {
        private const val KEY_PROVIDER = "BaggagePolicyDialogFragment.KEY_PROVIDER"
        private const val TAG = "BaggagePolicyDialogFragment.TAG"

        /**
         * The provider goes into the arguments so it is available to the provider getter.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, provider: FlightProvider) {
            FlightDatailsBaggagePolicyDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PROVIDER, provider)
                }
            }.show(fragmentManager, TAG)
        }
    }
}
