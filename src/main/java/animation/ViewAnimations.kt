/*
 * Static helpers that fade views by animating alpha between 0 and 1 and switching visibility.
 * fadeOut leaves alpha at 0, which fadeIn resets before showing; fadeOutAndRestore instead puts
 * alpha back to 1 once hidden.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class ViewAnimations private constructor() {

    init {
        // Throwing here blocks instances even if the private constructor is reached through
        // reflection.
        throw UnsupportedOperationException("This class should have no instances")
    }

    companion object {

        private const val ALPHA_INVISIBLE = 0f
        private const val ALPHA_VISIBLE = 1f

        /**
         * Fade in the given view
         */
        @JvmStatic
        fun fadeIn(view: View) {
            // Zeroing alpha before making the view visible keeps it from being drawn at its old
            // opacity first.
            view.alpha = ALPHA_INVISIBLE
            view.visibility = View.VISIBLE
            ObjectAnimator.ofFloat<View>(view, View.ALPHA, ALPHA_INVISIBLE, ALPHA_VISIBLE).start()
        }

        /**
         * Fade out the given view
         */
        @JvmStatic
        fun fadeOut(view: View) {
            // Views that are already INVISIBLE or GONE are left as they are, so a GONE view is
            // never turned INVISIBLE.
            if (view.visibility == View.VISIBLE) {
                view.alpha = ALPHA_VISIBLE
                val animator = ObjectAnimator.ofFloat<View>(view, View.ALPHA, ALPHA_VISIBLE, ALPHA_INVISIBLE)
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.INVISIBLE
                    }
                })
                animator.start()
            }
        }

        /**
         * Fade out the given view; when the animation ends or is cancelled, hide the view and restore its alpha
         *
         * @param duration the time in milliseconds for the animation
         */
        @JvmStatic
        fun fadeOutAndRestore(view: View, duration: Long) {
            // Starts from full opacity whatever the current alpha or visibility, because unlike
            // fadeOut there is no VISIBLE check.
            val animator = ObjectAnimator.ofFloat(view, "alpha", ALPHA_VISIBLE, ALPHA_INVISIBLE)
            animator.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationCancel(animation: Animator) {
                    restore()
                }

                override fun onAnimationEnd(animation: Animator) {
                    restore()
                }

                private fun restore() {
                    // Alpha returns to 1 while the view is hidden, so it shows fully opaque when
                    // only its visibility is changed later.
                    view.alpha = ALPHA_VISIBLE
                    view.visibility = View.INVISIBLE
                }
            })
            animator.duration = duration
            animator.start()
        }
    }

}
