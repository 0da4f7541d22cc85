/*
 * Marker for list items that are also events, so SmartyEventDispatcher can dispatch any of them.
 */
package com.pelratra.android.smarty.adapter

import app.events.Event

interface SmartyListItem : Event
