package com.pelratra.android.profile.hotelchains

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
}
