package com.pelratra.android.core.deeplink.action

import android.content.Context
import com.pelratra.android.core.deeplink.DeepLinkAction

/**
 * This interface is implemented by those wishing to register to the Deep Link
 * pre-processing pipeline to receive the DeepLink before the normal handling
 * to apply pre-processing or appending of extra information.
 */
interface DeepLinkPreProcessor : DeepLinkActionFilter {
    /**
     * Called before the action is dispatched to the applicable plugin.
     * Can be used to pre-process the action.
     * Returns null if the action does not need to progress through the pipeline.
     * Otherwise, the filter returns the [DeepLinkAction] to continue with.
     */
    override suspend fun preProcessAction(action: DeepLinkAction, activityContext: Context): DeepLinkAction?
}
