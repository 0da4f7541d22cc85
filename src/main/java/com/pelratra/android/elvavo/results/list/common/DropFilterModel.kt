/*
 * Describes a clickable filter block: optional text plus its click handler.
 */
package com.pelratra.android.elvavo.results.list.common

import android.view.View

interface DropFilterModel {
    val blockText: CharSequence?
    val onClickListener: View.OnClickListener
}
