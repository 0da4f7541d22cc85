/*
 * Builds the front-door header's greeting state. provide() reads the current user profile once and
 * hands the same value to the title and subtitle helpers, so both texts describe the same user. It
 * then picks a text color resource from the header style. Building the subtitle can also write to
 * frontDoorStorage.
 */
package com.pelratra.android.frontdoor.ui.header

import android.content.Context
import user.resources.UserResourcesProvider
import com.pelratra.android.core.user.model.business.UserProfile
import com.pelratra.android.frontdoor.R
import app.frontdoor.FrontDoorInitialState
import app.frontdoor.FrontDoorStorage

/**
 * Provides the greeting texts for the header and picks its elevation color resource.
 */
class FrontDoorHeaderProvider(
    private val context: Context,
    private val kayakContext: UserResourcesProvider,
    private val frontDoorStorage: FrontDoorStorage,
    private val initialFdState: FrontDoorInitialState,
) {

    /**
     * Shows the regular subtitle when a profile exists or initialFdState says the welcome was
     * already shown. Otherwise it records the flag in storage and formats the first-launch text
     * with the brand name.
     */
    private fun getSubtitle(userProfile: UserProfile?): CharSequence = if (userProfile != null || initialFdState.wasWelcomeMessageShown) {
        context.getString(R.string.FRONT_DOOR_HEADER_SUBTITLE)
    } else {
        // The first-launch welcome subtitle is shown only once
        frontDoorStorage.welcomeMessageWasShown = true
        context.getString(
            R.string.FRONT_DOOR_HEADER_SUBTITLE_FIRST_LAUNCH,
            context.getString(R.string.BRAND_NAME),
        )
    }

    private fun getTitle(userProfile: UserProfile?): CharSequence {
        // Uses the name only when both the profile and its firstName are non-null.
        val firstName = userProfile?.firstName
        return if (firstName == null) {
            context.getString(R.string.FRONT_DOOR_GREETING)
        } else {
            context.getString(R.string.FRONT_DOOR_GREETING_WITH_NAME, firstName)
        }
    }

    /**
     * Only RegionalizedV1TabsStyle gets the static white text color; every other style gets
     * elevation_app_content.
     */
    fun provide(headerStyle: HeaderTabsStyle): FdHeaderUiState.GreetingMessage {
        val userProfile = kayakContext.userResources.currentUserProfile
        return FdHeaderUiState.GreetingMessage(
            title = getTitle(userProfile),
            subtitle = getSubtitle(userProfile),
            textColorRes = when (headerStyle) {
                is HeaderTabsStyle.RegionalizedV1TabsStyle -> R.color.foreground_white_static
                else -> R.color.elevation_app_content
            }
        )
    }
}
