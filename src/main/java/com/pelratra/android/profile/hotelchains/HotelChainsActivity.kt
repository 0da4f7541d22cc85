package com.pelratra.android.profile.hotelchains

import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the preferred and avoided hotel chains, opened from the trips settings rows.
 */
class HotelChainsActivity : BaseActivity()
