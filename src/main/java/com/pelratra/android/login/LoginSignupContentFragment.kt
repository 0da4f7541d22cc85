package com.pelratra.android.login

import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import functions.Action
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class LoginSignupContentFragment : Fragment() {

    /**
     * Scoped to the host activity, so every content fragment in the same activity shares one view
     * model.
     */
    protected val viewModel: LoginSignupViewModel by viewModel(ownerProducer = ::requireActivity)

    abstract fun showContent()
    abstract fun hideContent()
    abstract fun showContentWithAnimation()
    abstract fun hideContentWithAnimation(onEnd: Action)

    protected fun View.fadeViewInOut(
        startDelay: Int = 0,
        alpha: Float = 0f,
        listener: AnimatorListenerAdapter? = null,
    ) {
        // The default alpha of 0 fades the view out; pass 1f to fade it in. Passing a null
        // listener clears any listener left by an earlier animation on this view.
        this.animate()
            .alpha(alpha)
            .setStartDelay(startDelay.toLong())
            .setInterpolator(AccelerateInterpolator())
            .setDuration(ANIMATION_DURATION_LONG_MILLIS)
            .setListener(listener)
    }

    protected fun isLandscape(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    companion object {

        /**
         * Delay in milliseconds, passed as startDelay to fadeViewInOut.
         */
        const val FADE_START_DELAY_MILLIS = 25

        private const val ANIMATION_DURATION_LONG_MILLIS = 100L
    }
}
