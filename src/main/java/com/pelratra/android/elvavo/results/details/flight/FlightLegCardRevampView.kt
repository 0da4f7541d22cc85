/*
 * Builds a vertical card for one flight leg. configure sizes two id arrays from the leg's segment
 * count, inflates one segment view per segment with a layover view between neighbours, and
 * configures them from search-result segments. readDetailsResponse later fills the same views from
 * the detail response for that leg. Children are found by ids stored in the arrays, generated once
 * and kept. Saving those arrays lets onRestoreInstanceState re-inflate children with the same ids
 * before the framework restores each child's own state. configure or a restore must come before
 * readDetailsResponse, since both arrays are lateinit.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.animation.LayoutTransition
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.pelratra.android.elvavo.model.flight.FlightDetailLeg
import com.pelratra.android.elvavo.model.flight.FlightDetailSegment
import com.pelratra.android.elvavo.model.flight.FlightDetailsResponse
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultLeg
import com.pelratra.android.elvavo.model.flight.MergedFlightSearchResultSegment

/**
 * Represents a leg of a flight at a high level.
 */
class FlightLegCardRevampView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Parcels the two id arrays so re-inflated children get their old ids back; when saving, the
     * widget's arrays are taken by reference.
     */
    class SavedState : View.BaseSavedState {
        var segmentLayoutIds: IntArray
        var layoverViewIds: IntArray

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

        constructor(parcel: Parcel) : super(parcel) {
            // Non-null is assumed because writeToParcel always writes both arrays.
            segmentLayoutIds = parcel.createIntArray()!!
            layoverViewIds = parcel.createIntArray()!!
        }

        constructor(superState: Parcelable?, widget: FlightLegCardRevampView) : super(superState) {
            segmentLayoutIds = widget.segmentLayoutIds
            layoverViewIds = widget.layoverViewIds
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeIntArray(segmentLayoutIds)
            dest.writeIntArray(layoverViewIds)
        }
    }

    /**
     * One id per segment. The id is maintained here so that updates to the UI can configure the different segments.
     */
    lateinit var segmentLayoutIds: IntArray

    /**
     * Sized like segmentLayoutIds, but index 0 is never used because a layover only precedes
     * segments 1 and up. A 0 entry means no id has been generated yet.
     */
    lateinit var layoverViewIds: IntArray


    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Animate changes in the layout of the children
        val layoutTransition = LayoutTransition()
        // CHANGING also animates children whose bounds change, not only views being added or
        // removed.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        this.layoutTransition = layoutTransition
    }

    private fun inflateViews() {
        // Clearing first keeps a repeated configure or restore from stacking duplicate children.
        removeAllViews()

        // For three segments the children are segment 0, layover 1, segment 1, layover 2, segment
        // 2.
        for (i in segmentLayoutIds.indices) {

            // Add a layover view before every segment except the first one.
            if (i > 0) {
                val layoverView = FlightLayoverRevampLayout(context).also { view -> view.id = computeLayoverViewId(i) }
                addView(layoverView)
            }

            val segmentView = FlightSegmentRevampLayout(context).also { view -> view.id = computeSegmentLayoutId(index = i) }
            addView(segmentView)

        }
    }

    private fun computeLayoverViewId(index: Int): Int {
        val id = layoverViewIds[index]
        // Zero means unassigned; a new id is generated once and stored, so later lookups and
        // restored state reuse it.
        if (id == 0) {
            val newId = View.generateViewId()
            layoverViewIds[index] = newId
            return newId
        }
        return id
    }

    private fun computeSegmentLayoutId(index: Int): Int {
        val id = segmentLayoutIds[index]
        if (id == 0) {
            val newId = View.generateViewId()
            segmentLayoutIds[index] = newId
            return newId
        }
        return id
    }

    private fun configureViews(leg: MergedFlightSearchResultLeg) {
        // Configure each segment, then the layover view between it and the next segment.
        for (index in segmentLayoutIds.indices) {
            // Leg segments must be MergedFlightSearchResultSegment and at least as many as the
            // array size, or the cast or index throws.
            val currentMergedFlightSearchResultSegment = leg.segments[index] as MergedFlightSearchResultSegment
            val layout: FlightSegmentRevampLayout = findViewById(computeSegmentLayoutId(index))

            layout.configure(leg = leg, currentMergedFlightSearchResultSegment)

            val nextIndex = index + 1

            // The layover at nextIndex sits before segment nextIndex, so it gets this segment and
            // the next one; the last segment has no layover after it.
            if (nextIndex < layoverViewIds.size) {
                // Configure the layover layout
                val layoverLayout: FlightLayoverRevampLayout = findViewById(computeLayoverViewId(index = nextIndex))
                layoverLayout.configure(currentMergedFlightSearchResultSegment, leg.segments[nextIndex] as MergedFlightSearchResultSegment)
            }
        }
    }

    /**
     * Configure an instance of this view with an immutable flight leg description.
     */
    fun configure(leg: MergedFlightSearchResultLeg) {
        val numItems = leg.segments.count()
        // Fresh zeroed arrays force new ids for every child on each configure.
        segmentLayoutIds = IntArray(numItems)
        layoverViewIds = IntArray(numItems)

        inflateViews()
        configureViews(leg)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            segmentLayoutIds = state.segmentLayoutIds
            layoverViewIds = state.layoverViewIds
            // This only re-inflates; the children get their content from their own restored state,
            // not from reconfiguring here.
            inflateViews()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, this)
    }

    /**
     * Populates the segment and layover views with the details of the given leg of the response.
     */
    fun readDetailsResponse(response: FlightDetailsResponse, legnum: Int) {
        // Detail segments are matched by position to the views created in configure.
        val leg = response.legs[legnum] as FlightDetailLeg
        val detailSegments = leg.segments

        for (i in segmentLayoutIds.indices) {
            val segmentLayout: FlightSegmentRevampLayout = findViewById(computeSegmentLayoutId(i))
            val detailSegment = detailSegments[i] as FlightDetailSegment

            segmentLayout.setDetailSegment(detailSegment)

            val nextIndex = i + 1

            if (nextIndex < layoverViewIds.count()) {

                // Configure the layover layout
                val layoverLayout : FlightLayoverRevampLayout  = findViewById(computeLayoverViewId(nextIndex))
                // Mirrors configureViews: each layover receives the detail segment before and
                // after it.
                layoverLayout.readDetailsResponse(detailSegment, detailSegments[nextIndex] as FlightDetailSegment)
            }
        }
    }
}
