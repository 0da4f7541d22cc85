/*
 * Contract for objects that hold a fragment's navigation state and connect it through
 * registerNavigation, along with the navigator they use.
 */
package com.pelratra.android.common.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.navigation2.ActionNavigator
import com.pelratra.android.appbase.Navigator

interface NavigationHost {

    var fragment: Fragment?
    var navigationViewModel: Navigator?
    var viewBinding: ViewBinding?
    val navigator: ActionNavigator

    fun registerNavigation(fragment: Fragment, viewModel: Navigator, binding: ViewBinding? = null)

}
