/*
 * Builds the full-screen gallery fragment and packs its inputs into the arguments bundle, which
 * stays with the fragment if it is recreated.
 */
package com.pelratra.android.guides.ui.photogallery.fullscreen

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelratra.android.guides.ui.photogallery.PhotoGalleryItem

/**
 * The full-screen photo gallery that GuidesFullScreenGalleryActivity hosts: the photos, the one
 * shown first and the toolbar's title and subtitle come as arguments.
 */
class GuidesFullScreenGalleryFragment : Fragment() {

    companion object {
        const val TAG = "com.pelratra.android.guides.ui.photogallery.fullscreen.GuidesFullScreenGalleryFragment.TAG"

        /**
         * Argument keys, prefixed with the class name so they stay distinct from other keys in the
         * bundle.
         */
        private const val KEY_PHOTOS = "GuidesFullScreenGalleryFragment.KEY_PHOTOS"
        private const val KEY_INDEX = "GuidesFullScreenGalleryFragment.KEY_INDEX"
        private const val KEY_TOOLBAR_TITLE = "GuidesFullScreenGalleryFragment.KEY_TOOLBAR_TITLE"
        private const val KEY_TOOLBAR_SUBTITLE = "GuidesFullScreenGalleryFragment.KEY_TOOLBAR_SUBTITLE"

        /**
         * photos must be an ArrayList because Bundle.putParcelableArrayList takes one. index picks
         * the photo shown first, so 2 opens on the third photo of the list.
         */
        fun create(
            photos: ArrayList<PhotoGalleryItem>,
            index: Int,
            toolbarTitle: String,
            toolbarSubtitle: String
        ): GuidesFullScreenGalleryFragment = GuidesFullScreenGalleryFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_PHOTOS, photos)
                putInt(KEY_INDEX, index)
                putString(KEY_TOOLBAR_TITLE, toolbarTitle)
                putString(KEY_TOOLBAR_SUBTITLE, toolbarSubtitle)
            }
        }
    }
}
