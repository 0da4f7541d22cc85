/*
 * Shows the offline dialog by inflating R.layout.offline_dialog into an AlertDialog with a custom
 * style and no builder title or buttons. The base class's hasSettings and settingsIntent decide
 * whether a settings entry is offered.
 */
package com.pelratra.android.errors

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.pelratra.android.R

class AllBrandsNoInternetDialog : NoInternetDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context? = context
        val view = LayoutInflater.from(context).inflate(R.layout.offline_dialog, null)

        // The settings view is made visible and clickable only here, when a settings screen can be
        // opened.
        if (hasSettings()) {
            view.findViewById<View>(R.id.settings).apply {
                visibility = View.VISIBLE
                setOnClickListener { startActivity(settingsIntent()) }
            }
        }

        // dismissAllowingStateLoss lets a close tap after state saving go through without
        // throwing.
        view.findViewById<View>(R.id.close).setOnClickListener { dismissAllowingStateLoss() }

        return AlertDialog.Builder(requireContext(), R.style.KayakMaterialTheme_LightBackground_TranslucentStatusBar)
            .setView(view)
            .create()
    }
}
