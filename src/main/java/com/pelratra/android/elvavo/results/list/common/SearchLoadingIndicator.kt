/*
 * A frame layout that shows indeterminate progress for a running search: a slider sweeps across
 * the view over and over until end() is called, then the running label fades into a completion
 * label and the view hides. progressState drives the flow. start() acts only from HIDDEN and sets
 * RUNNING, and end() acts only from RUNNING and sets FINISHING, or hides at once when animations
 * are off. The sweep's repeat listener notices FINISHING and switches to the completion animation.
 * The state survives activity recreation through SavedState, and a restored RUNNING or FINISHING
 * state restarts the sweep.
 */
package com.pelratra.android.elvavo.results.list.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.pelratra.android.AppResources
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.core.ui.tooling.view.executeWhenLaidOut
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.util.ParcelUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent
import app.preferences.RtlSupport as ConfigurationSettings

class SearchLoadingIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    companion object {
        /**
         * This is one full sweep of the slider; FINISHING is acted on only at a repeat, so after
         * end() it can take up to this long before the completion label appears.
         */
        private const val MAIN_ANIMATION_DURATION = 1400L
        private const val FADE_ANIMATION_DURATION = 400L
        /**
         * The completion label starts fading in this much before the running label has faded out,
         * giving a start delay of 400 - 100 = 300 ms.
         */
        private const val FADE_ANIMATION_INTERSECTION = 100L
        /**
         * This is the pause after the completion label is fully shown, before the view hides or
         * slides away.
         */
        private const val DISAPPEARANCE_DELAY = 1000L
        private const val SHADE_ALPHA = 0.3f
    }

    /**
     * Moves from HIDDEN to RUNNING in start() and from RUNNING to FINISHING in end(), and goes
     * back to HIDDEN when a hide finishes or hide() is called.
     */
    private var progressState = ProgressState.HIDDEN
    private var progressAnimation: ObjectAnimator? = null
    private var progressAnimationStartTime = 0L
    /**
     * When set, hiding slides the parent up and hands this callback the remaining visible height
     * on each frame, instead of just going GONE.
     */
    private var endAction: ((Int) -> Unit)? = null

    private val i18NUtils: StringResources by inject()

    private val shade: View
    private val slider: View
    private val searchRunningLabel: TextView
    private val searchCompleteLabel: View

    init {
        // The layout is inflated into this view itself, so the four lookups below must match ids
        // in that layout.
        inflate(context, AppResources.LayoutIds.search_loading_indicator, this)
        shade = findViewById(AppResources.ViewIds.shade)
        slider = findViewById(AppResources.ViewIds.slider)
        searchRunningLabel = findViewById(AppResources.ViewIds.searchRunningLabel)
        searchCompleteLabel = findViewById(AppResources.ViewIds.searchCompleteLabel)
    }

    fun hidden(): Boolean {
        return progressState == ProgressState.HIDDEN
    }

    /**
     * This is an immediate hide with no completion animation. It cancels the sweep so its repeat
     * listener cannot fire, and it resets the state so start() can run again.
     */
    fun hide() {
        visibility = View.GONE
        progressAnimation?.cancel()
        progressState = ProgressState.HIDDEN
    }

    private fun hideWithCustomAction() {
        // The parent slides up by this view's measured height after DISAPPEARANCE_DELAY. Each
        // frame passes measuredHeight plus the negative offset: height 120 with offset -30 gives
        // 90, falling to 0 at the end.
        val customSearchIndicatorHidingAnimation = ObjectAnimator.ofFloat(parent as View, TRANSLATION_Y, 0f,
            -measuredHeight.toFloat())
        customSearchIndicatorHidingAnimation.startDelay = DISAPPEARANCE_DELAY
        customSearchIndicatorHidingAnimation.duration = FADE_ANIMATION_DURATION
        customSearchIndicatorHidingAnimation.addUpdateListener { animation ->
            val customSearchIndicatorVerticalOffset = animation.animatedValue as Float
            endAction?.let {
                it(measuredHeight + customSearchIndicatorVerticalOffset.toInt())
            }
        }
        customSearchIndicatorHidingAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The state returns to HIDDEN only once the slide is over, so start() stays
                // blocked while it runs.
                progressState = ProgressState.HIDDEN
                endAction = null
            }
        })
        customSearchIndicatorHidingAnimation.start()
    }

    private fun hideWithDelay() {
        val parent = parent as ViewGroup
        val originalTransition = parent.layoutTransition
        val transition = LayoutTransition()
        // With DISAPPEARING disabled, the parent does not animate this view out, while the other
        // change types still animate.
        transition.disableTransitionType(LayoutTransition.DISAPPEARING)
        postDelayed({
            parent.layoutTransition = transition
            visibility = GONE
            // The parent's own transition is put back right away, so its later layout changes use
            // it again.
            parent.layoutTransition = originalTransition
            progressState = ProgressState.HIDDEN
        }, DISAPPEARANCE_DELAY)
    }

    private fun initAndRunProgressAnimation() {
        initViewsState()
        // Starting waits until the running label is laid out, because the sweep bounds read
        // measured widths.
        searchRunningLabel.executeWhenLaidOut { runProgressAnimation() }
    }

    private fun initViewsState() {
        visibility = View.VISIBLE
        alpha = 1f
        (parent as View).translationY = 0f

        searchCompleteLabel.visibility = View.GONE
        searchCompleteLabel.alpha = 0f

        searchRunningLabel.visibility = View.VISIBLE
        searchRunningLabel.alpha = 1f
        searchRunningLabel.text = i18NUtils.getBidirectionalText( context.getString(AppResources.StringResources.STREAMING_SEARCH_LOADING_INDICATOR_LABEL))

        val appConfig = KoinJavaComponent.get<BuildConfigHelper>(BuildConfigHelper::class.java)
        // The shade is shown only when this config flag is false; otherwise its visibility is left
        // as it was.
        if (!appConfig.isMomondo) {
            shade.visibility = View.VISIBLE
            shade.alpha = SHADE_ALPHA
        }
    }

    private fun runProgressAnimation() {
        val rtlSupport = KoinJavaComponent.get<ConfigurationSettings>(ConfigurationSettings::class.java)
        val isRTL = rtlSupport.isRTL()
        // In LTR the slider sweeps from just off the left edge to this view's width, and RTL
        // mirrors it. With a slider of 100 and a view of 1000, LTR runs from -100 to 1000 and RTL
        // from 100 to -1000.
        val start = if (isRTL) slider.measuredWidth.toFloat() else -slider.measuredWidth.toFloat()
        val end = if (isRTL) -measuredWidth.toFloat() else measuredWidth.toFloat()
        val searchProgressAnimation = ObjectAnimator.ofFloat(slider, TRANSLATION_X, start, end)
        searchProgressAnimation.duration = MAIN_ANIMATION_DURATION
        searchProgressAnimation.interpolator = AccelerateDecelerateInterpolator()
        // The sweep repeats forever; besides cancel(), the only exit is the FINISHING check at
        // each repeat, so the current sweep completes before the completion animation.
        searchProgressAnimation.repeatCount = ValueAnimator.INFINITE
        searchProgressAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                if (progressState == ProgressState.FINISHING) {
                    // The sweep is cancelled before switching so it stops and fires no further
                    // repeats.
                    searchProgressAnimation.cancel()
                    runSearchCompleteAnimation()
                }
            }
        })
        searchProgressAnimation.start()

        progressAnimation = searchProgressAnimation
        progressAnimationStartTime = SystemClock.currentThreadTimeMillis()
    }

    private fun runSearchCompleteAnimation() {
        // The running label fades out from 0 to 400 ms while the completion label fades in from
        // 300 to 700 ms.
        val searchRunningLabelDisappearanceAnimation = ObjectAnimator.ofFloat(searchRunningLabel, ALPHA, 1f, 0f)
        searchRunningLabelDisappearanceAnimation.duration = FADE_ANIMATION_DURATION
        searchRunningLabelDisappearanceAnimation.start()

        searchCompleteLabel.visibility = View.VISIBLE
        val searchCompleteLabelAppearanceAnimation = ObjectAnimator.ofFloat(searchCompleteLabel, ALPHA, 0f, 1f)
        searchCompleteLabelAppearanceAnimation.startDelay = FADE_ANIMATION_DURATION - FADE_ANIMATION_INTERSECTION
        searchCompleteLabelAppearanceAnimation.duration = FADE_ANIMATION_DURATION
        searchCompleteLabelAppearanceAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The hide path is chosen only when the fade-in has ended: a slide with callbacks
                // if endAction is set, otherwise a delayed GONE.
                if (endAction != null) {
                    hideWithCustomAction()
                } else {
                    hideWithDelay()
                }
            }
        })
        searchCompleteLabelAppearanceAnimation.start()
    }

    fun end() {
        // Calls are ignored unless RUNNING, so repeated calls or calls during finishing change
        // nothing.
        if (progressState != ProgressState.RUNNING) {
            return
        }
        // If the animator duration scale is 0, the finishing sequence is skipped and the view
        // hides at once. An unset scale counts as the default 1f.
        val animationsEnabledInSettings = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f
        if (animationsEnabledInSettings) {
            progressState = ProgressState.FINISHING
        } else {
            hide()
        }
    }

    fun start() {
        // Calls are ignored unless HIDDEN, so a start during FINISHING does not restart the sweep.
        // The state is set before the deferred animation, which blocks re-entry while waiting for
        // layout.
        if (progressState != ProgressState.HIDDEN) {
            return
        }
        progressState = ProgressState.RUNNING
        initAndRunProgressAnimation()
    }

    /**
     * Preparation for release
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops the endless sweep once the view leaves the window.
        progressAnimation?.cancel()
    }

    /**
     * Custom state preservation on activity recreation
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Only progressState is saved; the animation itself is rebuilt on restore.
        return SavedState(superState, this)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Any state not made by this class goes straight to the superclass.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        progressState = state.progressState
        // RUNNING and FINISHING restart the sweep after recreation; FINISHING then completes at
        // the end of the sweep. HIDDEN starts no animation.
        if (progressState == ProgressState.RUNNING || progressState == ProgressState.FINISHING) {
            initAndRunProgressAnimation()
        }
    }

    private enum class ProgressState {
        HIDDEN, RUNNING, FINISHING
    }

    enum class ProgressAction {
        HIDE,
        START,
        END
    }

    /**
     * progressState travels through ParcelUtils. The parcel constructor must read in the same
     * order writeToParcel writes: superclass state first, then the enum.
     */
    private class SavedState : BaseSavedState {
        val progressState: ProgressState

        constructor(superState: Parcelable?, widget: SearchLoadingIndicator) : super(superState) {
            progressState = widget.progressState
        }

        private constructor(parcel: Parcel) : super(parcel) {
            progressState = ParcelUtils.readEnum(parcel, ProgressState::class.java)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            ParcelUtils.writeEnum(dest, progressState)
        }

        companion object {
            /**
             * The Parcelable framework looks up this static field by the name CREATOR.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
