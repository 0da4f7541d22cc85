/*
 * Calls registerNavigation on this host with the fragment and navigator once per entry into
 * composition.
 */
package com.pelratra.android.common.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.Fragment
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.view.NavigationHost

@Composable
fun NavigationHost.LaunchedNavigationRegistration(fragment: Fragment, viewModel: Navigator) {
    // Unit key: recompositions never relaunch it.
    LaunchedEffect(Unit) {
        registerNavigation(fragment, viewModel)
    }
}
