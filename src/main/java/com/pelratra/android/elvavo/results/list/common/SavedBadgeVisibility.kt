package com.pelratra.android.elvavo.results.list.common

import androidx.lifecycle.LiveData

/**
 * Implemented by view models that display a saved text badge.
 */
interface SavedBadgeVisibility {
    /**
     * Emits true while the saved text badge should be shown.
     */
    val savedTextBadgeVisible: LiveData<Boolean>
}
