/*
 * Holds three composable lazy-list item contents, each rendering an AdminHeader for the options,
 * tools or actions section. They pass the raw string key, not a resolved title.
 */
package com.pelratra.android.admin.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.session.AdminStrings

object AdminOverviewLambdas {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        AdminHeader(title = AdminStrings.AdminStringKeys.ADMIN_MODE_TITLE_OPTIONS)
    }

    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        AdminHeader(title = AdminStrings.AdminStringKeys.ADMIN_MODE_TITLE_TOOLS)
    }

    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        AdminHeader(title = AdminStrings.AdminStringKeys.ADMIN_MODE_TITLE_ACTIONS)
    }
}
