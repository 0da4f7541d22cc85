package frontdoor.header2

import android.annotation.SuppressLint
import com.pelratra.android.AppResources
import image.transform.ImageTransformation
import com.pelratra.android.core.util.StringUtils

class ProfileAvatarState(
    isDrariVel: Boolean,
    val initial: CharSequence?,
    val profilePictureUrl: String?,
    val loggedOutStateVisible: Boolean,
    val contentDescription: Int,
    val profilePictureTransformation: ImageTransformation = ImageTransformation(),
) {

    /**
     * The logged-out view and the sign-in description both follow from isLoggedIn being false.
     */
    @SuppressLint("DefaultLocale")
    constructor(
        isDrariVel: Boolean,
        isLoggedIn: Boolean,
        name: String?,
        profilePictureUrl: String?,
    ) : this(
        isDrariVel,
        // initial is the upper-cased first character of the name
        name?.let { StringUtils.firstOfString(it).uppercase() },
        profilePictureUrl,
        !isLoggedIn,
        if (isLoggedIn) {
            AppResources.StringResources.ACCESSIBILITY_FRONT_DOOR_PROFILE
        } else {
            AppResources.StringResources.ACCESSIBILITY_FRONT_DOOR_SIGN_IN
        }
    )

    /**
     * Shown when a picture URL exists, and always for isDrariVel, which then falls back to
     * the placeholder below.
     */
    val profilePictureVisible = !profilePictureUrl.isNullOrEmpty() || isDrariVel
    /**
     * The placeholder differs only for isDrariVel without a URL; every other case uses the
     * anonymous picture.
     */
    val placeHolderResource =
        if (isDrariVel && profilePictureUrl.isNullOrEmpty()) {
            AppResources.DrawableResources.profile_picture_placeholder
        } else {
            AppResources.DrawableResources.ic_anonymous_profile_picture
        }

}
