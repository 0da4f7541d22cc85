/*
 * Feeds a spinner with one row per FareType constant, in enum declaration order, so each position
 * maps straight onto FareType.values(). The closed view and the dropdown rows both reuse a
 * recycled view when one is given and otherwise inflate their own layout. Each row then shows the
 * string that getText picks.
 */
package com.pelratra.android.elvavo.params.inline.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.pelratra.android.AppResources
import com.pelratra.android.search.flight.data.model.FareType

class FareTypeSpinnerAdapter : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int {
        return FareType.values().size
    }

    override fun getItem(position: Int): FareType {
        return FareType.values()[position]
    }

    /**
     * The position also serves as the stable id, since an enum's set of constants cannot change at
     * runtime.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.elvavo_inlinesearch_fare_type_row, parent, false)
        view?.findViewById<TextView>(AppResources.id.fareTypeText)?.setText(getText(getItem(position)))
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // the dropdown row layout is itself the TextView
        val view = convertView ?: LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.elvavo_inlinesearch_fare_type_dropdown_row, parent, false)
        (view as TextView?)?.setText(getText(getItem(position)))
        return view
    }

    /**
     * Only REFUNDABLE_FARES gets its own label, and every other constant shows the all-fares
     * string.
     */
    private fun getText(fareType: FareType): Int {
        return if (fareType == FareType.REFUNDABLE_FARES) {
            AppResources.string.FLIGHT_FILTER_REFUNDABLE_FARES
        } else {
            AppResources.string.FLIGHT_FILTER_ALL_FARES
        }
    }
}
