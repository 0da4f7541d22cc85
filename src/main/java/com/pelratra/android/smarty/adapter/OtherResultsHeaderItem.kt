package com.pelratra.android.smarty.adapter

/**
 * Stateless singleton that, unlike the other marker objects here, does not implement
 * SmartyListItem.
 */
object OtherResultsHeaderItem
