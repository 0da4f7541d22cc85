/*
 * Adapter item describing a login option button. The layout reads its flags, icon and tint
 * directly, asks it for the label, and routes clicks back through it to the constructor's
 * callback.
 */
package com.pelratra.android.appbase.ui.component

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelratra.android.BR
import com.pelratra.android.appbase.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem.BindingGenerator

/**
 * isEnabled defaults to the opposite of isLoading, and that value is fixed when the item is built.
 */
class LoginButtonItem(
    val isVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = !isLoading,

    @StringRes private val buttonTextResId: Int? = null,
    private val buttonText: CharSequence? = null,

    val isIconVisible: Boolean = false,

    @DrawableRes val iconResId: Int = R.drawable.ic_login_type_google,

    @field:ColorRes
    @param:ColorRes
    val iconTintResId: Int? = R.color.elevation_app_content,

    private val onButtonClicked: (View) -> Unit
) : AdapterItem {

    override fun getBindingGenerator(): BindingGenerator {
        return BindingGenerator(R.layout.login_type_option_button_layout, BR.model)
    }

    /**
     * The label comes from the resource id first, then buttonText, then an empty string, so with
     * only buttonText = "Sign in" given it returns "Sign in".
     */
    fun getLoginButtonText(context: Context): CharSequence =
        buttonTextResId?.let { context.getText(it) } ?: buttonText ?: ""

    fun onLoginButtonClicked(view: View) {
        onButtonClicked(view)
    }

}
