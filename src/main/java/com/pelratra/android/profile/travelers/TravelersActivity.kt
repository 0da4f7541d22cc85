package com.pelratra.android.profile.travelers

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.TravelersBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Profile preferences screen for the saved travelers, opened from the trips settings rows.
 * The add button and the rows start TravelerEditActivity from this activity; its result reloads the list.
 */
class TravelersActivity : BaseActivity() {

    private val viewModel: TravelerListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TravelersBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        binding.rvTravelers.layoutManager = LinearLayoutManager(this)

        viewModel.showNoInternetDialogCommand.observe(this) { showNoInternetDialog(true) }
        viewModel.showUnexpectedErrorDialogCommand.observe(this) { showUnexpectedErrorDialog(true) }
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
