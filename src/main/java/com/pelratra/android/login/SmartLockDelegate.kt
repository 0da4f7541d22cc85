package com.pelratra.android.login

import android.app.Activity
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.CreateCredentialException

/**
 * Offers to save the email and password the user signed in with to the device's password manager.
 * Follows the activity's start and stop: a save still pending when the activity stops is cancelled.
 */
class SmartLockDelegate(private val activity: Activity) {

    private var cancellationSignal: CancellationSignal? = null

    fun onStart() {
        cancellationSignal = CancellationSignal()
    }

    fun onStop() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    fun storeCredentials(email: String, password: String) {
        val signal = cancellationSignal ?: return
        CredentialManager.create(activity).createCredentialAsync(
            activity,
            CreatePasswordRequest(email, password),
            signal,
            ContextCompat.getMainExecutor(activity),
            object : CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> {
                override fun onResult(result: CreateCredentialResponse) = Unit

                // A declined or unavailable save leaves the login as it is.
                override fun onError(e: CreateCredentialException) = Unit
            }
        )
    }
}
