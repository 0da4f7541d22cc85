/*
 * Location event carrying the result, a logging kind, an optional item index and a recent-location
 * flag.
 */
package com.pelratra.android.smarty.adapter

import com.pelratra.android.smarty.SmartyKind
import com.pelratra.android.smarty.model.SmartyResultBase

data class SmartyLocationEvent(
    val smartyLocation: SmartyResultBase,
    val loggingMode: SmartyKind,
    val itemIndex: Int?,
    val isRecentLocation: Boolean
) : SmartyListItem
