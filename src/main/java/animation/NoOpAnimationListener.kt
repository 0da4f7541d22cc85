/*
 * Empty implementation of Animation.AnimationListener, open so subclasses override only the
 * callbacks they need.
 */
package animation

import android.view.animation.Animation

open class NoOpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
