package com.pelratra.android.profile.bookingsites

import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the preferred and avoided booking sites, opened from the trips settings rows.
 */
class BookingSitesActivity : BaseActivity()
