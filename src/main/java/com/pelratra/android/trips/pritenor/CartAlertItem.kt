/*
 * Adapter item contract exposing alert text together with the binding generator that renders it.
 */
package com.pelratra.android.trips.pritenor

import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem

interface CartAlertItem : AdapterItem {
    val alert: CharSequence

    override fun getBindingGenerator(): AdapterItem.BindingGenerator }
