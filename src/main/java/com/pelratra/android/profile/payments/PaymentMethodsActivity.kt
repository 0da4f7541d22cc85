package com.pelratra.android.profile.payments

import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the saved payment methods, opened from the trips settings rows.
 */
class PaymentMethodsActivity : BaseActivity()
