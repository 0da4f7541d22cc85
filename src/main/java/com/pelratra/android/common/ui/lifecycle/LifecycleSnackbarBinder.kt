package com.pelratra.android.common.ui.lifecycle

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.ui.tooling.view.showSnackbar

/**
 * Binds the SingleLiveEvent to the lifecycleOwner, and when a SnackbarMessage is posted, display the message to
 * view, optionally setting the anchorViewProvider to position the Snackbar over the anchor view.
 */
fun SingleLiveEvent<SnackbarMessage>.bindTo(
    lifecycleOwner: LifecycleOwner,
    view: View?,
    anchorViewProvider: (() -> View)? = null,
) {
    // LiveData delivers only while lifecycleOwner is at least STARTED. Messages arriving while
    // view is null, and null messages, are dropped.
    observe(lifecycleOwner, { message ->
        if (message != null && view != null) {
            view.showSnackbar(message, anchorViewProvider)
        }
    })
}
