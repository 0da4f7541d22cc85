package com.pelratra.android.mivatro.ui.profile

import androidx.compose.runtime.Composable
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.BrivelioScaffold

internal object MivaTroOptionComposables {

    @Composable
    fun ScaffoldPreview() = BrivelioScaffold {
        // Both flags are true, so the preview shows an option the user has already chosen and
        // approved.
        MivaTroOptionContent(
            title = "Title",
            description = "Some long description about what that is",
            arePushNotificationApproved = true,
            hasUserAlreadyChosen = true,
            onPushNotificationToggled = {}
        )
    }

}
