/*
 * Drives the price-check upload screen. The picture URI is kept in the SavedStateHandle under
 * KEY_PICTURE_URI, seeded from sharedUri, and exposed as the uri flow. onImagePicked replaces the
 * URI, and uploadImageForPriceCheck reads it and then clears it whether or not the upload
 * succeeded. Outcomes go to three one-shot events: action for a fully parsed search, errorMessage
 * for a returned PriceCheckError and uploadPictureFailed for any thrown failure, while
 * progressBarVisible and its inverse isUploadEnabled bracket the request.
 */
package com.pelratra.android.pricecheck

import ui.action.UiAction
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.error.IrisErrorParser
import com.pelratra.android.core.toolkit.text.setSpannablesInDelimiter
import com.pelratra.android.core.toolkit.text.useBoldIfUnsupported
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.frontdoor.searchforms.flight.StartFlightsSearchResultPageAction
import com.pelratra.android.pricecheck.repository.PriceCheckImageUploader
import com.pelratra.android.elvavo.model.flight.FlightsPriceCheckSearch
import com.pelratra.android.web.WebViewActivity
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pricecheck.PriceCheckState
import app.pricecheck.PriceCheckState.PriceCheckError
import app.pricecheck.PriceCheckState.PriceCheckFullyParsed
import app.navigation2.NavigationAction
import app.preferences.AppPreferences
import brivelio.TextAppearanceFactory

/**
 * Picks a picture, uploads it for a flight price check, then opens search results or reports an
 * error. Navigation calls are forwarded to the injected delegate.
 */
