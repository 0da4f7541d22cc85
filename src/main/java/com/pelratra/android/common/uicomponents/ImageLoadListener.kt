/*
 * Callbacks for image load start and completion, with Picasso source.
 */
package com.pelratra.android.common.uicomponents

import com.squareup.picasso.Picasso

interface ImageLoadListener {

    fun onLoadStarted()

    fun onLoaded(from: Picasso.LoadedFrom)
}
