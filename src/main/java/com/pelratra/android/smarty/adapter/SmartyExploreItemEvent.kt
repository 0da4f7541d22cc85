/*
 * List event carrying a search region, which may be null.
 */
package com.pelratra.android.smarty.adapter

import app.frontdoor.SearchRegion

data class SmartyExploreItemEvent(val item: SearchRegion?) : SmartyListItem
