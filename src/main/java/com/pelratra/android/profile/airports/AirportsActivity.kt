package com.pelratra.android.profile.airports

import android.content.Intent
import android.os.Bundle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.FragmentAirportsBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Profile preferences screen for the home and secondary airports, opened from the trips settings rows.
 * The view model loads the page when it is made; its pickers are started from this activity, so their
 * results come back here and go on to the view model.
 */
class AirportsActivity : BaseActivity() {

    private val viewModel: ProfileAirportsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentAirportsBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        binding.rvSecondaryAirports.layoutManager = createLayoutManager()
        binding.rvSuggestedAirports.layoutManager = createLayoutManager()

        viewModel.showNoInternetDialogCommand.observe(this) { showNoInternetDialog(true) }
        viewModel.showUnexpectedErrorDialogCommand.observe(this) { showUnexpectedErrorDialog(true) }
        viewModel.showExpectedErrorDialogCommand.observe(this) { message ->
            ExpectedErrorDialog.withMessage(message).show(supportFragmentManager, "ExpectedErrorDialog.TAG")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    private fun createLayoutManager() = FlexboxLayoutManager(this).apply {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
    }
}
