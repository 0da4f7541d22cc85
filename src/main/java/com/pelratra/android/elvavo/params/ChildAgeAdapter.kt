/*
 * Fills a RecyclerView list of child ages in which each row's position is the age it shows. Only
 * the row whose position equals checkedItem is drawn checked. Every row gets the same listener, so
 * a tap reports that row's age.
 */
package com.pelratra.android.elvavo.params

import functions.ValueCallback2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources

class ChildAgeAdapter(private val checkedItem: Int, private val listener: ValueCallback2<Int>) : RecyclerView.Adapter<ChildAgeViewHolder>() {
    override fun onBindViewHolder(viewHolder: ChildAgeViewHolder, position: Int) {
        // A checkedItem outside 0 to 17 leaves every row unchecked.
        val isChecked = checkedItem == position
        viewHolder.bindTo(position, isChecked, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildAgeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(AppResources.LayoutIds.hotelsearch_params_search_options_child_age_dialog_item, parent, false)
        return ChildAgeViewHolder(itemView)
    }

    // one item per age, from 0 to 17
    override fun getItemCount(): Int {
        return 18
    }
}
