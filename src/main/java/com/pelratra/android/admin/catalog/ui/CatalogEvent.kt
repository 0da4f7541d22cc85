/*
 * Defines the catalog's payload-free UI events as singleton objects under one sealed interface, so
 * a `when` over them can be exhaustive.
 */
package com.pelratra.android.admin.catalog.ui

import com.pelratra.android.core.ui.state.UiEvent

sealed interface CatalogEvent : UiEvent {
    data object ShowSimpleMessage : CatalogEvent
    data object ShowMessageWithAction : CatalogEvent
    data object ShowMessageWithDismiss : CatalogEvent
    data object ClearAllMessages : CatalogEvent
    data object StartSendingCommands : CatalogEvent
}
