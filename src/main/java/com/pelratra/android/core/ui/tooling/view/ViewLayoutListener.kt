/*
 * Listens for a single layout pass: on the first global layout it removes itself from the view's
 * tree observer, then calls the subclass's onLayout.
 */
package com.pelratra.android.core.ui.tooling.view

import android.view.View
import android.view.ViewTreeObserver
import app.extensions.falseIfNull

abstract class ViewLayoutListener<VIEW : View>(
    /**
     * Listened view.
     */
    @JvmField
    protected var listenedView: VIEW?
) : ViewTreeObserver.OnGlobalLayoutListener {

    private fun removeListener() {
        // A dead observer throws on removal, so removal is skipped when the observer is not alive
        // or the view is null.
        if ((listenedView?.viewTreeObserver?.isAlive).falseIfNull()) {
            listenedView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    override fun onGlobalLayout() {
        removeListener()
        onLayout()
    }

    protected abstract fun onLayout()
}
