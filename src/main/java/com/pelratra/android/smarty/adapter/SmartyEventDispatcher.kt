package com.pelratra.android.smarty.adapter

import app.events.Event
import app.events.EventDispatcher

interface SmartyEventDispatcher : EventDispatcher {
    /**
     * Redeclared unchanged; implementers still accept any Event, not only SmartyListItem.
     */
    override fun dispatch(event: Event)
}
