/*
 * Adapts Picasso's load callback to optional ImageView actions: success passes the view to
 * successAction, an error passes it to failureAction, and a null action is skipped.
 */
package com.pelratra.android.core.ui.tooling.widget.image

import android.widget.ImageView
import functions.ValueCallback2
import com.squareup.picasso.Callback

internal class ImageLoadCallback(
    private val imageView: ImageView,
    private val successAction: ValueCallback2<ImageView>?,
    private val failureAction: ValueCallback2<ImageView>?,
) : Callback {

    override fun onError(e: Exception) {
        failureAction?.call(imageView)
    }

    override fun onSuccess() {
        successAction?.call(imageView)
    }
}
