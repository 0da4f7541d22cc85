package com.pelratra.android.smarty.adapter

import app.events.EventDispatcher

fun interface SmartyEventDispatcher : EventDispatcher<SmartyListItem> {
    /**
     * Receives every smarty list item the adapter dispatches.
     */
    override fun dispatch(event: SmartyListItem)
}
