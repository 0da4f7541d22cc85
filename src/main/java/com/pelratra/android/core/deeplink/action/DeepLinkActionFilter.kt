package com.pelratra.android.core.deeplink.action

import android.content.Context
import com.pelratra.android.core.deeplink.DeepLinkAction

/**
 * Filters run in list order, each receiving the previous filter's output. The first null ends the
 * pipeline.
 */
interface DeepLinkActionFilter {

    /**
     * Called before the action is dispatched to the applicable handler.
     * Can be used to pre-process the action.
     * Returns null if the action does not need to progress through the pipeline.
     * Otherwise, the filter returns the [DeepLinkAction] to continue with.
     */
    suspend fun preProcessAction(action: DeepLinkAction, activityContext: Context): DeepLinkAction?
}
