package com.pelratra.android.profile.payments

import android.content.Intent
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

    // The fragment opens the card screen for a result of this activity; the saved card reloads the fragment's list.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
