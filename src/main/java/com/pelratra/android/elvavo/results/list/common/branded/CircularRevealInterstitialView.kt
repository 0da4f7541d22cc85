/*
 * Shows a destination interstitial: a title from saved parameters, a parallax background image,
 * and an entry animation. setupAndShow is the entry point. It resolves the reveal centre, fills in
 * the title, and loads the saved image path. If there is no saved path, it shows a default
 * drawable, fetches a new path and saves it. It then animates at once when attached, or after the
 * first layout change otherwise. The animation runs a circular reveal of one child, then fades the
 * content in while the overlay's hole radius is animated. onDetachedFromWindow unregisters the
 * parallax sensor and disposes the pending fetch.
 */
package com.pelratra.android.elvavo.results.list.common.branded

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.graphics.ColorUtils
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.view.startImageViewAnimation
import com.pelratra.android.core.ui.tooling.view.stopImageViewAnimation
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.databinding.InterstitialViewBinding
import com.pelratra.android.elvavo.params.SearchParamsStorage
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import schedulers.SchedulersProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Interstitial view which handles the loading and display of background image.
 *
 *
 *
 * If the saved background image is not found, the interstitial view will request it from the server
 * and save the new parameters. The background image is expanded into view with a circular reveal animation.
 */
class CircularRevealInterstitialView @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyleAttr: Int = 0) : RelativeLayout(
        context, attrs, defStyleAttr), KoinComponent {

    private val binding = InterstitialViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val schedulersProvider: SchedulersProvider by inject()

    /**
     * The reveal centre; INVALID_CENTER in either coordinate means the view's middle is used.
     */
    private var centerXCircularReveal: Int = 0
    private var centerYCircularReveal: Int = 0
    private var postDelayedRunnable: () -> Unit = {}
    /**
     * Holds the subscription of the server image fetch, if one was started.
     */
    var disposable: Disposable? = null

    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        layoutCallback.invoke(
                v, left, top, right, bottom,
                oldLeft, oldTop, oldRight, oldBottom
        )
    }

    /**
     * Runs once: it removes its own listener, then animates using the size known after layout, so
     * an invalid centre in a 1080 by 1920 view becomes (540, 960).
     */
    private val layoutCallback: (v: View, left: Int, top: Int, right: Int, bottom: Int,
                                 oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) -> Unit =
            { _, _, _, _, _, _, _, _, _ ->
                this@CircularRevealInterstitialView.removeOnLayoutChangeListener(layoutChangeListener)
                val invalidCenter = centerXCircularReveal == INVALID_CENTER || centerYCircularReveal == INVALID_CENTER
                animateViews(if (invalidCenter) width / 2 else centerXCircularReveal,
                        if (invalidCenter) height / 2 else centerYCircularReveal)
            }

    override fun onDetachedFromWindow() {
        binding.parallaxBackground.apply {
            unregisterSensorManager()
            removeCallbacks { postDelayedRunnable.invoke() }
        }
        // Disposes only a subscription that is still live.
        disposable?.takeUnless { it.isDisposed }?.dispose()
        super.onDetachedFromWindow()
    }

    private fun animateViews(centerXCircularReveal: Int, centerYCircularReveal: Int) {
        // Must run first: it reads the laid-out child positions and returns the radius the hole
        // animates to.
        val offset = setupBackgroundOverlay()

        // The reveal target is made visible before its reveal animator is created and started.
        binding.circularRevealView.visibility = View.VISIBLE
        val circularReveal = createCircularRevealAnimation(centerXCircularReveal, centerYCircularReveal)
                .also { animator -> animator.duration = CIRCULAR_REVEAL_ANIMATION_DURATION_MS }

        val fadeIn = createContentAlphaAnimator()
                .also { animator -> animator.duration = FADE_IN_DURATION_MS }

        val revealWindow = createCircleOverlayAnimation(offset)
                .also { animator -> animator.duration = FADE_IN_DURATION_MS }

        val fadeInAnim = AnimatorSet().apply {
            playTogether(revealWindow, fadeIn)
            startDelay = FADE_IN_START_DELAY_MS
        }

        // Timeline: 400 ms of reveal, then a 200 ms delay, then 300 ms of fade and hole animation
        // together, for 900 ms in all.
        AnimatorSet().apply {
            playSequentially(circularReveal, fadeInAnim)
            start()
        }
    }

    private fun createCircleOverlayAnimation(cutOutRadius: Float): Animator {
        with(binding) {
            // The "radius" property maps to getRadius and setRadius on the overlay, so each frame
            // rebuilds its paths. The animation runs from the current radius to the cut-out
            // radius.
            return ObjectAnimator.ofFloat(backgroundCircleOverlay, "radius",
                    backgroundCircleOverlay.getRadius(), cutOutRadius).apply { interpolator = DecelerateInterpolator() }
        }
    }

    private fun createCircularRevealAnimation(centerX: Int, centerY: Int): Animator {
        // The end radius is the distance from the centre to the farthest corner: for (100, 200) in
        // 1080 by 1920 it is sqrt(980² + 1720²), about 1980.
        val max = Math.max(centerX, width - centerX)
        val max1 = Math.max(centerY, height - centerY)
        val endDimension = Math.sqrt(Math.pow(max.toDouble(), 2.0) + Math.pow(max1.toDouble(), 2.0)).toFloat()

        return ViewAnimationUtils.createCircularReveal(binding.circularRevealView, centerX,
                centerY, 0f, endDimension)
                .apply { interpolator = DecelerateInterpolator() }
    }

    private fun createContentAlphaAnimator(): Animator {
        // Alpha is zeroed before the animator is returned, so the content stays hidden through the
        // reveal and the start delay.
        binding.contentLayout.alpha = 0f
        return ObjectAnimator.ofFloat(binding.contentLayout, "alpha", 0f, 1f)
    }

    private fun loadFromServer(parameter: InterstitialParameters?, storageKey: SearchParamsStorage.InterstitialType) {
        // A fetch is started only when both the destination id and the location type are present;
        // otherwise the default image stays.
        if (parameter != null && parameter.destinationId != null && parameter.locationType != null) {
            disposable = InterstitialHelper.updateInterstitialImageObservable(
                    context,
                    parameter.destinationId,
                    parameter.locationType
            )
                    .observeOn(schedulersProvider.main())
                    .subscribe(
                            Consumer<String> {
                                loadImageFromPath(it)
                                // The fetched path is saved with the other parameters, so the next
                                // setupAndShow finds it and skips the fetch.
                                InterstitialHelper.saveInterstitialParameters(
                                        context,
                                        storageKey,
                                        it,
                                        parameter.destinationName,
                                        parameter.locationType,
                                        parameter.destinationId
                                )
                            },
                            RxUtils.rx3LogExceptions()
                    )
        }
    }

    /**
     * Returns whether a load was started; a null path returns false and loads nothing.
     */
    private fun loadImageFromPath(imagePath: String?): Boolean {
        if (imagePath != null) {
            Picasso.get()
                    .load(imagePath)
                    .priority(Picasso.Priority.HIGH)
                    .error(R.drawable.interstitial_default)
                    .placeholder(R.drawable.interstitial_default)
                    .into(binding.parallaxBackground)
            return true
        } else {
            return false
        }
    }

    private fun setupBackgroundImageAndParallaxEffect(parameter: InterstitialParameters?, storageKey: SearchParamsStorage.InterstitialType) {
        val parallaxImageView = binding.parallaxBackground
        // When there is no saved path, the default drawable is shown at once and a successful
        // fetch later replaces it.
        if (!loadImageFromPath(parameter?.imagePath)) {
            loadFromServer(parameter, storageKey)
            com.squareup.picasso.Picasso.get()
                    .load(R.drawable.interstitial_default)
                    .into(parallaxImageView)
        }
        // The sensor is registered on every call; onDetachedFromWindow unregisters it.
        parallaxImageView.registerSensorManager()
        parallaxImageView.setTiltSensitivity(TILT_SENSITIVITY)
        parallaxImageView.setParallaxIntensity(PARALLAX_SENSITIVITY)
        parallaxImageView.setScaledIntensities(true)
    }

    /**
     * Sets up background overlay and a gradient based around the result header view
     * as a focal point for the background animation and returns a value to be used as the radius
     * & cut out of the overlay.
     */
    private fun setupBackgroundOverlay(): Float {
        val heightAdjustment = resources.getDimension(R.dimen.momondo_interstitial_circular_reveal_radius_adjustment).toInt()
        val headerTop = binding.titleTextView.top
        val imageTop = binding.parallaxBackground.top

        // The hole fills half the gap between the image top and the header top, less the
        // adjustment. With imageTop 0, headerTop 600 and an adjustment of 20, this gives radius
        // 280, centre 300 and gradientTop 560.
        val circleRadius = ((headerTop - imageTop) / 2f) - heightAdjustment
        val circleCenter = imageTop + circleRadius + heightAdjustment

        binding.backgroundCircleOverlay.apply {
            setCenterY(circleCenter)
            // The gradient runs from fully transparent black to black at alpha 179 of 255.
            setGradient((circleCenter + circleRadius - heightAdjustment).toInt(),
                    ColorUtils.setAlphaComponent(Color.BLACK, 0), ColorUtils.setAlphaComponent(Color.BLACK, GRADIENT_ALPHA))
        }

        return circleRadius
    }

    /**
     * Sets up the interstitial and animates to display itself based on the given parameters
     * and where it is placed on the screen.
     */
    fun setupAndShow(storageKey: SearchParamsStorage.InterstitialType, centerXCircularReveal: Int, centerYCircularReveal: Int) {
        // When detached, the centre is stored as given, and invalid values are resolved in
        // layoutCallback once the size is known.
        if (isAttachedToWindow && (centerXCircularReveal == INVALID_CENTER || centerYCircularReveal == INVALID_CENTER)) {
            this.centerXCircularReveal = width / 2
            this.centerYCircularReveal = height / 2
        } else {
            this.centerXCircularReveal = centerXCircularReveal
            this.centerYCircularReveal = centerYCircularReveal
        }

        val savedParams = InterstitialHelper.getInterstitialParameters(context, storageKey)
        // The title is empty when nothing is saved for this key.
        binding.titleTextView.apply { text = savedParams?.destinationName ?: "" }

        binding.contentLayout.alpha = 0f
        binding.loadingImage.startImageViewAnimation()

        setupBackgroundImageAndParallaxEffect(savedParams, storageKey)

        // Calls made before attachment wait for the next layout change to animate.
        if (isAttachedToWindow) {
            animateViews(this.centerXCircularReveal, this.centerYCircularReveal)
        } else {
            addOnLayoutChangeListener(layoutChangeListener)
        }
    }

    fun stopAnimation() {
        binding.loadingImage.stopImageViewAnimation()
    }

    data class InterstitialParameters(
            val imagePath: String?,
            val destinationName: String?,
            val locationType: String?,
            val destinationId: String?
    )

    companion object {

        /**
         * Sentinel for an unspecified reveal centre coordinate.
         */
        const val INVALID_CENTER = -1
        const val CIRCULAR_REVEAL_ANIMATION_DURATION_MS = 400L
        const val FADE_IN_DURATION_MS = 300L
        const val FADE_IN_START_DELAY_MS = 200L

        const val TILT_SENSITIVITY = 1.0f
        const val PARALLAX_SENSITIVITY = 1.3f
        const val GRADIENT_ALPHA = 179
    }
}
