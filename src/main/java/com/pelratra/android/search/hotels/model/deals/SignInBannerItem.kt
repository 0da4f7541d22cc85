/*
 * Shows the locked private-deals banner in a recycler list. Taps on either the sign-in button or
 * the whole banner go to the one sign-in callback passed in.
 */
package com.pelratra.android.search.hotels.model.deals

import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator
import com.pelratra.android.BR
import com.pelratra.android.search.hotels.R
import com.pelratra.android.search.hotels.databinding.PrivateDealsLockedBannerBinding

/**
 * UI item for the 'Sign In' banner; it registers a sign in action
 */
class SignInBannerItem (
        private val signInAction: () -> Unit
) : AdapterItem {

    /**
     * Both views share this single listener instance.
     */
    private val clickAction = View.OnClickListener { signInAction() }

    override fun getBindingGenerator(): BindingGenerator {
        return BindingGenerator(R.layout.banner_pv_locked, BR.model)
    }

    /**
     * Returns true only for the expected binding type and otherwise defers to the default
     * handling.
     */
    override fun onBind(binding: ViewDataBinding): Boolean {
        if (binding is PrivateDealsLockedBannerBinding) {
            binding.signInBtn.setOnClickListener(clickAction)
            binding.bannerPVLocked.setOnClickListener(clickAction)

            return true
        }

        return super.onBind(binding)
    }
}
