/*
 * Backs a screen that lists, revokes and creates passkeys for the current user. The credential
 * list is kept in the SavedStateHandle and mapped to adapter items, from which the empty and
 * list-available flags are derived together with a loading flag. fetchPasskeys and
 * revokeCredential run on the IO dispatcher, hold loading true around their service call and
 * report failures through dialog commands chosen by connectivity. setupPasskey fetches creation
 * parameters, has the credential manager create and register a credential using the given
 * Activity, then shows a snackbar and reloads the list; failures go to handlePasskeySetupFailure.
 */
package com.pelratra.android.profile.account.passkeys

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import user.resources.UserResourcesProvider
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.ui.tooling.view.SnackbarMessage
import com.pelratra.android.core.user.login.PasskeyAuthenticator
import com.pelratra.android.core.user.login.UnknownLoginException
import com.pelratra.android.core.user.login.webauthn.model.WebAuthnCredentialInfo
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.errorWithExtras
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import passkey.api.PasskeysService
import passkey.api.isReadyForCredentialRequest
import passkey.api.toCreateCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException

class PasskeysViewModel constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val passkeysService: PasskeysService,
    private val kayakContext: UserResourcesProvider,
    private val credentialManagerRepository: PasskeyAuthenticator,
    navigationViewModelDelegate: Navigator,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * Stored under PASSKEY_LIST_STATE and starts as an empty list, so observers never see null
     * from the initial state.
     */
    private val passkeyList = savedStateHandle.getLiveData<List<WebAuthnCredentialInfo>>(PASSKEY_LIST_STATE, emptyList())
    /**
     * Recomputed on every passkeyList change; each credential becomes exactly one item, in the
     * same order.
     */
    val adapterItems: LiveData<List<PasskeysAdapterItemModel>> = passkeyList.map { passkeyCredList ->
        passkeyCredList.map { webAuthnCred ->
            webAuthnCred.toAdapterItem()
        }
    }
    private val _loading = MutableLiveData(false)

    // Recomputed whenever either the items or the loading state changes
    private val _empty = MediatorLiveData<Boolean>().apply {
        addSource(adapterItems) { value = onEmptyUpdated(_loading.value, it) }
        addSource(_loading) { value = onEmptyUpdated(it, adapterItems.value) }
    }
    val loading: LiveData<Boolean> = _loading
    val empty: LiveData<Boolean> = _empty
    /**
     * Unlike empty, this ignores loading, so while loading with no items both empty and
     * listAvailable are false.
     */
    val listAvailable: LiveData<Boolean> = adapterItems.map { it.isNotEmpty() }

    private fun handlePasskeySetupFailure(
        error: Throwable,
        activity: Activity,
    ) {
        AppLog.error(message = "Passkey setup failed", throwable = error)
        // An InvalidStateError inside a DOM exception is reported as an already-existing passkey;
        // any other error gets the generic message only when isUserFacingException accepts it,
        // otherwise it is only logged.
        if (error is CreatePublicKeyCredentialDomException && error.domError is InvalidStateError) {
            snackbarMessageCommand.postValue(
                SnackbarMessage(activity.getString(AppResources.StringResources.ACCOUNT_SETUP_PASSKEY_ALREADY_EXISTS))
            )
        } else if (credentialManagerRepository.isUserFacingException(error)) {
            snackbarMessageCommand.postValue(
                SnackbarMessage(activity.getString(AppResources.StringResources.ACCOUNT_SETUP_PASSKEY_FAILED))
            )
        }
    }

    /**
     * Empty is forced to false while loading so the empty state does not flash during a fetch. For
     * example, loading true with [] gives false; loading false with null or [] gives true; loading
     * null counts as not loading.
     */
    private fun onEmptyUpdated(loading: Boolean?, adapterItems: List<PasskeysAdapterItemModel>?): Boolean {
        return if (loading == true) {
            false
        } else {
            adapterItems.isNullOrEmpty()
        }
    }

    private fun WebAuthnCredentialInfo.toAdapterItem(): PasskeysAdapterItemModel {
        return PasskeysAdapterItemModel(
            credentialId,
            description,
            lastUsed
        )
    }

    fun fetchPasskeys() {
        viewModelScope.launch(coroutineDispatchers.io) {
            // postValue is used because this runs on the IO dispatcher, not the main thread.
            _loading.postValue(true)
            try {
                suspendRunCatching {
                    passkeysService.listKeys()
                }.onSuccess {
                    passkeyList.postValue(it.credentials)
                }.onFailure {
                    AppLog.error(message = "Failure loading passkeys", throwable = it)
                    if (deviceIsOnline()) {
                        showUnexpectedErrorDialogCommand.postValue(Unit)
                    } else {
                        showNoInternetDialogCommand.postValue(Unit)
                    }
                }
            } finally {
                // The finally block clears loading even when the coroutine is cancelled or the
                // failure branch throws.
                _loading.postValue(false)
            }
        }
    }

    fun revokeCredential(credentialId: String) {
        viewModelScope.launch(coroutineDispatchers.io) {
            _loading.postValue(true)
            try {
                suspendRunCatching {
                    passkeysService.revokeCredential(credentialId)
                }.onSuccess { response ->
                    if (response.success) {
                        // Setting value directly must happen on the main thread, and doing the
                        // read, filter and write there keeps them in one step; the revoked id is
                        // removed locally without re-fetching the list.
                        withContext(coroutineDispatchers.main) {
                            passkeyList.value = passkeyList.value.orEmpty().filter { credentialId != it.credentialId }
                        }
                    } else {
                        AppLog.errorWithExtras(message = "Passkey revoking response indicated failure") {
                            addExtra("credentialId", credentialId)
                        }
                        // A response reporting success false is treated as an unexpected error
                        // even though no exception was thrown, so no connectivity check is made
                        // here.
                        showUnexpectedErrorDialogCommand.postValue(Unit)
                    }
                }.onFailure {
                    AppLog.errorWithExtras(message = "Failure revoking passkey", throwable = it) {
                        addExtra("credentialId", credentialId)
                    }
                    if (deviceIsOnline()) {
                        showUnexpectedErrorDialogCommand.postValue(Unit)
                    } else {
                        showNoInternetDialogCommand.postValue(Unit)
                    }
                }
            } finally {
                _loading.postValue(false)
            }
        }
    }

    @SuppressLint("PublicKeyCredential")
    fun setupPasskey(activity: Activity) {
        // Runs on the scope's default dispatcher and moves to IO only for the network and
        // credential calls; unlike the other two actions it never sets the loading flag.
        viewModelScope.launch {
            suspendRunCatching {
                val credentialsResponse = withContext(coroutineDispatchers.io) {
                    val user = kayakContext.userResources.currentUserProfile
                    passkeysService.fetchCredentialParams(user?.email).await()
                }
                // When the fetched parameters are not ready, UnknownLoginException sends control
                // to the failure handler, whose snackbar then depends on isUserFacingException.
                if (credentialsResponse.isReadyForCredentialRequest()) {
                    withContext(coroutineDispatchers.io) {
                        CreatePublicKeyCredentialRequest(
                            credentialsResponse.toCreateCredentialRequest(),
                            null,
                        ).let {
                            // The created credential response is passed on to
                            // addPasskeyCredential, so a failure in either the creation or the
                            // registration ends in onFailure.
                            credentialManagerRepository.createCredential(it, activity).await()
                        }.let { createCredentialResponse ->
                            credentialManagerRepository.addPasskeyCredential(createCredentialResponse)
                        }
                    }
                } else {
                    throw UnknownLoginException()
                }
            }.onSuccess {
                snackbarMessageCommand.postValue(
                    SnackbarMessage(
                        activity.getString(AppResources.StringResources.ACCOUNT_SETUP_PASSKEY_SUCCESS)
                    )
                )
                // The list is reloaded from the service rather than updated locally, so the new
                // passkey appears with the server's data.
                fetchPasskeys()
            }.onFailure {
                handlePasskeySetupFailure(it, activity)
            }
        }
    }

    companion object {
        /**
         * Key for the passkey list in the SavedStateHandle.
         */
        private const val PASSKEY_LIST_STATE = "PASSKEY_LIST_STATE"
    }
}
