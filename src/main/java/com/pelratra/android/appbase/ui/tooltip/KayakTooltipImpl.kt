/*
 * Builds a floating tooltip (a box plus an arrow) from a fluent builder and overlays it on an
 * activity's root layout, pointing at an anchor view. The builder collects styling and behaviour;
 * the private constructor turns it into a view model bound to the inflated layout and adds a
 * full-screen container to the root. show() waits until both anchor and box have a width, then
 * computes screen positions, attaches the container and fades it in. An optional timer, close
 * button, touch policy, back key or view-model close command each lead to hide(), which fades the
 * container out and removes it from the root.
 */
package com.pelratra.android.appbase.ui.tooltip

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import animation.NoOpAnimationListener
import com.pelratra.android.appbase.R
import com.pelratra.android.appbase.databinding.TooltipBinding
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.view.getCenterLocationOnScreenFrom
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.ContextUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.RtlSupport
import io.reactivex.rxjava3.core.Completable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import functions.ValueCallback2
import schedulers.SchedulersProvider

/**
 * The anchor is held weakly, so a detached anchor can be collected and later show(context) calls
 * then do nothing.
 */
class KayakTooltipImpl private constructor(
    context: Context,
    val builder: KayakTooltipBuilder,
    private val showDuration: Long,
    private val fadeDuration: Long,
    private val closePolicy: KayakTooltipClosePolicy,
    private var anchorView: WeakReference<View?>? = null,
    private var anchorLayoutListener: KayakTooltipAnchorLayoutListener? = null,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val rootLayoutId: Int
) : TooltipDisplay, KoinComponent {

    /**
     * Resolved lazily through Koin on first use; the timer is the only place these schedulers are
     * read.
     */
    private val schedulersProvider: SchedulersProvider by inject()
    private val configurationSettings: RtlSupport by inject()
    /**
     * Set once in init from the inflated binding; their measured sizes drive every position
     * calculation, so they stay 0 until the first layout pass.
     */
    private val tooltipBox: View
    private val arrow: View
    private val tooltipContainer: ViewGroup
    private val viewModel: TooltipViewModel

    /**
     * Only build() reaches this path; the anchor is taken from the builder later by setupListeners
     * rather than here.
     */
    private constructor(context: Context, builder: KayakTooltipBuilder) : this(
        context,
        builder,
        builder.showDuration,
        builder.fadeDuration,
        builder.closePolicy,
        anchorView = null,
        anchorLayoutListener = null,
        builder.marginStart,
        builder.marginEnd,
        builder.rootLayoutId
    )

    /**
     * Skips the fade-in when the container is already showing, so a repeated show() only
     * repositions, and also when the view model reports that it is empty.
     */
    private fun shouldAnimateTooltip() = tooltipContainer.visibility != View.VISIBLE && !viewModel.isEmpty()

    /**
     * With showDuration at zero or below (the builder default is 0), the tooltip stays until
     * closed another way; otherwise hide runs on the main scheduler that many milliseconds later.
     */
    private fun setupTimer(context: Context) {
        if (showDuration > 0) {
            Completable.complete()
                .delay(showDuration, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe {
                    hide(context)
                }
        }
    }

    /**
     * Alpha goes 0 to 1; the auto-hide timer is armed only when this fade ends, so showDuration
     * counts from full visibility.
     */
    private fun fadeIn(context: Context) {
        var animation: Animation = AlphaAnimation(0f, 1f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = fadeDuration
        animation.setAnimationListener(object : NoOpAnimationListener() {

            override fun onAnimationStart(animation: Animation) {
                // The container starts INVISIBLE, so it must be made visible as the fade begins or
                // nothing would be drawn.
                tooltipContainer.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                setupTimer(context)
            }
        })

        // Drops any fade still running on the container before starting this one.
        tooltipContainer.clearAnimation()
        tooltipContainer.startAnimation(animation)
    }

    /**
     * Runs even if the tooltip is already hidden; each call restarts a full fade-out.
     */
    private fun fadeOut(context: Context) {
        var animation: Animation = AlphaAnimation(1f, 0f)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = fadeDuration
        animation.setAnimationListener(object : NoOpAnimationListener() {

            override fun onAnimationEnd(animation: Animation) {
                tooltipContainer.visibility = View.INVISIBLE
                // Detaching the container means the next show() goes back through attachTooltip
                // and, since the container is no longer VISIBLE, fades in again.
                getRootLayout(context)?.removeView(tooltipContainer)
            }
        })

        tooltipContainer.clearAnimation()
        tooltipContainer.startAnimation(animation)
    }

    /**
     * Adds the container to the root only when no view with its generated id is already there, so
     * repeated show() calls never add it twice.
     */
    private fun attachTooltip(view: View) {
        val context = view.context
        val rootLayout = getRootLayout(context)

        try {
            if (rootLayout?.findViewById<View>(tooltipContainer.id) == null) {
                rootLayout?.addView(tooltipContainer)
            }
        } catch (e: ClassCastException) {
            // A ClassCastException from the lookup or add is logged and the tooltip is simply not
            // attached.
            AppLog.crashlytics(e)
        }
    }

    /**
     * With no lifecycle owner the view-model close command is never observed; build() rejects a
     * missing owner, so this path always registers.
     */
    private fun setupObservers(context: Context, lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner != null) {
            viewModel.closeCommand.observe(lifecycleOwner) {
                hide(context)
            }
        }
    }

    /**
     * True when the space above the anchor is taller than box plus arrow; e.g. anchor top 300, box
     * 200, arrow 20 gives 300 > 220, so the tooltip goes above.
     */
    private fun fitsOnTop(anchorViewTop: Int): Boolean {
        val arrowHeight = arrow.height

        return anchorViewTop > tooltipBox.height + arrowHeight
    }

    /**
     * Above: the arrow sits directly over the anchor top (300 - 20 = 280 in the example); below:
     * it starts at the anchor bottom.
     */
    private fun getArrowTopMargin(anchorViewTop: Int, anchorViewBottom: Int) =
        if (fitsOnTop(anchorViewTop)) {
            anchorViewTop - arrow.height
        } else {
            anchorViewBottom
        }

    /**
     * Null when the context does not resolve to a BaseActivity or the activity has no view with
     * rootLayoutId; every caller then skips the add or remove.
     */
    private fun getRootLayout(context: Context): ViewGroup? {
        return ContextUtils
            .castContextTo(context, BaseActivity::class.java)
            ?.findViewById(rootLayoutId)
    }

    /**
     * Centres the box on centerX adjusted by the margins, then clamps it into [0, displayWidth -
     * requiredSpace]. Example LTR: centerX 500, width 400, margins 16 and 16 gives 500 - 168 =
     * 332; with a 1080 px display the limit is 648, so 332 is kept. RTL flips the sign: 500 + 168
     * = 668, clamped to 648.
     */
    private fun getTooltipXPosition(context: Context, centerX: Int): Int {
        val displayWidth = context.resources.displayMetrics.widthPixels
        val isRTL = configurationSettings.isRTL()
        val multiplier = if (isRTL) -1 else 1
        val calculatedXPosition = centerX - (tooltipBox.width / 2 - marginStart - marginEnd) * multiplier
        val requiredSpace = tooltipBox.width + marginStart + marginEnd

        return when {
            isRTL && calculatedXPosition < 0 -> 0
            isRTL && calculatedXPosition >= 0 && calculatedXPosition < displayWidth - requiredSpace -> calculatedXPosition
            isRTL -> displayWidth - requiredSpace
            calculatedXPosition < 0 -> 0
            calculatedXPosition < displayWidth - requiredSpace -> calculatedXPosition
            else -> displayWidth - requiredSpace
        }
    }

    /**
     * Places the box above the anchor (300 - 20 - 200 = 80 in the fitsOnTop example) or one arrow
     * height below its bottom.
     */
    private fun getTooltipYPosition(anchorViewTop: Int, anchorViewBottom: Int) =
        if (fitsOnTop(anchorViewTop)) anchorViewTop - arrow.height - tooltipBox.height else anchorViewBottom + arrow.height

    /**
     * Copies the builder's anchor into the weak reference that show(context) later reads.
     */
    private fun setupListeners(binding: TooltipBinding, builder: KayakTooltipBuilder) {

        if (builder.anchorView != null) anchorView = WeakReference(builder.anchorView)

        binding.tooltipCloseButton.setOnClickListener {
            hide(it.context)
        }
    }

    /**
     * The URL link is shown only when both its text and the URL are non-empty; the tooltip text is
     * wrapped in LiveData so updateText can change it after creation.
     */
    private fun getViewModel(builder: KayakTooltipBuilder) = TooltipViewModel(
        builder.closeButtonVisible,
        builder.title,
        builder.titleGravity,
        builder.titleVisible,
        MutableLiveData(builder.text),
        builder.tooltipUrlText,
        tooltipUrlVisible = builder.tooltipUrlText.isNullOrEmpty().not() && builder.url.isNullOrEmpty().not(),
        builder.resetFilterVisibility,
        builder.textGravity,
        builder.titleColor,
        builder.textColor,
        builder.background,
        builder.tooltipArrow,
        builder.showArrow,
        builder.marginStart,
        builder.marginEnd,
        builder.closeCallback,
        builder.urlClickedCallback,
        builder.url,
        builder.clearFiltersAction
    )

    /**
     * The start margin puts the arrow's centre on the anchor's centre. In RTL it is measured from
     * the right edge: display 1080, centerX 300, arrow width 24 gives 1080 - 300 - 12 = 768,
     * against 288 in LTR.
     */
    private fun setArrowPosition(context: Context, centerX: Int, anchorViewTop: Int, anchorViewBottom: Int) {
        val displayWidth = context.resources.displayMetrics.widthPixels
        val layoutParams = arrow.layoutParams as ConstraintLayout.LayoutParams
        val arrowMarginStart =
            if (configurationSettings.isRTL()) displayWidth - centerX - arrow.width / 2 else centerX - arrow.width / 2

        layoutParams.apply {
            topMargin = getArrowTopMargin(anchorViewTop, anchorViewBottom)
            marginStart = arrowMarginStart
        }
        arrow.layoutParams = layoutParams
        // A 180° turn about the X axis flips the arrow vertically so it points down at an anchor
        // below the box.
        arrow.rotationX = if (fitsOnTop(anchorViewTop)) INVERTED_ROTATION else DEFAULT_ROTATION
    }

    private fun setTooltipBoxPosition(anchorView: View, centerX: Int, anchorViewTop: Int, anchorViewBottom: Int) {
        tooltipBox.translationY = getTooltipYPosition(anchorViewTop, anchorViewBottom).toFloat()
        tooltipBox.translationX = getTooltipXPosition(anchorView.context, centerX).toFloat()
    }

    /**
     * The anchor's top and bottom come from its on-screen centre plus or minus half its height;
     * the container is shifted to screen origin so these coordinates apply directly.
     */
    private fun setTooltipPosition(anchor: View) {
        val centerLocation = anchor.getCenterLocationOnScreenFrom()
        val centerX = centerLocation.first()
        val anchorViewTop = centerLocation.last() - anchor.height / 2
        val anchorViewBottom = centerLocation.last() + anchor.height / 2

        setTooltipBoxPosition(anchor, centerX, anchorViewTop, anchorViewBottom)
        setArrowPosition(anchor.context, centerX, anchorViewTop, anchorViewBottom)
    }

    /**
     * Called after positioning so the first visible frame is already in place.
     */
    private fun animate(anchor: View) {
        if (shouldAnimateTooltip()) {
            fadeIn(anchor.context)
        }
    }

    /**
     * Full-size overlay that owns touch and back-key handling for the tooltip; children are not
     * clipped so the box and arrow can be placed freely by translation and margins.
     */
    inner class TooltipViewContainer(context: Context) : ConstraintLayout(context) {

        private var sizeChange: ((width: Int, height: Int) -> Unit)? = null

        init {
            id = generateViewId()
            clipChildren = false
            clipToPadding = false
            visibility = INVISIBLE
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)

            // Shift the container up by its screen offset so children can be placed with screen coordinates
            if (changed) {
                val location = intArrayOf(-1, -1)
                getLocationOnScreen(location)
                offsetTopAndBottom(-location[1])
            }
        }

        /**
         * Touches inside the box are consumed; others fall through to the default handling. Under
         * TOUCH_ANYWHERE every touch event reaching this view starts a fade-out.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val touchArea = Rect()
            tooltipBox.getGlobalVisibleRect(touchArea)
            val touchedInside = touchArea.contains(event.x.toInt(), event.y.toInt())

            when {
                closePolicy.anywhere() -> hide(context)
                closePolicy.inside() && touchedInside -> hide(context)
                closePolicy.outside() && touchedInside.not() -> hide(context)
            }

            return if (touchedInside) true else super.onTouchEvent(event)
        }

        /**
         * Back closes the tooltip only for a full press: the first down event starts tracking, and
         * the matching up hides it unless the press was cancelled. Repeats and other keys go to
         * the default dispatch.
         */
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)

            if (keyDispatcherState == null) return super.dispatchKeyEvent(event)

            return when {
                event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0 -> {
                    keyDispatcherState?.startTracking(event, this)
                    true
                }
                event.action == KeyEvent.ACTION_UP -> {
                    if (keyDispatcherState != null && keyDispatcherState.isTracking(event) && !event.isCanceled) {
                        hide(context)
                        true
                    } else {
                        super.dispatchKeyEvent(event)
                    }
                }
                else -> {
                    super.dispatchKeyEvent(event)
                }
            }
        }

        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            sizeChange?.invoke(w, h)
        }
    }

    /**
     * Uses the stored anchor, so the context argument is not read; a collected or unset anchor
     * makes this a no-op.
     */
    override fun show(context: Context) {
        show(anchorView?.get())
    }

    /**
     * An anchor with zero width has not been laid out, so showing waits for its layout; a box with
     * zero width gets a one-shot listener that retries show() once the box has been measured.
     */
    override fun show(anchor: View?) {
        when {
            anchor == null -> return
            anchor.width == 0 -> addLayoutListener(anchor)
            else -> {
                attachTooltip(anchor)
                if (tooltipBox.width == 0) {
                    // The listener calls show(context) with the stored anchor, not the box it is
                    // attached to, and removes itself after the first callback.
                    tooltipBox.addOnLayoutChangeListener(KayakTooltipAnchorLayoutListener())
                } else {
                    setTooltipPosition(anchor)
                    animate(anchor)
                }
            }
        }
    }

    override fun hide(context: Context) {
        fadeOut(context)
    }

    /**
     * Sets the LiveData directly, so callers must be on the main thread; the bound text updates
     * without repositioning the box.
     */
    override fun updateText(tooltipText: String, context: Context) {
        viewModel.tooltipText.value = tooltipText
    }

    /**
     * Replaces only the reference read by later show(context) calls; a visible tooltip is not
     * moved until show runs again.
     */
    override fun updateAnchorView(view: View) {
        anchorView = WeakReference(view)
    }

    /**
     * The container must exist before inflating, since it supplies the layout params for the
     * binding root; the view model must exist before binding and observing.
     */
    init {
        tooltipContainer = TooltipViewContainer(context)
        val binding = TooltipBinding.inflate(LayoutInflater.from(context), tooltipContainer, false)
        tooltipBox = binding.tooltipBox
        arrow = binding.tooltipArrow
        viewModel = getViewModel(builder)
        binding.lifecycleOwner = builder.lifecycleOwner
        binding.viewModel = viewModel
        setupObservers(context, builder.lifecycleOwner)

        tooltipContainer.addView(binding.root)
        // Attaches the still-invisible container at once; attachTooltip later sees it by id and
        // does not add it again.
        getRootLayout(context)?.addView(tooltipContainer)

        setupListeners(binding, builder)
    }

    /**
     * Keeps one persistent listener per tooltip: it is removed before being re-added so the anchor
     * never holds duplicates, and it stays registered so every later anchor layout re-runs show().
     */
    private fun addLayoutListener(anchor: View) {
        if (anchorLayoutListener != null) {
            anchor.removeOnLayoutChangeListener(anchorLayoutListener)
        } else {
            anchorLayoutListener = KayakTooltipAnchorLayoutListener(false)
        }
        anchor.addOnLayoutChangeListener(anchorLayoutListener)
    }

    /**
     * Each helper is true for exactly one constant, so onTouchEvent picks at most one close rule.
     */
    enum class KayakTooltipClosePolicy {
        TOUCH_INSIDE,
        TOUCH_OUTSIDE,
        TOUCH_ANYWHERE;

        fun anywhere() = this == TOUCH_ANYWHERE

        fun inside() = this == TOUCH_INSIDE

        fun outside() = this == TOUCH_OUTSIDE
    }

    /**
     * Fluent configuration; each setter returns the builder. Resource-id setters resolve against
     * the builder's context immediately, so later theme or locale changes are not picked up.
     */
    class KayakTooltipBuilder constructor(private val context: Context) {

        internal var anchorView: View? = null
        internal var background: Drawable?
        internal var clearFiltersAction: ValueCallback2<Context>? = null
        internal var closeButtonVisible = false
        internal var closeCallback: (() -> Unit)? = null
        internal var closePolicy = KayakTooltipClosePolicy.TOUCH_ANYWHERE
        internal var fadeDuration = DEFAULT_TOOLTIP_FADE_TIME_MS
        internal var layoutId: Int? = null
        internal var lifecycleOwner: LifecycleOwner? = null
        internal var marginEnd = 0
        internal var marginStart = 0
        internal var resetFilterVisibility = false
        internal var showArrow = true
        internal var showDuration = 0L
        internal var text: CharSequence? = null
        internal var titleVisible = true
        internal var textColor: Int
        internal var textGravity = Gravity.START
        internal var textId: Int? = null
        internal var title: CharSequence? = null
        internal var titleColor: Int
        internal var titleGravity = Gravity.START
        internal var titleId: Int? = null
        internal var tooltipArrow: Drawable?
        internal var tooltipUrlText: CharSequence? = null
        internal var url: String? = null
        internal var urlClickedCallback: ((View) -> Unit)? = null
        internal var rootLayoutId = android.R.id.content

        /**
         * Default background, arrow and white text colours are loaded from resources when the
         * builder is created, before any setter can override them.
         */
        init {
            background = ContextCompat.getDrawable(context, R.drawable.kayak_tooltip_background_rounded)
            tooltipArrow = ContextCompat.getDrawable(context, R.drawable.kayak_tooltip_arrow)
            titleColor = ContextCompat.getColor(context, R.color.text_white)
            textColor = ContextCompat.getColor(context, R.color.text_white)
        }

        fun anchor(view: View) = apply { anchorView = view }

        fun background(background: Int) = apply {
            this.background = ContextCompat.getDrawable(context, background)
        }

        /**
         * Both an anchor and a lifecycle owner are required; the owner drives the binding and the
         * close-command observer.
         */
        fun build(): KayakTooltipImpl {
            if (anchorView == null) throw IllegalArgumentException("Missing anchor view")
            if (lifecycleOwner == null) throw IllegalArgumentException("Missing lifecycleOwner")
            return KayakTooltipImpl(context, this)
        }

        fun clickResetFilter(clearFilter: ValueCallback2<Context>) = apply {
            clearFiltersAction = clearFilter
        }

        fun closeButtonVisible(value: Boolean) = apply {
            closeButtonVisible = value
        }

        fun closeCallback(callback: () -> Unit) = apply {
            closeCallback = callback
        }

        fun closePolicy(policy: KayakTooltipClosePolicy) = apply {
            closePolicy = policy
        }

        fun fadeDuration(value: Long) = apply {
            fadeDuration = value
        }

        fun lifecycleOwner(lifecycleOwner: LifecycleOwner) = apply {
            this.lifecycleOwner = lifecycleOwner
        }

        /**
         * Takes a dimension resource id and stores the pixel size, which feeds both the box
         * clamping and the view model.
         */
        fun marginEnd(id: Int) = apply {
            this.marginEnd = context.resources.getDimensionPixelSize(id)
        }

        fun marginStart(id: Int) = apply {
            this.marginStart = context.resources.getDimensionPixelSize(id)
        }

        fun resetFilterVisibility(value: Boolean) = apply {
            resetFilterVisibility = value
        }

        fun rootLayoutId(value: Int) = apply {
            rootLayoutId = value
        }

        fun showArrow(value: Boolean) = apply {
            showArrow = value
        }

        fun showDuration(value: Long) = apply {
            showDuration = value
        }

        fun text(text: Int, vararg args: Any) = apply {
            this.text = context.getString(text, *args)
        }

        fun text(text: Int) = apply {
            this.text = context.getString(text)
        }

        fun text(text: CharSequence?) = apply {
            this.text = text
        }

        /**
         * Takes a colour resource id, not a colour value.
         */
        fun textColor(textColor: Int) = apply {
            this.textColor = context.resources.getColor(textColor)
        }

        fun title(title: Int) = apply {
            this.title = context.getString(title)
        }

        fun title(title: CharSequence?) = apply {
            this.title = title
        }

        fun titleColor(titleColor: Int) = apply {
            this.titleColor = context.resources.getColor(titleColor)
        }

        fun titleGravity(value: Int) = apply {
            titleGravity = value
        }

        fun titleVisible(value: Boolean) = apply {
            titleVisible = value
        }

        fun tooltipActionText(text: CharSequence?) = apply {
            tooltipUrlText = text
        }

        fun tooltipArrow(tooltipArrow: Int) = apply {
            this.tooltipArrow = ContextCompat.getDrawable(context, tooltipArrow)
        }

        fun tooltipUrlText(text: Int) = apply {
            tooltipUrlText = context.getString(text)
        }

        fun url(url: String?) = apply {
            this.url = url
        }

        fun urlClickedCallback(callback: (view: View) -> Unit) = apply {
            urlClickedCallback = callback
        }
    }

    /**
     * Re-runs show() on every layout change of the view it is attached to; when
     * removeListenerOnLayout is true, it detaches after the first callback.
     */
    private inner class KayakTooltipAnchorLayoutListener(
        private val removeListenerOnLayout: Boolean = true
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            show(v.context)
            if (removeListenerOnLayout) v.removeOnLayoutChangeListener(this)
        }
    }

    companion object {

        const val DEFAULT_TOOLTIP_SCREEN_TIME_MS = 3000L
        /**
         * Used as the builder's fade length unless fadeDuration() overrides it.
         */
        const val DEFAULT_TOOLTIP_FADE_TIME_MS = 500L

        /**
         * Values in degrees for the arrow's rotationX.
         */
        const val DEFAULT_ROTATION = 0f
        const val INVERTED_ROTATION = 180f
    }
}
