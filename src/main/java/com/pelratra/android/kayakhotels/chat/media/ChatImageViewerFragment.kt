/*
 * Shows a zoomable image loaded with Picasso from the host activity's intent extras, and passes
 * single taps on to the host's toolbar toggle. The loading runs in onActivityCreated, after
 * onCreateView has inflated the layout, so the lookup there finds the image view.
 */
package com.pelratra.android.kayakhotels.chat.media

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.kayakhotels.R
import com.squareup.picasso.Picasso
import ooo.oxo.library.widget.TouchImageView

/**
 * Displays an image in a viewer for new chat's messages with image attachments.
 */
class ChatImageViewerFragment : BaseFragment() {

    companion object {
        private const val IMAGE_URI = "com.pelratra.android.kayakhotels.chat.media.ChatImageViewerFragment.IMAGE_URI"
        private const val IMAGE_URL = "com.pelratra.android.kayakhotels.chat.media.ChatImageViewerFragment.IMAGE_URL"

        const val TAG = "com.pelratra.android.kayakhotels.chat.media.ChatImageViewerFragment.TAG"

        fun getImageViewerFragment(imageUri: Uri? = null, imageUrl: String? = null): Fragment? {
            // With neither source there is nothing to show, so no fragment is built and the caller
            // gets null.
            if (imageUri == null && imageUrl == null) return null
            return ChatImageViewerFragment().apply {
                val args = Bundle()
                args.putParcelable(IMAGE_URI, imageUri)
                args.putString(IMAGE_URL, imageUrl)
                arguments = args
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val imageView = view?.findViewById<TouchImageView>(R.id.chatImageView)

        // The cast requires the host to be ChatImageViewerActivity; any other host throws when the
        // image is tapped.
        imageView?.setSingleTapListener {
            (requireActivity() as ChatImageViewerActivity).toggleToolbar()
        }

        // Read from the activity's intent rather than this fragment's arguments; the URL key
        // string matches the activity's own IMAGE_URL.
        val imageUrl = requireActivity().intent?.extras?.getString(IMAGE_URL)
        val imageUri = requireActivity().intent?.extras?.getParcelable(IMAGE_URI) as Uri?

        when {
            // A Uri wins when both are present; with no Uri and a null or empty URL, nothing is
            // loaded.
            imageUri != null -> Picasso.get()
                .load(imageUri)
                .into(imageView)
            imageUrl.isNullOrEmpty().not() -> Picasso.get()
                .load(imageUrl)
                .into(imageView)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here: the fragment manager adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_kayak_hotels_image_viewer, container, false)
    }
}
