/*
 * Declares catalog message commands as BaseCommands; the single variant carries a UiMessage to
 * dispatch.
 */
package com.pelratra.android.admin.catalog.ui.message

import com.pelratra.android.core.ui.tooling.compose.message.UiMessage
import app.dispatch.BaseCommand

sealed interface CatalogMessageCommand : BaseCommand {
    data class CatalogMessageTestCommand(val message: UiMessage) : CatalogMessageCommand
}
