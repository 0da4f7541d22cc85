/*
 * Hosts a full-screen chat image viewer. openImageViewer starts it with the image URL as an intent
 * extra, onCreate supplies the layout, and toggleToolbar lets taps hide or show the toolbar.
 */
package com.pelratra.android.kayakhotels.chat.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.kayakhotels.R

/**
 * Displays an image in a viewer for new chat's messages with image attachments.
 */
class ChatImageViewerActivity : BaseActivity() {

    companion object {
        /**
         * Same string as the fragment's IMAGE_URL key, which is how the fragment finds the URL in
         * this activity's intent.
         */
        private const val IMAGE_URL = "com.pelratra.android.kayakhotels.chat.media.ChatImageViewerFragment.IMAGE_URL"

        const val TAG = "com.pelratra.android.kayakhotels.chat.media.ChatImageViewerFragment.TAG"

        fun openImageViewer(context: Context, url: String?) {
            context.startActivity(Intent(context, ChatImageViewerActivity::class.java).apply { putExtra(IMAGE_URL, url) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_kayak_hotels_image_viewer)
    }

    fun toggleToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            // Only GONE becomes visible; a toolbar left INVISIBLE counts as shown and is set to
            // GONE.
            visibility = when (visibility) {
                View.GONE -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
