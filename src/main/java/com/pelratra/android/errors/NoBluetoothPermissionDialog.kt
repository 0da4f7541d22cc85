package com.pelratra.android.errors

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.appbase.R

class NoBluetoothPermissionDialog : DialogFragment() {

    /**
     * Null unless set through the two-argument showWith; a null listener still lets the close
     * button dismiss the dialog.
     */
    private var negativeButtonListener: DialogInterface.OnClickListener? = null

    private fun setNegativeButtonListener(listener: DialogInterface.OnClickListener) {
        negativeButtonListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.BLUETOOTH_PERMISSION_DENIED_DIALOG_TITLE)
            .setMessage(getString(R.string.BLUETOOTH_DISABLED_SETTINGS_MESSAGE))
        if (hasSettings()) {
            builder.setPositiveButton(R.string.PERMISSION_SETTINGS_OPEN, SettingsClickListener())
                .setNegativeButton(R.string.PERMISSION_SETTINGS_CLOSE, negativeButtonListener)
        } else {
            builder.setPositiveButton(R.string.OK, null)
        }
        return builder.create()
    }

    private fun hasSettings(): Boolean {
        // True only when some activity resolves the details-settings intent, so the settings
        // button is never shown without a target.
        return settingsIntent().resolveActivity(requireActivity().packageManager) != null
    }

    private fun settingsIntent(): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI names this app, so the settings screen opens on its own details
            // page.
            data = Uri.fromParts("package", context?.packageName, null)
        }
    }

    private inner class SettingsClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            startActivity(settingsIntent())
        }
    }

    companion object {

        fun showWith(fm: FragmentManager) {
            // The tag lookup keeps repeated calls from stacking a second dialog.
            if (findWith(fm) == null) {
                NoBluetoothPermissionDialog().show(fm, TAG)
            }
        }

        fun showWith(fm: FragmentManager, negativeButtonListener: DialogInterface.OnClickListener) {
            if (findWith(fm) == null) {
                val dialog = NoBluetoothPermissionDialog().apply { setNegativeButtonListener(negativeButtonListener) }
                dialog.show(fm, TAG)
            }
        }

        fun findWith(fm: FragmentManager): NoBluetoothPermissionDialog? {
            return fm.findFragmentByTag(TAG) as NoBluetoothPermissionDialog?
        }

        const val TAG = "NoBluetoothPermissionDialog.TAG"
    }
}
