/*
 * View extension helpers for fade and scale animations, on-screen geometry, the soft keyboard,
 * margin updates, deferring work until layout, dp/px conversion and scrolling a view into sight
 * inside an enclosing ScrollView. The functions keep no state and do not depend on one another,
 * apart from the public scroll helper delegating to its private recursive version.
 */
@file:JvmName("ViewExtensionsKt")

package com.pelratra.android.core.ui.tooling.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative

private const val ALPHA_HIDDEN = 0.0f
private const val ALPHA_VISIBLE = 1.0f
private const val ANIMATION_DURATION_MS = 400L

fun View.fade(enable: Boolean) {
    // Passing true fades the view to fully transparent, and passing false fades it back to opaque,
    // over 400 ms.
    val alphaValue = if (enable) ALPHA_HIDDEN else ALPHA_VISIBLE
    animate()
        .alpha(alphaValue)
        .setDuration(ANIMATION_DURATION_MS)
        .start()
}

fun View.generateViewRect(): Rect {
    val screenLocation = IntArray(2)

    getLocationOnScreen(screenLocation)

    // The rect uses the measured size, so it holds only after a measure pass. A view at (100, 200)
    // measuring 50 x 30 gives Rect(100, 200, 150, 230).
    val contentWidth = measuredWidth
    val contentHeight = measuredHeight

    val left = screenLocation[0]
    val top = screenLocation[1]

    return Rect(left, top, left + contentWidth, top + contentHeight)
}

fun View.getCenterLocationOnScreenFrom(): IntArray {
    val intArray = IntArray(2)
    val location = intArrayOf(0, 0)

    val view: View = this
    view.getLocationOnScreen(location)
    // Uses the laid-out width and height with integer halving: a view at x 100 that is 51 px wide
    // gives a center x of 125.
    intArray[0] = location[0] + this.width / 2
    intArray[1] = location[1] + this.height / 2
    return intArray
}

// Adds up the child's offsets through its ancestors until this view group is reached.
fun ViewGroup.getDeepChildOffset(parent: ViewParent, child: View, accumulatedOffset: Point) {
    // child.left and child.top are relative to the direct parent, so summing them up the chain
    // gives the offset inside this group. The recursion expects this group to be an ancestor and
    // casts each parent to ViewGroup.
    val parentGroup = parent as ViewGroup
    accumulatedOffset.x += child.left
    accumulatedOffset.y += child.top
    if (parentGroup == this) {
        return
    }
    getDeepChildOffset(parentGroup.parent, parentGroup, accumulatedOffset)
}

fun View.hideSoftKeyboard() =
    (context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(applicationWindowToken, 0)

/**
 * Runs exec later on the view's message queue with the view as receiver, and returns whether post
 * accepted it.
 */
fun <T : View> T.postRun(exec: T.() -> Unit) = post(Runnable { exec() })

/**
 * The default duration of 0 applies the scale without a visible animation.
 */
fun View.scale(scale: Float, duration: Long = 0) {
    animate()
        .scaleX(scale).scaleY(scale)
        .setDuration(duration)
        .start()
}

fun View?.setVisibleIfAvailable(value: Boolean) {
    this?.run {
        visibility = if (value) {
            VISIBLE
        } else {
            GONE
        }
    }
}

fun View.showSoftKeyboard() =
    (context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)

fun View.startImageViewAnimation() {
    if (this is ImageView) {
        (drawable as? AnimationDrawable)?.start()
    }
}

fun View.stopImageViewAnimation() {
    if (this is ImageView) {
        (drawable as? AnimationDrawable)?.stop()
    }
}

fun View.updateTopMargin(top: Int) {
    // Only the top margin changes; params without margin support are reassigned unchanged.
    updateLayoutParams<ViewGroup.LayoutParams> {
        (this as? ViewGroup.MarginLayoutParams)?.updateMarginsRelative(top = top)
    }
}

fun View.updateSideMargins(parent: View, contentWidth: Int) {
    if (contentWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
        return
    }

    updateLayoutParams<ViewGroup.LayoutParams> {
        (this as? ViewGroup.MarginLayoutParams)?.apply {
            // Centers content of the given width in the parent: a 1080 px parent with 800 px
            // content gives 140 px on each side. MATCH_PARENT returns early above.
            val customHorizontalMargin = (parent.measuredWidth - contentWidth) / 2
            updateMarginsRelative(start = customHorizontalMargin, end = customHorizontalMargin)
        }
    }
}

fun View.executeWhenLaidOut(action: () -> Unit) {
    // The action runs synchronously when the view is already laid out; otherwise it waits for a
    // global layout through ViewLayoutListener.
    if (isLaidOut) action()
    else viewTreeObserver.addOnGlobalLayoutListener(object : ViewLayoutListener<View>(this) {
        override fun onLayout() {
            action()
        }
    })
}

/**
 * Both conversions use the system display density and truncate, so 3 dp at density 2.625 gives 7
 * px.
 */
val Int.pxToDp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

// Walks up to the nearest ScrollView ancestor, scrolls it to the view's bottom and focuses the view.
private tailrec fun scrollToViewInScrollView(ancestor: ViewParent?, view: View) {
    // tailrec turns the walk into a loop. Without a ScrollView ancestor it ends at null and only
    // focuses the view.
    if (ancestor != null && ancestor !is ScrollView) {
        scrollToViewInScrollView(ancestor.parent, view)
    } else {
        ancestor?.let { (it as ScrollView).smoothScrollTo(0, view.bottom) }
        view.requestFocus()
    }
}

fun View.scrollToViewInScrollView() {
    // The search starts from the parent, so the view itself is never taken as the ScrollView.
    scrollToViewInScrollView(parent, this)
}
