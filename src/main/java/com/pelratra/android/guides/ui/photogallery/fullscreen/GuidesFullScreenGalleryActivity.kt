/*
 * Hosts the full-screen photo gallery. Callers build the launch Intent with getIntent, which packs
 * the photo list, the starting index and the toolbar title and subtitle as extras. onCreate
 * unpacks them into a GuidesFullScreenGalleryFragment placed in photoGalleryContainer, but only on
 * the first creation, because on recreation the fragment manager restores the existing fragment.
 * The toolbar's home button ends the activity through supportFinishAfterTransition, which plays a
 * reverse activity transition when one was set up.
 */
package com.pelratra.android.guides.ui.photogallery.fullscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.R
import com.pelratra.android.guides.ui.photogallery.PhotoGalleryItem

class GuidesFullScreenGalleryActivity : BaseActivity() {

    companion object {
        private const val EXTRA_PHOTOS = "com.pelratra.android.guides.ui.photogallery.fullscreen.GuidesFullScreenGalleryActivity.EXTRA_PHOTOS"
        private const val EXTRA_INDEX = "com.pelratra.android.guides.ui.photogallery.fullscreen.GuidesFullScreenGalleryActivity.EXTRA_INDEX"
        private const val EXTRA_TOOLBAR_TITLE = "com.pelratra.android.guides.ui.photogallery.fullscreen.GuidesFullScreenGalleryActivity.EXTRA_TOOLBAR_TITLE"
        private const val EXTRA_TOOLBAR_SUBTITLE = "com.pelratra.android.guides.ui.photogallery.fullscreen.GuidesFullScreenGalleryActivity.EXTRA_TOOLBAR_SUBTITLE"

        /**
         * The photo list must be an ArrayList because putParcelableArrayListExtra takes that type.
         * Each PhotoGalleryItem is written through its Parcelable implementation.
         */
        fun getIntent(
            context: Context,
            photos: ArrayList<PhotoGalleryItem>,
            index: Int,
            title: String,
            subtitle: String
        ): Intent = Intent(context, GuidesFullScreenGalleryActivity::class.java).apply {
            putParcelableArrayListExtra(EXTRA_PHOTOS, photos)
            putExtra(EXTRA_INDEX, index)
            putExtra(EXTRA_TOOLBAR_TITLE, title)
            putExtra(EXTRA_TOOLBAR_SUBTITLE, subtitle)
        }
    }

    /**
     * True when the container already holds a fragment, as after a configuration change, where the
     * manager has re-added it. Adding another would stack a second gallery.
     */
    private fun containsFragment() = supportFragmentManager.findFragmentById(R.id.photoGalleryContainer) != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guides_photos_activity)
        if (!containsFragment()) {
            // Photos, title and subtitle are asserted non-null, so starting this activity with an
            // Intent that lacks these extras throws here. A missing index falls back to 0.
            val photos = intent.getParcelableArrayListExtra<PhotoGalleryItem>(EXTRA_PHOTOS)!!
            val index = intent.getIntExtra(EXTRA_INDEX, 0)
            val toolbarTitle = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)!!
            val toolbarSubtitle = intent.getStringExtra(EXTRA_TOOLBAR_SUBTITLE)!!
            val fragment = GuidesFullScreenGalleryFragment.create(photos, index, toolbarTitle, toolbarSubtitle)
            supportFragmentManager.beginTransaction()
                .add(R.id.photoGalleryContainer, fragment, GuidesFullScreenGalleryFragment.TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Handled here and returns true so that super does not also process the home press.
            supportFinishAfterTransition()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
