/*
 * A one-text view shows a filter label with an optional blue dot at its end. The dot appears only
 * when the filter is marked changed and the view is not selected. Both setters recompute it from
 * the stored flag and the current selection, so they can be called in either order. XML attributes
 * can preset the text and the changed flag.
 */
package com.pelratra.android.explore.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.ExploreHorizontalFilterStatesViewBinding

class ExploreHorizontalFilterStatesView @JvmOverloads constructor(context: Context,
                                                                  attrs: AttributeSet? = null,
                                                                  defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stored so setFilterIsSelected can redraw the dot without being told the changed state again.
     */
    private var isFilterChanged = false
    private val binding: ExploreHorizontalFilterStatesViewBinding

    init {
        binding =
            ExploreHorizontalFilterStatesViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Attributes are read only when the view comes from XML; the finally block returns the
        // TypedArray even if a read throws.
        if (attrs != null) {
            with(context.theme.obtainStyledAttributes(attrs, AppResources.StyleableIds.ExploreHorizontalFilterStatesView, 0, 0)) {
                try {
                    binding.filterViewText.text = getString(AppResources.StyleableIds.ExploreHorizontalFilterStatesView_filterViewText)
                    // Views start unselected, so a true attribute here shows the dot right away.
                    setFilterIsChanged(getBoolean(AppResources.StyleableIds.ExploreHorizontalFilterStatesView_filterIsChanged, false))
                } finally {
                    recycle()
                }
            }

        }
    }

    fun setFilterIsChanged(isFilterChanged: Boolean) {
        this.isFilterChanged = isFilterChanged
        // Only the end slot gets a drawable; 0 clears it, so the dot vanishes when the condition
        // fails.
        binding.filterViewText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isFilterChanged && !isSelected) AppResources.DrawableResources.circle_blue else 0,
                0
        )
    }

    fun setFilterIsSelected(isSelected: Boolean) {
        // The flag is set on both the container and the text, so selector-based text styling
        // follows along with the dot logic below.
        this.isSelected = isSelected
        binding.filterViewText.isSelected = isSelected
        binding.filterViewText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isFilterChanged && !isSelected) AppResources.DrawableResources.circle_blue else 0,
                0
        )
    }

    fun setFilterViewText(text: MutableLiveData<String?>) {
        // Only the current value is copied; later changes to the LiveData do not reach the text.
        binding.filterViewText.text = text.value
    }
}
