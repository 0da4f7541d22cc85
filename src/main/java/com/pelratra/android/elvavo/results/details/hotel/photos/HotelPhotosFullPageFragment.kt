/*
 * Displays the navigation arguments' hotel photos in a full-screen pager. When the view is
 * created, the gallery view model is given the selected index and the photo count, and a pager
 * adapter is built from the same index and photos. The view model is created with the hotel and
 * city names from the same arguments. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelratra.android.elvavo.results.details.hotel.photos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.BaseHotelPhotosBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows the hotel photos full page in a pager, starting at the photo tapped in the grid.
 */
internal class HotelPhotosFullPageFragment : BaseFragment() {
    private var _binding: BaseHotelPhotosBinding? = null
    /**
     * Non-null view of the binding; reading it before onCreateView or after onDestroyView throws.
     */
    private val binding: BaseHotelPhotosBinding get() = _binding!!

    private val args: HotelPhotosFullPageFragmentArgs by navArgs()

    /**
     * The Koin parameters lambda runs when the view model is first created, so the navigation
     * arguments are read at that point rather than at construction.
     */
    private val galleryViewModel: HotelPhotoGalleryViewModel by viewModel(
        parameters = { parametersOf(args.hotelName, args.cityName) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BaseHotelPhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here to release the view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model gets the selected index and photo count before it is bound to the layout
        // further down.
        galleryViewModel.setUp(args.selectedIndex, args.hotelPhotos.size)
        // The adapter goes in before the model, so the binding's starting page has pages to select.
        binding.hotelImages.adapter = HotelPhotoPagerAdapter(args.selectedIndex, args.hotelPhotos.toList())
        // Scoping LiveData updates to the view's lifecycle stops them once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = galleryViewModel

        binding.toolbar.setNavigationOnClickListener {
            // Goes back up the navigation graph.
            findNavController().navigateUp()
        }
    }
}
