/*
 * Compound view that inflates its layout into itself and exposes setters, so the hosting screen
 * can hand in a lifecycle owner and view model for its data binding.
 */
package com.pelratra.android.pricefreeze

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.d1.lq

class PriceFreezeLookupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: lq
    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated content as children of this ConstraintLayout.
        binding = lq.inflate(inflater, this, true)
        binding.lifecycleOwner
    }

    /**
     * Without an owner, LiveData used in the layout is not observed and won't refresh.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
    }

    fun setViewModel(viewModel: v) {
        binding.viewModel = viewModel
    }
}
