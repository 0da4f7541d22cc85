/*
 * Renders the fare families of a flight details response as a list of checkable sections with
 * dividers between them, plus one baggage reminder line. Assigning viewModel starts observing its
 * responseLiveData, and each emitted response rebuilds the whole list through loadResponse.
 * readResponse only posts to that live data, so the rebuild happens later, when the observer runs.
 * The checked fare family code lives in the view model's checkedFareFamilyId, which loadResponse
 * seeds and setCheckedSection updates, so the choice survives each rebuild.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.LayoutTransition
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.text.spans.SpanClickListener
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.spannable.WebViewLinkSpan
import com.pelratra.android.core.toolkit.text.makeSpanTextClickable
import com.pelratra.android.core.util.ContextUtils.castContextTo
import com.pelratra.android.databinding.FareOptionAccordionBinding
import com.pelratra.android.elvavo.model.common.TabListProviderDisplayDataItem
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.FlightProvider
import com.pelratra.android.elvavo.model.flight.FlightProvider.ReceiptLine.ReceiptFeeType.CARRY_ON_BAG_FEE
import com.pelratra.android.elvavo.model.flight.FlightProvider.ReceiptLine.ReceiptFeeType.CHECKED_BAGS_FEE

class FareOptionAccordion @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = FareOptionAccordionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The observer's lifecycle owner is the hosting BaseActivity; if castContextTo yields null,
     * the !! throws.
     */
    var viewModel: FlightDetailsViewModel? = null
        set(value) {
            field = value
            value?.responseLiveData?.observe(castContextTo(context, BaseActivity::class.java)!!) {
                loadResponse()
            }
        }

    init {
        orientation = VERTICAL
        // CHANGING animates size changes of children that are not caused by adding or removing
        // views, such as a section resizing.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Clips the accordion's children to the accordion's outline.
        binding.fareFamilyAccordion.clipToOutline = true
    }

    /**
     * Does nothing until the live data holds a response; otherwise it discards every section and
     * divider and inflates them again.
     */
    private fun loadResponse() {
        viewModel?.responseLiveData?.value?.let { flightDetailsResponse ->
            visibility = if (flightDetailsResponse.fareFamilies.isNullOrEmpty()) GONE else VISIBLE
            // The checked-change listener is cleared before the children are removed, and it is
            // not set again here.
            binding.fareFamilyAccordion.setOnCheckedChangeListener(null)
            binding.fareFamilyAccordion.removeAllViews()

            // A provider is used only when the accordion is shown and providers is non-null and
            // non-empty; otherwise the baggage reminder text is left as it was.
            val displayProvider = if (visibility == VISIBLE) {
                flightDetailsResponse.providers?.let {
                    if (it.isEmpty()) {
                        null
                    } else {
                        flightDetailsResponse.primaryProvider
                    }
                }
            } else {
                null
            }

            displayProvider?.let {
                populateBaggageInfo(it)
            }

            // When no code is stored yet, it is seeded from the selected tab of the first
            // TabListProviderDisplayDataItem in the first providerDisplays entry.
            if (viewModel?.checkedFareFamilyId?.value == null) {
                flightDetailsResponse.providerDisplays?.firstOrNull()?.let {
                    it.filterIsInstance<TabListProviderDisplayDataItem>().firstOrNull()?.tabs?.find { it.isSelected }?.let {
                        viewModel?.checkedFareFamilyId?.value = it.id
                    }
                }
            }
            // True when the checked id matches none of the fare families; the first section is then checked instead
            val checkedSelectedFareFamilyIdKey = flightDetailsResponse.fareFamilies?.none { it.code == viewModel?.checkedFareFamilyId?.value } ?: false

            // Example with codes A, B, C. If the stored code is X, index 0 stores A and is
            // checked, and B and C are unchecked. If it is B, only B is checked. If it is null,
            // index 0 stores A, so the later sections compare against A.
            flightDetailsResponse.fareFamilies?.forEachIndexed { index, fareFamily ->
                val fareOptionSection = LayoutInflater.from(context).inflate(R.layout.fare_option_section_styled, binding.fareFamilyAccordion, false) as FareOptionSection
                fareOptionSection.id = View.generateViewId()
                // The tag holds the fare family code that setCheckedSection matches against.
                fareOptionSection.tag = fareFamily.code
                if (viewModel?.checkedFareFamilyId?.value == null || (index == 0 && checkedSelectedFareFamilyIdKey)) {
                    viewModel?.checkedFareFamilyId?.value = fareOptionSection.tag as String
                    fareOptionSection.isChecked = true
                } else {
                    fareOptionSection.isChecked = viewModel?.checkedFareFamilyId?.value == fareOptionSection.tag
                }
                binding.fareFamilyAccordion.addView(fareOptionSection)
                fareOptionSection.configure(fareFamily, flightDetailsResponse.providers)

                // Adds a divider only between sections. With three families, indices 0 and 1 get
                // one and index 2 does not.
                if (index < (flightDetailsResponse.fareFamilies?.size?.minus(1) ?: 0)) {
                    inflate(context, R.layout.fare_option_divider, binding.fareFamilyAccordion)
                }
            }
        }
    }

    private fun populateBaggageFeeInfoReminder(displayProvider: FlightProvider) {
        val bagFeeLinkText = displayProvider.bagFeeLinkText
        val bagFeeLinkUrl = displayProvider.bagFeeLinkUrl
        val baggageFeeLinkReminder = context.getString(R.string.FLIGHT_DETAILS_BAGGAGE_FEES_REMINDER)
        // If either the link text or the URL is missing, nothing is written and any earlier text
        // stays.
        if (bagFeeLinkText.isNullOrEmpty() || bagFeeLinkUrl.isNullOrEmpty()) {
            return
        }
        // The link text is wrapped in TAG_MARKER on both sides before it is passed to
        // makeSpanTextClickable together with the span.
        val toBeCompleteDesc = baggageFeeLinkReminder + " " + TAG_MARKER + bagFeeLinkText + TAG_MARKER + ". "
        val webViewLinkSpan = WebViewLinkSpan(bagFeeLinkUrl, false)

        binding.baggageFeeReminder.text = toBeCompleteDesc.makeSpanTextClickable(
            context,
            webViewLinkSpan,
            R.style.GenericSpanTextClickable,
        )
        // LinkMovementMethod is what lets the clickable span in the TextView receive taps.
        binding.baggageFeeReminder.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only the first receipt line of each fee type is read. The fee link is shown when neither has
     * allowances; otherwise the policy hint is shown.
     */
    private fun populateBaggageInfo(displayProvider: FlightProvider) {
        val carryOnAllowance = displayProvider.receipt?.firstOrNull { it.feeType == CARRY_ON_BAG_FEE }?.allowances
        val bagAllowance = displayProvider.receipt?.firstOrNull { it.feeType == CHECKED_BAGS_FEE }?.allowances
        if (carryOnAllowance.isNullOrEmpty() && bagAllowance.isNullOrEmpty()) {
            populateBaggageFeeInfoReminder(displayProvider)
        } else {
            populateBaggagePolicySpan(displayProvider)
        }
    }

    private fun populateBaggagePolicySpan(b: FlightProvider) {
        val baggagePolicyText = context.getString(R.string.FLIGHT_DETAILS_BAGGAGE_POLICY_HINT)
        val baggageFeeReminder = context.getString(R.string.FLIGHT_DETAILS_BAGGAGE_FEES_REMINDER)
        val toBeCompleteDesc = baggageFeeReminder + " " + TAG_MARKER + baggagePolicyText + TAG_MARKER

        binding.baggageFeeReminder.text = toBeCompleteDesc.makeSpanTextClickable(
            context,
            object : SpanClickListener() {
                override fun onClick(view: View) {
                    // The tap does nothing unless the context resolves to
                    // StreamingFlightResultDetailsActivity.
                    castContextTo(context, StreamingFlightResultDetailsActivity::class.java)?.onBaggagePolicyClick(b)
                }
            },
            R.style.GenericSpanTextClickable,
        )
        binding.baggageFeeReminder.movementMethod = LinkMovementMethod.getInstance()
    }

    fun readResponse(response: FlightDetailsResponse) {
        // Nothing happens when viewModel is null. Otherwise postValue delivers the response on the
        // main thread, where the observer calls loadResponse.
        viewModel?.responseLiveData?.postValue(response)
    }

    /**
     * Divider children are skipped by the type filter, and a code that matches no tag leaves every
     * section unchecked. The code is still stored, so the next rebuild falls back to the first
     * section.
     */
    fun setCheckedSection(checkedFareFamilyId: String) {
        (0 until binding.fareFamilyAccordion.childCount).map { binding.fareFamilyAccordion.getChildAt(it) }.filterIsInstance<FareOptionSection>().forEach {
            it.isChecked = it.tag == checkedFareFamilyId
        }
        viewModel?.checkedFareFamilyId?.value = checkedFareFamilyId
    }

    companion object {
        private const val TAG_MARKER = "\u00B6"
    }
}
