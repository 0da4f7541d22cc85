/*
 * Shows the display name editing screen. It inflates a data-bound layout, hands the view model to
 * the layout, and reacts to the view model's two commands by showing the unexpected error dialog
 * or closing the screen.
 */
package com.pelratra.android.profile.account.displayname

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeDisplayNameActivity : BaseActivity() {

    private val viewModel: ChangeDisplayNameViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.change_display_name_activity, null, false)
        // Lets LiveData bound in the layout update the views while this screen is active.
        binding.lifecycleOwner = this

        setContentView(binding.root)

        // binding variable id of the view model
        binding.setVariable(58, viewModel)

        viewModel.showUnexpectedErrorDialogCommand.observe(this) { showUnexpectedErrorDialog() }
        viewModel.finishActivityCommand.observe(this) { finish() }
    }
}
