package com.pelratra.android.core.toolkit.event

import app.events.Event

/**
 * An event that a view dispatches to its view model.
 */
interface ViewModelEvent : Event
