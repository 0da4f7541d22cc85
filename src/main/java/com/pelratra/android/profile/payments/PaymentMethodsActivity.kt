package com.pelratra.android.profile.payments

import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity

/**
 * Profile preferences screen for the saved payment methods, opened from the trips settings rows.
 */
class PaymentMethodsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PaymentMethodsFragment()).commit()
        }
    }
}
