package com.pelratra.android.profile.places

import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the saved places, opened from the trips settings rows.
 */
class PlacesActivity : BaseActivity()
