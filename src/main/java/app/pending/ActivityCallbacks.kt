package app.pending

/**
 * Common type of the helpers a [com.pelratra.android.common.view.BaseActivity] works through
 * (pending actions, Google services checks, activity tracking).
 */
interface ActivityCallbacks
