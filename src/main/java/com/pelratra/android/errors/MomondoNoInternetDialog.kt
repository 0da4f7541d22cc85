package com.pelratra.android.errors

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.pelratra.android.R

class MomondoNoInternetDialog : NoInternetDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.NO_INTERNET_CONNECTIVITY_TITLE)
            .setMessage(R.string.NO_INTERNET_CONNECTIVITY)

        // With a settings screen available the user gets a settings button plus close; otherwise a
        // single OK that just dismisses.
        if (hasSettings()) {
            builder.setPositiveButton(R.string.GO_TO_SETTINGS) { _, _ -> startActivity(settingsIntent()) }
                .setNegativeButton(R.string.CLOSE, null)
        } else {
            builder.setPositiveButton(R.string.OK, null)
        }
        return builder.create()
    }
}
