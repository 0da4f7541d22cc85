/*
 * Resolves share URLs to redirect URLs and caches each result in memory for the life of the view
 * model. A caller asks getRedirectShareUrl: a cache hit returns the URL at once, while a miss
 * returns null and starts a background fetch through the repository. A successful fetch stores the
 * URL and publishes it on shareRedirectUrl, so callers that get null should observe that event.
 * loaderVisible turns true only if a fetch runs past the spinner delay, and it returns to false
 * when the fetch ends.
 */
package com.pelratra.android.share

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.share.repository.ShareRepository
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ShareViewModel used for fetching and caching the redirect url of a share url.
 */
class ShareViewModel constructor(
    app: Application,
    private val shareRepository: ShareRepository,
    private val vertical: String,
) : BaseViewModel(app) {

    companion object {
        /**
         * Key under which the vertical is sent as a tracking parameter with every request.
         */
        const val SHARE_VERTICAL_KEY = "vertical"
        /**
         * In milliseconds; a 2000 ms request finishes before the spinner appears, while a 7000 ms
         * one shows it from 5000 ms to 7000 ms.
         */
        const val SPINNER_IDLE_TIME = 5000L
    }

    private val _shareRedirectUrl = SingleLiveEvent<String>()
    val shareRedirectUrl: SingleLiveEvent<String> get() = _shareRedirectUrl
    private val shareUrlCache = mutableMapOf<String, String>()
    private val _loaderVisible = MutableStateFlow(false)
    val loaderVisible: StateFlow<Boolean> get() = _loaderVisible

    private fun fetchRedirectShareUrl(shareUrl: String) {
        viewModelScope.launch {
            // The loader is only shown when the request takes longer than SPINNER_IDLE_TIME
            launch {
                delay(SPINNER_IDLE_TIME)
                _loaderVisible.emit(true)
            }.apply {
                try {
                    suspendRunCatching {
                        shareRepository.getShareRedirectUrl(shareUrl, mapOf(SHARE_VERTICAL_KEY to vertical))
                    }.onSuccess {
                        // A null response or a null url caches nothing and emits no event.
                        it?.url?.let { url ->
                            shareUrlCache[shareUrl] = url
                            _shareRedirectUrl.value = url
                        }
                    }.onFailure {
                        AppLog.error(message = "Fetching of Share Redirect Url Failed", throwable = it)
                    }
                } finally {
                    // Cancelling keeps a pending spinner from appearing after the request has
                    // already finished.
                    if (this.isActive) {
                        cancel()
                    }
                    _loaderVisible.emit(false)
                }
            }
        }
    }

    fun getRedirectShareUrl(shareUrl: String): String? {
        val redirectShareUrl = shareUrlCache[shareUrl]
        return redirectShareUrl.also {
            if (null == it) {
                fetchRedirectShareUrl(shareUrl = shareUrl)
            }
        }
    }
}
