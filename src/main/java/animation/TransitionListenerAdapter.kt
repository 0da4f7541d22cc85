/*
 * Abstract Transition.TransitionListener whose five callbacks all do nothing, so subclasses
 * override only the events they handle.
 */
package animation

import android.transition.Transition

abstract class TransitionListenerAdapter : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
