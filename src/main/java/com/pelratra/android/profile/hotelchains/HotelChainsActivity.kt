package com.pelratra.android.profile.hotelchains

import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.HotelChainsActivityBinding

/**
 * Profile preferences screen for the preferred and avoided hotel chains, opened from the trips settings rows.
 */
class HotelChainsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HotelChainsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.addHotelChainsFragment.id, HotelChainsFragment())
                .commit()
        }
    }

    // The fragment's view model opens the chain search for a result of this activity; the picked chain is the fragment's.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
