package com.pelratra.android.profile.travelers

import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the saved travelers, opened from the trips settings rows.
 */
class TravelersActivity : BaseActivity()
