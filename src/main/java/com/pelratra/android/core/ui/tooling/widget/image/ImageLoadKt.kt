/*
 * Builds Picasso requests for an ImageView from a drawable resource, a Uri or a URL string, and
 * funnels each through one shared helper that adds error and placeholder drawables, an optional
 * transformation and a result callback before loading into the view. The three entry points differ
 * only in the Picasso load overload they call. A separate helper applies a scale type only when
 * one is given.
 */
package com.pelratra.android.core.ui.tooling.widget.image

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import functions.ValueCallback2
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Transformation

private fun loadImage(
    imageView: ImageView,
    loader: RequestCreator,
    @DrawableRes placeholderResource: Int?,
    @DrawableRes errorResource: Int?,
    transformation: Transformation?,
    successAction: ValueCallback2<ImageView>?,
    failureAction: ValueCallback2<ImageView>?
) {
    var request = loader

    // A null or non-positive resource id counts as absent, so passing 0 adds no error drawable and
    // no placeholder.
    if (errorResource != null && errorResource > 0) {
        request = request.error(errorResource)
    }

    if (placeholderResource != null && placeholderResource > 0) {
        request = request.placeholder(placeholderResource)
    }

    transformation?.let { imageTransformation ->
        request.transform(imageTransformation)
    }

    // The callback hands this same view to successAction or failureAction once Picasso finishes.
    val callback = ImageLoadCallback(imageView, successAction, failureAction)
    request.into(imageView, callback)
}

internal fun loadImageFromPath(
    imageView: ImageView,
    @DrawableRes imagePath: Int,
    @DrawableRes placeholderResource: Int?,
    @DrawableRes errorResource: Int?,
    transformation: Transformation?,
    successAction: ValueCallback2<ImageView>?,
    failureAction: ValueCallback2<ImageView>?
) {
    val loader = Picasso.get().load(imagePath)
    loadImage(imageView, loader, placeholderResource, errorResource, transformation, successAction, failureAction)
}

internal fun loadImageFromUri(
    imageView: ImageView,
    imageUri: Uri,
    @DrawableRes placeholderResource: Int?,
    @DrawableRes errorResource: Int?,
    transformation: Transformation?,
    successAction: ValueCallback2<ImageView>?,
    failureAction: ValueCallback2<ImageView>?
) {
    val loader = Picasso.get().load(imageUri)
    loadImage(imageView, loader, placeholderResource, errorResource, transformation, successAction, failureAction)
}

internal fun loadImageFromUrl(
    imageView: ImageView,
    imageUrl: String,
    @DrawableRes placeholderResource: Int?,
    @DrawableRes errorResource: Int?,
    transformation: Transformation?,
    successAction: ValueCallback2<ImageView>?,
    failureAction: ValueCallback2<ImageView>?
) {
    val loader = Picasso.get().load(imageUrl)
    loadImage(imageView, loader, placeholderResource, errorResource, transformation, successAction, failureAction)
}

fun setScaleType(imageView: ImageView, scaleType: ImageView.ScaleType?) {
    // A null scale type leaves the view's current scale type unchanged.
    scaleType?.let { scaleType ->
        imageView.scaleType = scaleType
    }
}
