package com.pelratra.android.core.ui.tooling.widget.text

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText

/**
 * Add a text changed listener with a lambda function to allow less boiler plate text listening
 */
fun EditText.addTextChangedListener(onTextChanged: (CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
    // Each call adds a new watcher and none is ever removed, so calling it twice runs both lambdas
    // on every change.
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }
    })
}

/**
 * Fade in view animation.
 */
fun EditText.fadeInAnimation(fadeInDuration: Long) {
    // No starting alpha is set, so the fade runs from the view's current alpha.
    animate()
        .alpha(1f)
        .setDuration(fadeInDuration)
        .setInterpolator(DecelerateInterpolator())
}

/**
 * Fade out animation using [AccelerateInterpolator].
 */
fun EditText.fadeOutAnimation(fadeOutDuration: Long, endAction: () -> Unit = {}) {
    animate()
        .alpha(0f)
        .setDuration(fadeOutDuration)
        .setInterpolator(AccelerateInterpolator())
        .withEndAction {
            // Alpha is restored to 1 before endAction runs, so the field is visible again unless
            // endAction hides it.
            alpha = 1f
            endAction()
        }
}
