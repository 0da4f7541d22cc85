/*
 * Supplies the profile picture size in pixels, read once from the accountProfilePhotoSize
 * dimension resource when constructed.
 */
package app.user.account

import user.ProfilePictureConfig

import android.content.Context

import com.pelratra.android.appbase.R

class ProfilePictureSizeProvider(applicationContext: Context) : ProfilePictureConfig {
    override val userProfilePictureSizeInPixels: Int =
        applicationContext.resources.getDimensionPixelSize(R.dimen.accountProfilePhotoSize)
}
