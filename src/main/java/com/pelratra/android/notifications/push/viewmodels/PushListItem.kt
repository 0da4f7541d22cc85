/*
 * Common type for push screen list entries, requiring each one to supply the layout and binding
 * variable that render it.
 */
package com.pelratra.android.notifications.push.viewmodels

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

interface PushListItem : AdapterItem {

    override fun getBindingGenerator(): AdapterItem.BindingGenerator }
