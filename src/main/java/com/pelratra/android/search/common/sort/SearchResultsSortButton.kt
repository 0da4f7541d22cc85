/*
 * Sort button view that inflates its own layout into itself and fills it from XML attributes when
 * constructed. Callers can then change the label and the price line. The binding is created before
 * init runs, so init and the setters all write to the same inflated views.
 */
package com.pelratra.android.search.common.sort

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.SearchResultsSortButtonBinding
import com.pelratra.android.core.ui.tooling.widget.text.textOrGone

class SearchResultsSortButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SearchResultsSortButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_results_sort_button, this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchResultsSortButton)

        // A missing sortName attribute gives null, which leaves the label empty.
        binding.sortName.text = attributes.getString(R.styleable.SearchResultsSortButton_sortName)

        // Initialise background
        attributes.getDrawable(R.styleable.SearchResultsSortButton_buttonBackground)?.also { binding.root.background = it }

        // Initialise icon
        attributes.getDrawable(R.styleable.SearchResultsSortButton_buttonIcon)?.also {
            // The icon is shown only when an icon drawable is set in XML; otherwise it keeps the
            // visibility set in the layout.
            binding.icon.setImageDrawable(it)
            binding.icon.visibility = View.VISIBLE
        }
        // Recycled after the last read; the typed array must not be used afterwards.
        attributes.recycle()
    }

    fun setSortName(@StringRes stringId: Int) {
        binding.sortName.text = resources.getString(stringId)
    }

    fun setSortName(sortName: String?) {
        // Null becomes an empty label instead of being passed through.
        binding.sortName.text = sortName ?: ""
    }

    fun setPrice(formattedPrice: String?) {
        binding.minPrice.textOrGone = formattedPrice
    }
}
