package com.pelratra.android.account.trips.pwc

import com.pelratra.android.common.view.BaseBottomSheetDialogFragment

/**
 * Base of the delete dialogs opened from the PwC trips settings.
 */
abstract class BaseAccountTripsSettingsPwcDialogFragment : BaseBottomSheetDialogFragment()
