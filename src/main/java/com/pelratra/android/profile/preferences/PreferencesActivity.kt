package com.pelratra.android.profile.preferences

import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.PreferencesFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile's preferences page (home airport, airlines, booking sites, property chains, places),
 * opened from the profile's preferences row.
 */
class PreferencesActivity : BaseActivity() {

    private val viewModel: ProfilePreferencesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PreferencesFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The lists may have been edited on the screens the rows open.
        viewModel.updateUI()
    }
}
