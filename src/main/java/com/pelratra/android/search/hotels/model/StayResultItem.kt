package com.pelratra.android.search.hotels.model

import results.StayResultBase

/**
 * Marks entries in a stays result list and adds nothing to StayResultBase.
 */
interface StayResultItem : StayResultBase
