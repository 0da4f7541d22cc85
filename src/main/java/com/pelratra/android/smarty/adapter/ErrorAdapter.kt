/*
 * Row delegate for error rows: string resource id holder items get the error layout and a holder
 * that is built from the row view alone, without a dispatcher.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.BindingDelegate
import com.pelratra.android.smarty.model.StringResourceIdHolder

class ErrorAdapter : BindingDelegate<StringResourceIdHolder, ErrorViewHolder>(
    R.layout.smarty_error,
    StringResourceIdHolder::class.java,
    { ErrorViewHolder(it) }
)
