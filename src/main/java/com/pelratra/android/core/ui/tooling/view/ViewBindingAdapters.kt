/*
 * Data binding adapters that let layout XML attributes drive view state: sizes and margins in
 * pixels, ConstraintLayout percentages and bias, padding, visibility, backgrounds, foreground
 * colors, listeners and a short rotation animation. Each public method is a static adapter that
 * generated binding code calls whenever its bound expression changes, so each must cope with being
 * called again with the same or a null value. Most adapters treat null as "leave the current value
 * alone", while a few map null to a fixed state. The only shared state is the scroll-listener map,
 * which lets a later binding call remove the listener that an earlier call installed on the same
 * view.
 */
package com.pelratra.android.core.ui.tooling.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import app.extensions.falseIfNull
import com.pelratra.android.core.ui.tooling.setDrawableStroke
import com.pelratra.android.core.ui.tooling.widget.scrollview.ScrollChangedListener
import kotlin.math.floor
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ViewBindingAdapters {

    private const val ROTATION_ANGLE_0 = 0f
    private const val ROTATION_ANGLE_180 = 180f
    private const val SHORT_ANIMATION_DURATION_MILLIS = 150L

    /**
     * The map is keyed weakly by view, so it does not keep a view alive by itself. It holds the
     * listener each view last received through viewOnScrollChanged, so the next call can
     * unregister it.
     */
    private val scrollChangedListeners = WeakHashMap<View, ViewTreeObserver.OnScrollChangedListener>()

    @BindingAdapter("viewWidth")
    @JvmStatic
    fun adjustCardWidth(view: View, cardWidthPercent: Int) {
        // The width comes from the full display metrics, not from the parent: cardWidthPercent 80
        // on a display 1080 px wide gives floor(1080 * 0.8) = 864 px.
        val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = DisplayMetrics()
        wm.defaultDisplay.getMetrics(display)
        val widthFactor: Float = cardWidthPercent / 100f
        view.layoutParams.width = floor(display.widthPixels * widthFactor).toInt()
    }

    @BindingAdapter("animate")
    @JvmStatic
    fun animateBackground(view: View, animate: Boolean) {
        // Only an AnimationDrawable background is controlled; any other background, or no
        // background, makes this a no-op.
        val animationDrawable = view.background as? AnimationDrawable

        animationDrawable?.let {
            // Checking isRunning stops a repeated true from restarting the animation and a
            // repeated false from stopping an idle one.
            when {
                animate && !animationDrawable.isRunning -> animationDrawable.start()
                !animate && animationDrawable.isRunning -> animationDrawable.stop()
            }
        }
    }

    /**
     * Builds a drawable that paints a color state list resource, so the foreground follows the
     * view's drawable state.
     */
    private fun getColorDrawable(context: Context, @ColorRes foregroundRes: Int): Drawable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ColorStateListDrawable(AppCompatResources.getColorStateList(context, foregroundRes))
        }
        // Below API 29 ColorStateListDrawable is unavailable, so a fully transparent ColorDrawable
        // is tinted with the list instead. ADD mode sums the tint with the zero base color, which
        // leaves just the tint color for each state.
        val colorDrawable = ColorDrawable(0)
        colorDrawable.setTintList(AppCompatResources.getColorStateList(context, foregroundRes))
        colorDrawable.setTintMode(PorterDuff.Mode.ADD)
        return colorDrawable
    }

    @BindingAdapter("isActivated")
    @JvmStatic
    fun setActivated(view: View, activated: Boolean) {
        view.isActivated = activated
    }

    @BindingAdapter("background_stroke")
    @JvmStatic
    fun setBackgroundDrawableStroke(view: View, colorResId: Int?) {
        // Nothing happens when the view has no background or when colorResId is null or 0. The
        // stroke is 1 dp passed through dpToPx, which truncates, so at density 2.75 it is 2 px.
        view.background?.let { background ->
            colorResId?.takeIf { it != 0 }?.let { resId ->
                setDrawableStroke(background = background, strokeWidth = 1.dpToPx, colorInt = ContextCompat.getColor(view.context, resId))
            }
        }
    }

    @BindingAdapter("background_level")
    @JvmStatic
    fun setBackgroundLevel(view: View, level: Int) {
        // With no background the safe call skips setting the level.
        view.background?.level = level
    }

    @BindingAdapter("background")
    @JvmStatic
    fun setBackgroundResource(view: View, resId: Int) {
        // Padding is captured first because setting a background resource can replace the view's
        // padding with the drawable's own padding, for example from a nine-patch. Restoring it
        // afterwards keeps the padding set in XML.
        val paddingStart = view.paddingStart
        val paddingTop = view.paddingTop
        val paddingEnd = view.paddingEnd
        val paddingBottom = view.paddingBottom

        view.setBackgroundResource(resId)

        view.setPaddingRelative(
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom
        )
    }

    @BindingAdapter("backgroundTint")
    @JvmStatic
    fun setBackgroundTint(view: View, @ColorRes colorResId: Int?) {
        // A null resource leaves the current background tint in place.
        colorResId?.let {
            ViewCompat.setBackgroundTintList(view, AppCompatResources.getColorStateList(view.context, colorResId))
        }
    }

    @BindingAdapter("buttonTextColor")
    @JvmStatic
    fun setButtonTextColor(button: Button, @ColorRes color: Int) {
        // The color is resolved to a single color for the current configuration, so a selector
        // resource gives only its default color here.
        button.setTextColor(ContextCompat.getColor(button.context, color))
    }

    @BindingAdapter("layout_constraintHeight_percent")
    @JvmStatic
    fun setConstraintPercentHeight(view: View, value: Float?) {
        // Null leaves the percentage unchanged. The cast throws ClassCastException unless the view
        // sits in a ConstraintLayout, and assigning the params back requests a new layout so the
        // change takes effect.
        value?.let {
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentHeight = it
                view.layoutParams = this
            }
        }
    }

    @BindingAdapter("layout_constraintWidth_percent")
    @JvmStatic
    fun setConstraintPercentWidth(view: View, value: Float?) {
        // Same rules as the height percentage: null is ignored, a ConstraintLayout parent is
        // required, and reassigning the params triggers the relayout.
        value?.let {
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentWidth = it
                view.layoutParams = this
            }
        }
    }

    @BindingAdapter("layout_constraintVertical_bias")
    @JvmStatic
    fun setConstraintVerticalBias(view: View, verticalBias: Float?) {
        // Null keeps the current bias; reassigning the params is what makes the new bias apply.
        verticalBias?.let {
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.verticalBias = it
                view.layoutParams = this
            }
        }
    }

    @BindingAdapter("contentDescription")
    @JvmStatic
    fun setContentDescription(view: View, @StringRes textResId: Int) {
        // 0 means "no description" and keeps whatever description the view already has.
        if (textResId != 0) {
            view.contentDescription = view.context.getString(textResId)
        }
    }

    @BindingAdapter("alphaWithRotation")
    @JvmStatic
    fun setFlipped(view: View, flipped: Boolean?) {
        // Null counts as not flipped. The view rotates to 180 degrees or back to 0 over 150 ms,
        // and ViewPropertyAnimator starts on its own without an explicit start call.
        view.animate()
            .rotation(if (flipped == true) ROTATION_ANGLE_180 else ROTATION_ANGLE_0)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(SHORT_ANIMATION_DURATION_MILLIS)
    }

    @BindingAdapter("viewFocus")
    @JvmStatic
    fun setFocus(view: View, hasFocus: Boolean) {
        if (hasFocus) view.requestFocus() else view.clearFocus()
    }

    @BindingAdapter("viewOnScrollChanged")
    @JvmStatic
    fun setGenericViewOnScrollListener(view: View, onScrollListener: ScrollChangedListener?) {
        // Each call replaces the listener registered by the previous call for this view.
        scrollChangedListeners.remove(view)?.let { view.viewTreeObserver.removeOnScrollChangedListener(it) }
        // A null listener only removes the previous one. The view is reached through a weak
        // reference so the stored listener does not strongly reference its own WeakHashMap key.
        // The callback fires when anything in the view tree scrolls and reports this view's own
        // scrollX and scrollY.
        onScrollListener?.let { scrollListener ->
            val viewRef = WeakReference(view)
            val onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
                viewRef.get()?.let { scrollListener.onScrollChanged(it.scrollX, it.scrollY) }
            }
            view.viewTreeObserver
                .addOnScrollChangedListener(onScrollChangedListener)
            scrollChangedListeners[view] = onScrollChangedListener
        }
    }

    @BindingAdapter("layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Int) {
        // The height is in raw pixels or MATCH_PARENT/WRAP_CONTENT. Assigning the same params
        // object back is what requests the relayout.
        view.layoutParams.apply {
            this.height = height
            view.layoutParams = this
        }
    }

    @BindingAdapter("layout_width")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Int) {
        // Same as setLayoutHeight: raw pixels, applied by reassigning the params.
        view.layoutParams.apply {
            this.width = width
            view.layoutParams = this
        }
    }

    @BindingAdapter(
        "layout_marginStartCompat",
        "layout_marginEndCompat",
        "layout_marginTop",
        "layout_marginBottom",
        "layout_marginLeft",
        "layout_marginRight",
        requireAll = false
    )
    @JvmStatic
    fun setMargins(
        view: View,
        marginStart: Int?,
        marginEnd: Int?,
        marginTop: Int?,
        marginBottom: Int?,
        marginHorizontal: Int?,
        marginVertical: Int?
    ) {
        // Each side falls back from its own value to the shared one, then to the current margin.
        // Only null triggers a fallback, so marginStart 0 with marginHorizontal 16 gives 0, while
        // marginStart null gives 16.
        val leftMargin = if (marginStart == null) marginHorizontal else marginStart
        val realMarginTop = marginTop ?: marginVertical
        val rightMargin = if (marginEnd == null) marginHorizontal else marginEnd
        val realMarginBottom = marginBottom ?: marginVertical

        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Start and end are written as relative margins, so they swap sides in right-to-left
            // layouts. The cast above requires margin-capable layout params.
            this.marginStart = leftMargin ?: this.marginStart
            this.marginEnd = rightMargin ?: this.marginEnd
            topMargin = realMarginTop ?: this.topMargin
            bottomMargin = realMarginBottom ?: this.bottomMargin
            view.layoutParams = this
        }
    }

    @BindingAdapter("viewOnLongClickListener", "longClickable", requireAll = false)
    @JvmStatic
    fun setOnLongClickListener(view: View, onLongClickListener: View.OnLongClickListener?, longClickable: Boolean?) {
        // Each argument is applied only when it is given, so binding just one of the two
        // attributes leaves the other setting untouched.
        longClickable?.let {
            view.isLongClickable = longClickable
        }
        onLongClickListener?.let {
            view.setOnLongClickListener(onLongClickListener)
        }
    }

    @BindingAdapter("viewOnTouchListener")
    @JvmStatic
    fun setOnTouchListener(view: View, onTouchListener: View.OnTouchListener?) {
        // A null listener keeps any listener already set instead of clearing it.
        onTouchListener?.let {
            view.setOnTouchListener(onTouchListener)
        }
    }

    @BindingAdapter(
        "paddingStartCompat",
        "paddingTopCompat",
        "paddingEndCompat",
        "paddingBottomCompat",
        "paddingLeft",
        "paddingRight",
        requireAll = false
    )
    @JvmStatic
    fun setPadding(
        view: View,
        paddingStart: Int?,
        paddingTop: Int?,
        paddingEnd: Int?,
        paddingBottom: Int?,
        paddingHorizontal: Int?,
        paddingVertical: Int?
    ) {
        // This uses the same fallback order as setMargins: the explicit side, then the shared
        // value, then the current padding. For example, paddingTop null with paddingVertical 12
        // sets top to 12.
        val left = if (paddingStart == null) paddingHorizontal else paddingStart
        val top = paddingTop ?: paddingVertical
        val right = if (paddingEnd == null) paddingHorizontal else paddingEnd
        val bottom = paddingBottom ?: paddingVertical
        view.setPaddingRelative(left ?: view.paddingStart, top ?: view.paddingTop, right ?: view.paddingEnd, bottom ?: view.paddingBottom)
    }

    @BindingAdapter("isSelected")
    @JvmStatic
    fun setSelected(view: View, selected: Boolean?) {
        view.isSelected = selected.falseIfNull()
    }

    @BindingAdapter("viewTextList")
    @JvmStatic
    fun setTextViews(viewGroup: ViewGroup, texts: Map<CharSequence, Int>?) {
        // The first child's layout params are kept as a template before all children are removed.
        // Every new TextView is added with that same params object, or with default params when
        // the group was empty.
        val layoutParams = if (viewGroup.childCount > 0) {
            viewGroup.getChildAt(0).layoutParams.apply { viewGroup.removeAllViews() }
        } else {
            null
        }
        texts?.forEach {
            // Each map value is used both as the theme of a ContextThemeWrapper and as the third
            // constructor argument, and each key becomes the text. Children follow the map's
            // iteration order, and a null map leaves the group empty.
            TextView(ContextThemeWrapper(viewGroup.context, it.value), null, it.value)
                .apply { text = it.key }
                .let { textView ->
                    layoutParams?.let {
                        viewGroup.addView(textView, layoutParams)
                    } ?: viewGroup.addView(textView)
                }
        }
    }
    @BindingAdapter("translationY", "translationX", requireAll = false)
    @JvmStatic
    fun setTranslation(view: View, translationY: Float?, translationX: Float?) {
        // Null leaves that axis as it is; both values are in pixels.
        translationX?.let { view.translationX = it }
        translationY?.let { view.translationY = it }
    }

    @BindingAdapter("foregroundViewColors")
    @JvmStatic
    fun setViewColors(view: View, @ColorRes foregroundResId: Int?) {
        val context = view.context
        val foregroundResources = context.resources

        // Null, 0 and negative ids leave the foreground unchanged. The resource type decides the
        // drawable: a color becomes a state-aware drawable through getColorDrawable, a drawable is
        // loaded directly, and any other type throws.
        if (foregroundResId != null && foregroundResId > 0) {
            view.foreground = when (val typeName = foregroundResources.getResourceTypeName(foregroundResId)) {
                "color" -> getColorDrawable(context, foregroundResId)
                "drawable" -> AppCompatResources.getDrawable(context, foregroundResId)
                else -> throw IllegalStateException("Foreground type not supported in this BindingAdapter: $typeName")
            }
        }
    }

    @BindingAdapter("viewGone")
    @JvmStatic
    fun setViewGone(view: View, gone: Boolean) {
        // GONE removes the view from layout, whereas viewHasInvisibility uses INVISIBLE, which
        // keeps the view's space.
        view.visibility = if (gone) GONE else VISIBLE
    }

    @BindingAdapter("viewHasInvisibility")
    @JvmStatic
    fun setViewVisibilityWithInvisibility(view: View, invisible: Boolean) {
        view.visibility = if (invisible) INVISIBLE else VISIBLE
    }

    @BindingAdapter("viewVisible")
    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean?) {
        // Null counts as hidden, so the view stays GONE until the value is exactly true.
        view.visibility = if (visible == true) VISIBLE else GONE
    }
}
