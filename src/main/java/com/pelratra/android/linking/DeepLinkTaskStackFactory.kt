/*
 * Builds a back stack for deep links, optionally putting the front-door intent at the bottom, then
 * adding the given intents above it.
 */
package com.pelratra.android.linking

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.frontdoor4.FrontDoorIntentFactory
import app.intent.TaskStackBuilderFactory

class DeepLinkTaskStackFactory(
    private val commonIntentsFactory: FrontDoorIntentFactory
) : TaskStackBuilderFactory {

    override fun create(
        context: Context,
        intents: List<Intent>,
        includeMain: Boolean
    ): TaskStackBuilder {
        val taskStackBuilder = TaskStackBuilder.create(context)
        val stackWithMain = if (includeMain) {
            taskStackBuilder.addNextIntent(commonIntentsFactory.newIntentToFrontDoor(context))
        } else {
            taskStackBuilder
        }
        // fold adds intents in list order, so the last intent sits on top; with an empty list and
        // includeMain false the builder holds no intents.
        return intents.fold(stackWithMain) { stack, intent ->
            stack.addNextIntent(intent)
        }
    }
}
