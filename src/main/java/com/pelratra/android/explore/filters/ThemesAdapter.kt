/*
 * Shows selectable theme items in a RecyclerView, where index 0 acts as the "All themes" entry. A
 * click flips that item's isSelected LiveData in place, so whoever holds the passed list sees the
 * change too. The click then either resets the list so only index 0 is selected, or clears index
 * 0. It notifies the rows it touched and finally calls the listener.
 */
package com.pelratra.android.explore.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import app.explore.ui.EntertainmentItem
import com.pelratra.android.databinding.ExploreHorizontalFiltersThemesItemBinding

class ThemesAdapter(private val themesList: List<EntertainmentItem>,
                    private val listener: ThemeClickListener) : RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {

    class ThemeViewHolder(val binding: ExploreHorizontalFiltersThemesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(viewHolder: ThemeViewHolder, itemPosition: Int) {
        viewHolder.binding.item = themesList[itemPosition]
        viewHolder.binding.root.setOnClickListener {
            handleItemClick(itemPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ThemeViewHolder(DataBindingUtil.inflate(layoutInflater, AppResources.LayoutIds.explore_horizontal_filters_themes_adataper_item, parent, false))
    }

    /**
     * Index 0 is skipped; a null value counts as selected, since only an explicit false fails the
     * check.
     */
    private fun allThemesSelected(): Boolean {
        // all themes selected despite "All themes" theme
        return themesList.withIndex().all { (index, theme) -> theme.isSelected.value != false || index == 0 }
    }

    /**
     * Index 0 is skipped; a null value counts as unselected, since only an explicit true fails the
     * check.
     */
    private fun allThemesUnSelected(): Boolean {
        // all themes unselected despite "All themes" theme
        return themesList.withIndex().all { (index, theme) -> theme.isSelected.value != true || index == 0 }
    }

    private fun canAutoSelectAllFilters(): Boolean {
        // && binds tighter than ||, so all themes unselected is always enough, while all selected
        // also needs at least two themes besides index 0; with [All, A], selecting A leaves A
        // selected alone.
        return allThemesUnSelected() || allThemesSelected() && themesListHasMoreThanOneFilter()
    }

    private fun handleItemClick(itemPosition: Int) {
        // The toggle comes first so canAutoSelectAllFilters sees the new state; e.g. [All=false,
        // A=true, B=false] and B clicked makes every theme selected, so the list resets to All
        // only.
        themesList[itemPosition].isSelected.value = !themesList[itemPosition].isSelected.value!!
        if (itemPosition == 0 || canAutoSelectAllFilters()) {
            // "All themes" clicked, or all other themes selected or unselected => mark "All themes" theme as only one selected
            themesList.forEach {
                it.isSelected.value = false
            }
            themesList[0].isSelected.value = true
            // The whole range is refreshed because the reset may have changed every row.
            notifyItemRangeChanged(0, itemCount)
        } else {
            if (themesList[0].isSelected.value == true) {
                themesList[0].isSelected.value = false
                notifyItemChanged(0)
            }
            // This branch leaves index 0 and the clicked row as the only changed rows.
            notifyItemChanged(itemPosition)
        }

        listener.onThemeClicked()
    }

    /**
     * Size above 2 means index 0 plus at least two real themes.
     */
    private fun themesListHasMoreThanOneFilter() = themesList.size > 2

    override fun getItemCount(): Int {
        return themesList.size
    }

    interface ThemeClickListener {
        fun onThemeClicked()
    }
}
