/*
 * Inflates the provider redirect overlay layout into this ConstraintLayout through data binding,
 * ties the binding to the hosting web activity's lifecycle when there is one, and takes the view
 * model the layout binds to.
 */
package com.pelratra.android.web.providerredirect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelratra.android.R
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.web.BaseWebViewActivity
import providerredirect.ProviderRedirectViewModel

class ProviderRedirectOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attach set to true adds the inflated layout as a child of this view.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.provider_redirect_overlay,
        this,
        true
    )

    init {
        // The cast yields null for other contexts, leaving the binding without a lifecycle owner.
        ContextUtils.castContextTo(context, BaseWebViewActivity::class.java)?.let {
            binding.lifecycleOwner = it
        }
    }

    fun setViewModel(viewModel: ProviderRedirectViewModel) {
        // The id must match a variable declared in the layout; otherwise setVariable returns false
        // and nothing is bound.
        binding.setVariable(58, viewModel)
    }
}
