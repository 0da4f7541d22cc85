/*
 * A container inflates a fixed data-bound layout as its first child and can host one swappable
 * inner layout next to it. The inner layout is picked by resource id, from XML or through
 * setFilterLayoutId. It gets the main binding's view model as it is at inflation time. A view
 * model set later through setViewModel reaches only the main binding, so the order of calls
 * decides what the inner layout sees.
 */
package com.pelratra.android.explore.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelratra.android.AppResources
import com.pelratra.android.BR
import com.pelratra.android.databinding.ExploreHorizontalFilterViewBinding
import explore.filters.ExploreFiltersViewModel

class ExploreHorizontalFilterView @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            @AttrRes defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    companion object {
        /**
         * -1 marks "no inner layout" and is also the default when the XML attribute is absent.
         */
        const val EMPTY_STATE = -1
    }

    /**
     * Property initializers run before init, so the main layout is already child 0 when init calls
     * setFilterLayoutId.
     */
    private val binding: ExploreHorizontalFilterViewBinding = inflateLayout(AppResources.LayoutIds.explore_horizontal_filter_view) as ExploreHorizontalFilterViewBinding

    init {
        if (attrs != null) {
            with(context.theme.obtainStyledAttributes(attrs, AppResources.StyleableIds.ExploreHorizontalFilterView, 0, 0)) {
                try {
                    val layoutId = getResourceId(AppResources.StyleableIds.ExploreHorizontalFilterView_filterLayoutId, EMPTY_STATE)
                    setFilterLayoutId(layoutId)
                } finally {
                    recycle()
                }
            }

        }
    }

    private fun inflateLayout(@LayoutRes layout: Int, attachToParent: Boolean = true): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, attachToParent)
    }

    fun setFilterLayoutId(layout: Int) {
        // Child 0 is the main bound layout; a previous inner layout, if any, is child 1.
        if (childCount > 1) {
            removeViewAt(1)
        }
        if (layout != EMPTY_STATE) {
            // Inflated unattached, since addView below attaches it.
            val layoutBinding = inflateLayout(layout, false)
            // The current reference is copied once; when called from init this is whatever the
            // main binding holds before any setViewModel call.
            layoutBinding.setVariable(BR.viewModel, binding.viewModel)
            addView(layoutBinding.root)
        }
    }

    fun setViewModel(viewModel: ExploreFiltersViewModel) {
        // Any inner layout already added keeps its earlier view model.
        binding.viewModel = viewModel
    }
}
