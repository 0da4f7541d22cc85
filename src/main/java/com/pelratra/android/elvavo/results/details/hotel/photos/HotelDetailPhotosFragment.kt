/*
 * Shows a hotel's photo grid and opens the full-page photo viewer. Navigation arguments supply the
 * photos, hotel name, city name and hotel id. The view model is tied to the `hotelDetailPhotos`
 * back stack entry and is built from the hotel and city names. The photos are pushed into it once
 * the view exists. Its `fullPagePhotoCommand` then drives navigation to the full-page screen and a
 * tracking call.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.explore.search.ImageGalleryTracker
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.HotelDetailsPhotosFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class HotelDetailPhotosFragment : BaseFragment() {
    private var _binding: HotelDetailsPhotosFragmentBinding? = null
    /**
     * This getter throws if it is used before `onCreateView` or after `onDestroyView`.
     */
    private val binding: HotelDetailsPhotosFragmentBinding get() = _binding!!

    private val args: HotelDetailPhotosFragmentArgs by navArgs()

    /**
     * Using the back stack entry as owner ties the view model's lifetime to that navigation entry,
     * not to this fragment.
     */
    private val photosViewModel: HotelPhotoGridViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(AppResources.ViewIds.hotelDetailPhotos) },
        parameters = { parametersOf(args.hotelName, args.cityName)  }
    )

    private val lannenexImageGalleryTracker: ImageGalleryTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HotelDetailsPhotosFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding needs a lifecycle owner to observe `LiveData` exposed by the model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = photosViewModel

        binding.toolbar.setNavigationOnClickListener {
            // Back navigation finishes the whole activity instead of popping the navigation stack.
            requireActivity().finish()
        }
        // This runs on every view creation, so the photo list is set again whenever the view is
        // recreated.
        photosViewModel.setPhotoItems(args.hotelPhotos.toList())

        photosViewModel.fullPagePhotoCommand.observe(viewLifecycleOwner) {
            // Navigating is allowed only while this destination is current, so a command that
            // arrives after navigation has already moved on is ignored.
            val currentDestinationId = findNavController().currentDestination?.id
            if (AppResources.ViewIds.hotelDetailPhotos == currentDestinationId) {
                // The pair's `second` becomes the photo array. Its `first` is passed as the last
                // navigation argument and to the tracker.
                findNavController().navigate(
                    HotelPhotosDirections.toFullPagePhotos(
                        it.second.toTypedArray(),
                        args.hotelName,
                        args.cityName,
                        args.hotelId,
                        it.first
                    )
                )
                lannenexImageGalleryTracker.trackStaysDetailsPageFullPageImagePopUp(it.first)
            }
        }
    }
}
