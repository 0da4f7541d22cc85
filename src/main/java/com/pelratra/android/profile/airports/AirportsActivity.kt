package com.pelratra.android.profile.airports

import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the home and secondary airports, opened from the trips settings rows.
 */
class AirportsActivity : BaseActivity()