internal class PriceCheckViewModel(app: Application,
                          private val savedStateHandle: SavedStateHandle,
                          private val navigationViewModelDelegate: Navigator,
                          private val priceCheckRepository: PriceCheckImageUploader,
                          private val buildConfigHelper: BuildConfigHelper,
                          private val coroutineDispatchers: CoroutineDispatchers,
                          private val legalConfig: LegalRepository,
                          private val applicationSettings: AppPreferences,
                          private val i18NUtils: StringResources,
                          private val irisErrorResponseParser: IrisErrorParser,
                          sharedUri: Uri?
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * Resolved once, when the view model is constructed.
     */
    val toolbarText = context.resources.getString(R.string.PRICE_CHECK_TOOLBAR_TITLE_V2, getString(R.string.BRAND_NAME))

    private val _progressBarVisible = MutableStateFlow(false)

    /**
     * Backed by the SavedStateHandle. The initial sharedUri applies only when the handle holds no
     * value for the key yet.
     */
    val uri = savedStateHandle.getStateFlow(KEY_PICTURE_URI, sharedUri)
    val errorMessage = SingleLiveEvent<PriceCheckError>()
    // Upload is enabled while no upload is in progress.
    val isUploadEnabled: Flow<Boolean> = _progressBarVisible.map { !it }
    val progressBarVisible = _progressBarVisible.asStateFlow()

    val action = SingleLiveEvent<UiAction>()

    val uploadPictureFailed = SingleLiveEvent<Pair<String, String>>()

    /**
     * The isKayak variant styles the delimited part of the title with the large header appearance
     * and brand colour from buildDefaultSpans. Other brands get a plain string with the brand name
     * substituted.
     */
    fun buildTitle(context: Context) = if (buildConfigHelper.isKayak) {
        i18NUtils.getString(R.string.PRICE_CHECK_UPLOAD_TITLE_V1).setSpannablesInDelimiter(context.buildDefaultSpans())
    } else {
        i18NUtils.getString(R.string.PRICE_CHECK_UPLOAD_TITLE_V2, getString(R.string.BRAND_NAME))
    }

    /**
     * Both variants underline the delimited part; they differ only in the string resource and the
     * brand-name argument.
     */
    fun buildPrivacyPolicyText() = if (buildConfigHelper.isKayak) {
        i18NUtils.getString(R.string.PRICE_CHECK_UPLOAD_PRIVACY_POLICY_V1).setSpannablesInDelimiter(listOf(UnderlineSpan()))
    } else {
        i18NUtils.getString(R.string.PRICE_CHECK_UPLOAD_PRIVACY_POLICY_ALL_BRANDS, getString(R.string.BRAND_NAME)).setSpannablesInDelimiter(listOf(UnderlineSpan()))
    }

    override val navigationCommand: SingleLiveEvent<NavigationAction>
        get() = navigationViewModelDelegate.navigationCommand

    private fun Context.buildDefaultSpans(): List<ParcelableSpan> = listOf(
            TextAppearanceFactory.headerLarge(this).useBoldIfUnsupported(),
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.illustration_base_brand_d))
    )

    private fun handleGenericException(throwable: Throwable) {
        // Only the first parsed error decides the message. A null parse result or an empty error
        // list falls through to the generic message.
        val irisErrorCode = irisErrorResponseParser.parse(throwable)?.errors?.firstOrNull()?.errorCode
        val errorMessageResult = if (irisErrorCode == FILE_TOO_LARGE) {
            getString(R.string.PRICE_CHECK_FILE_TOO_BIG_TITLE) to getString(R.string.PRICE_CHECK_FILE_TOO_BIG_DESCRIPTION)
        } else {
            getString(R.string.PRICE_CHECK_GENERIC_ERROR_TITLE) to getString(R.string.PRICE_CHECK_GENERIC_ERROR_DESCRIPTION)
        }
        // Uses postValue rather than value, so it can be called off the main thread.
        uploadPictureFailed.postValue(errorMessageResult)
        AppLog.error(message = "Uploading image failed", throwable = throwable)
    }

    private suspend fun process(state: PriceCheckState) {
        // The results are assigned with value, so they are switched to the main dispatcher
        // whichever thread the upload resumed on.
        withContext(coroutineDispatchers.main) {
            when (state) {
                is PriceCheckFullyParsed -> {
                    action.value = StartFlightsSearchResultPageAction(
                            request = state.request,
                            isMomondo = buildConfigHelper.isMomondo,
                            priceCheck = FlightsPriceCheckSearch(state.searchId, state.totalPrice)
                    )
                }
                is PriceCheckError -> errorMessage.value = state
            }
        }
    }

    private fun takePersistablePermission(uri: Uri?) {
        uri?.let {
            context.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    fun onImagePicked(uri: Uri) {
        // takePersistableUriPermission throws SecurityException when no persistable grant was
        // offered for the URI. The failure is only logged, and the URI is still stored.
        try {
            takePersistablePermission(uri)
        } catch (e: Exception) {
            AppLog.error(message = "Persistable permission failure", throwable = e)
        }
        savedStateHandle[KEY_PICTURE_URI] = uri
    }

    fun openPrivacyPolicy(context: Context) {
        // Nothing opens when getServerUrl returns null for the privacy policy path.
        applicationSettings.getServerUrl(legalConfig.getPrivacyPolicyPath())?.let { pathUrl ->
            context.startActivity(
                    WebViewActivity.getIntent(
                            context,
                            getString(R.string.BRAND_NAME),
                            pathUrl,
                            true
                    )
            )
        }
    }

    fun uploadImageForPriceCheck() {
        viewModelScope.launch {
            // Set first so that isUploadEnabled reports false for the whole request.
            _progressBarVisible.value = true
            val state = try {
                val result = suspendRunCatching {
                    // A null uri or a null stream throws IllegalArgumentException inside
                    // suspendRunCatching. It therefore reaches handleGenericException and produces
                    // the generic error message.
                    val inputStream = requireNotNull(context.contentResolver.openInputStream(requireNotNull(uri.value)))
                    priceCheckRepository.uploadImageForPriceCheck(inputStream)
                }.onFailure { error ->
                    handleGenericException(error)
                }
                result.getOrNull()
            } finally {
                _progressBarVisible.value = false
                savedStateHandle[KEY_PICTURE_URI] = null
            }
            // A null state means the failure was already reported through uploadPictureFailed.
            if (state != null) {
                process(state)
            }
        }
    }

    companion object {
        /**
         * Prefixed with the class name, which keeps it distinct from other keys in the same
         * SavedStateHandle.
         */
        private const val KEY_PICTURE_URI = "PriceCheckViewModel.KEY_PICTURE_URI"
        /**
         * Compared with the first parsed error code to choose the file-too-big message.
         */
        private const val FILE_TOO_LARGE = "FILE_TOO_LARGE"
    }
}
