/*
 * A bottom sheet for saved car items that differs from its parent only in where its view model
 * comes from and which layout it inflates. Koin resolves the view model against the hosting
 * activity's ViewModelStore, so it lives as long as the activity. The dialog's argument bundle
 * supplies its only parameter.
 */
package com.pelratra.android.trips.pritenor

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.pelratra.android.databinding.PriteNorSavedItemDialogBinding
import com.pelratra.android.trips.pritenor.saveditems.SavedItemsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

class CarsSavedItemsBottomSheetDialog : SavedItemsBottomSheetDialog() {
    @OptIn(KoinInternalApi::class)
    override val viewModel: SavedItemsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws when the dialog is detached, so viewModel must not be read before
        // attachment.
        val owner = requireActivity()
        val viewModelStore = owner.viewModelStore
        // If the host isn't a ComponentActivity, the fragment's own creation extras are used
        // instead.
        val extras = (owner as? ComponentActivity)
            ?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras
        return@lazy resolveViewModel(
            SavedItemsViewModel::class,
            viewModelStore,
            extras = extras,
            scope = this.getKoinScope(),
        ) {
            // requireArguments throws when no arguments were set. A missing parcelable under this
            // key is passed on as null.
            parametersOf(
                requireArguments().getParcelable<Parcelable>(
                    "com.pelratra.android.trips.pritenor.SavedItemsBottomSheetDialog.PARAMETER_BUNDLE"
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned view itself.
        binding = PriteNorSavedItemDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
}
