package com.pelratra.android.profile.airlines

import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the preferred and avoided airlines, opened from the trips settings rows.
 */
class AirlinesActivity : BaseActivity()
