/*
 * Shows one fare family as a selectable row inside a FareOptionAccordion, with its name, the
 * cheapest provider price and an expandable list of feature rows. configure must run after the
 * view is attached to the accordion, because it reaches the accordion through parent.parent. It
 * also needs tag set to a String, since clicks on the row or its button pass that tag to
 * setCheckedSection. The expander toggles the features list and starts a delayed transition on the
 * parent just before each visibility change. isChecked, setName and setPrice read or write the
 * inflated binding directly.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.pelratra.android.core.util.PriceUtils
import com.pelratra.android.databinding.FareOptionSectionBinding
import com.pelratra.android.databinding.FareOptionSectionFeatureRowBinding
import com.pelratra.android.preferences.PriceDisplayMode
import com.pelratra.android.elvavo.model.flight.FareFamily
import com.pelratra.android.elvavo.model.flight.FareFamilyFeature
import com.pelratra.android.elvavo.model.flight.FlightProvider

class FareOptionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent true, so its root becomes a child of this view.
     */
    val binding: FareOptionSectionBinding

    init {
        binding = FareOptionSectionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Relies on the features container having a LayoutTransition from its layout. Adding
        // CHANGING makes bound changes of its children animate, not only their additions and
        // removals.
        binding.fareOptionFeatures.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * Fade-out, bounds change and SectionTransition run together, then a fade-in follows.
     * beginDelayedTransition records the current state, so it must be called before the visibility
     * change it animates.
     */
    private fun animateCollapse() {
        val transitionSet = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
        }
        TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
            addTransition(ChangeBounds())
            addTransition(SectionTransition())
        }.let(transitionSet::addTransition)
        transitionSet.addTransition(Fade(Fade.IN))
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transitionSet)
    }

    /**
     * Builds the same transition set as animateCollapse, so both directions animate alike.
     */
    private fun animateExpand() {
        val transitionSet = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
        }
        TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
            addTransition(ChangeBounds())
            addTransition(SectionTransition())
        }.let(transitionSet::addTransition)
        transitionSet.addTransition(Fade(Fade.IN))
        TransitionManager.beginDelayedTransition(parent as ViewGroup, transitionSet)
    }

    /**
     * Maps each provider index to its provider and keeps the minimum. It returns null when
     * providerIndices is null or empty. Example: a penalized provider at 80 and an unpenalized one
     * at 100 yield 100.
     */
    private fun getCheapestPrice(fareFamily: FareFamily, providers: List<FlightProvider>): String? {
        return fareFamily.providerIndices?.map { providers[it] }
            ?.minWithOrNull { o1, o2 ->
                val o1Penalized = o1?.isPenalized ?: false
                val o2Penalized = o2?.isPenalized ?: false
                // A penalized provider compares higher than an unpenalized one, so an unpenalized
                // price is chosen over it. Only when both or neither are penalized does
                // compareCheapest decide.
                if (o1Penalized && !o2Penalized) {
                    1
                } else if (o2Penalized && !o1Penalized) {
                    -1
                } else {
                    PriceUtils.compareCheapest(o1?.totalPrice, o2?.totalPrice)
                }
            }
            ?.let { PriceDisplayMode.getRoundedPriceDisplay(context, it) }
    }

    fun configure(fareFamily: FareFamily, providers: List<FlightProvider>) {
        // Casts the grandparent, so this throws if the section is not nested two levels inside a
        // FareOptionAccordion.
        val accordion: FareOptionAccordion = parent.parent as FareOptionAccordion
        setOnClickListener {
            accordion.setCheckedSection(tag as String)
        }
        binding.fareOptionButton.setOnClickListener {
            accordion.setCheckedSection(tag as String)
        }
        binding.fareOptionName.text = fareFamily.displayName
        binding.fareOptionPrice.text = getCheapestPrice(fareFamily, providers)
        // Clears rows from any earlier call so reconfiguring does not duplicate features.
        binding.fareOptionFeatures.removeAllViews()

        var hasFeatures = false
        fareFamily.features?.filter { it.shouldDisplayFeature() }?.forEach {
            hasFeatures = true
            val featureRowBinding: FareOptionSectionFeatureRowBinding = FareOptionSectionFeatureRowBinding.inflate(
                LayoutInflater.from(context),
                binding.fareOptionFeatures,
                false
            )
            featureRowBinding.viewModel = FareFamilyFeatureItem(it)
            binding.fareOptionFeatures.addView(featureRowBinding.root)
        }

        if (hasFeatures) {
            binding.expanderCollapser.visibility = View.VISIBLE
        }

        // Branches on the list's current visibility. Each branch starts its transition before
        // changing visibility and flips the arrow to match the new state.
        binding.expanderCollapser.setOnClickListener {
            if (binding.fareOptionFeatures.visibility == View.VISIBLE) {
                animateCollapse()
                binding.fareOptionFeatures.visibility = View.GONE
                binding.expanderCollapser.rotation = ROTATION_POINTING_DOWN
            } else {
                animateExpand()
                binding.fareOptionFeatures.visibility = View.VISIBLE
                binding.expanderCollapser.rotation = ROTATION_POINTING_UP
            }
        }
    }

    var isChecked: Boolean
        get() {
            return binding.fareOptionButton.isChecked
        }
        set(checked) {
            binding.fareOptionButton.isChecked = checked
        }

    fun setName(text: String) {
        binding.fareOptionName.text = text
    }

    fun setPrice(price: String) {
        binding.fareOptionPrice.text = price
    }

    companion object {

        /**
         * Rotation in degrees for the expander icon: 0 while collapsed, 180 while expanded.
         */
        const val ROTATION_POINTING_DOWN = 0f
        const val ROTATION_POINTING_UP = 180f

    }
}
