/*
 * Shows a car provider's details in a Compose-based bottom sheet driven by a Koin-injected
 * `CarProviderDetailViewModel`. `onCreateView` draws the sheet from the view model's `uiState` and
 * wires the close and deal buttons. `onViewCreated` reads the provider and its index from the
 * arguments and passes them to the view model, which fills `uiState`.
 */
package com.pelratra.android.elvavo.results.details.car

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelratra.android.common.view.BaseBottomSheetDialogFragment
import com.pelratra.android.core.ui.tooling.compose.LaunchedActionWith
import com.pelratra.android.core.ui.tooling.compose.createComposeView
import com.pelratra.android.search.cars.elvavo.CarResultProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarProviderDetailBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val viewModel: CarProviderDetailViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // With a null initial value, nothing is drawn until the view model emits its first state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle(initialValue = null)
        // The view model's action flow is handed over together with this fragment.
        LaunchedActionWith(viewModel.action, this)

        uiState?.let {
            CarProviderDetailBottomSheetView(
                uiState = it,
                onCloseClick = { dismiss() },
                onDealButtonClick = { viewModel.onViewDealButtonClick() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 (Tiramisu) and later use the type-safe `getParcelable` overload, while older
        // versions fall back to the untyped call.
        val carProviderDetail: CarResultProvider? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getParcelable(
                    "keyCarProviderDetail",
                    CarResultProvider::class.java
                )
            else
                requireArguments().getParcelable("keyCarProviderDetail")

        // `getInt` returns 0 when the key is absent, so a missing index silently means the first
        // provider.
        val providerIndex =
            requireArguments().getInt("keyCarProviderIndex")

        // Without a provider there is nothing to show, so the sheet dismisses itself.
        carProviderDetail?.let {
            viewModel.updateCarProviderDetails(
                it,
                providerIndex = providerIndex
            )
        } ?: this.dismiss()
    }
}
