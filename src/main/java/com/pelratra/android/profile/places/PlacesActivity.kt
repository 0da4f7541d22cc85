package com.pelratra.android.profile.places

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.PlacesFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Profile preferences screen for the saved places, opened from the trips settings rows.
 * The view model's addPlaceCommand and editPlaceCommand ask for the add and edit place screens
 * (AddPlaceViewModel, EditPlaceViewModel), which no activity or fragment of the tree hosts, so they
 * are not observed here.
 */
class PlacesActivity : BaseActivity() {

    private val viewModel: PlacesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PlacesFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        binding.placesList.layoutManager = LinearLayoutManager(this)
        ContextCompat.getDrawable(this, AppResources.drawable.divider_border_default)?.let {
            binding.placesList.addItemDecoration(DividerDecoration(it))
        }

        viewModel.showNoInternetDialogCommand.observe(this) { showNoInternetDialog(true) }
        viewModel.showUnexpectedErrorDialogCommand.observe(this) { showUnexpectedErrorDialog(true) }
        // The view model survives configuration changes with its list, so it loads only when the view model is new.
        if (lastNonConfigurationInstance == null) {
            viewModel.fetchPlaces()
        }
    }
}
