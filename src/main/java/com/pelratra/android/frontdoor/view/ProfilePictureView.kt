/*
 * Inflates profile_picture_view into this FrameLayout at construction and shows a
 * ProfileAvatarState by setting it on the binding.
 */
package com.pelratra.android.frontdoor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.ProfilePictureViewBinding
import frontdoor.header2.ProfileAvatarState

class ProfilePictureView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // attachToRoot is true, so the inflated layout becomes this view's child.
    private val binding: ProfilePictureViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.profile_picture_view, this, true)

    fun bind(viewModel: ProfileAvatarState) {
        binding.viewModel = viewModel
        // Applies the new model at once rather than on the next frame, so the view is current when
        // bind returns.
        binding.executePendingBindings()
    }
}
