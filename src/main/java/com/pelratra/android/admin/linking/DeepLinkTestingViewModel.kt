/*
 * Drives an admin screen for testing deep links: a typed URI is checked and parsed into a
 * DeepLinkAction, which is rendered as colored text and can then be passed to the action handler.
 * All screen data lives in one DeeplinkTestingUiState flow, and every handler replaces it through
 * copy. An action found in saved state seeds the first state. The debugging interceptor is
 * attached to the parser at construction, so it is in place before any parse.
 */
package com.pelratra.android.admin.linking

import android.app.Application
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.NavigateBackAction
import com.pelratra.android.core.deeplink.AttributedDeepLinkAction
import com.pelratra.android.core.deeplink.DeepLinkAction
import com.pelratra.android.core.deeplink.action.DeepLinkActionHandler
import com.pelratra.android.core.deeplink.action.DeepLinkActionResult
import com.pelratra.android.core.deeplink.parser.DeepLinkParser
import com.pelratra.android.core.ui.tooling.compose.message.UiMessage
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.util.StringResources
import com.pelratra.core.coroutines.debounce
import com.pelratra.core.coroutines.suspendRunCatching
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.R

class DeepLinkTestingViewModel(
    app: Application,
    private val i18NUtils: StringResources,
    private val savedStateHandle: SavedStateHandle,
    private val deepLinkParser: DeepLinkParser,
    private val deepLinkActionHandler: DeepLinkActionHandler,
    private val navigationViewModelDelegate: Navigator,
    private val deepLinkParserDebuggingInterceptor: DeepLinkParserDebuggingInterceptorImpl,
) : ComposeViewModel(app), Navigator by navigationViewModelDelegate {
    /**
     * Holds the latest parse coroutine; onUriSubmitted assigns it and calls debounce on it inside
     * the launched block.
     */
    private var uriParsingJob: Job? = null

    /**
     * Seeded from buildState, so a saved action is shown and enables the handle button from the
     * first state.
     */
    private val _uiState = MutableStateFlow(buildState())
    val uiState = _uiState.asStateFlow()

    init {
        deepLinkParser.setDebuggingInterceptor(deepLinkParserDebuggingInterceptor)
    }

    private fun buildState(): DeeplinkTestingUiState {
        // If the key is absent, the action is null and the text is empty, which leaves
        // isActionHandleButtonEnabled false.
        val action = savedStateHandle.get<DeepLinkAction>(KEY_DEEP_LINK_ACTION)
        val actionText = action?.prettyPrintCompose() ?: AnnotatedString("")

        return DeeplinkTestingUiState(
            action = action,
            actionText = actionText
        )
    }

    fun onActionHandlingRequested() {
        // Handles whatever the last successful parse or the saved state produced. Failed or
        // unrecognized parses have already set this to null.
        val action = uiState.value.action ?: run {
            showError(R.string.SETTINGS_SCREEN_DEEP_LINK_EMPTY_ACTION)
            return
        }

        viewModelScope.launch {
            // Exceptions thrown by the handler are logged and get the same error dialog as a
            // DeepLinkActionError result.
            suspendRunCatching { deepLinkActionHandler.handleAction(action, context) }
                .onSuccess { handleResult(it) }
                .onFailure {
                    AppLog.error(throwable = it)
                    showError(R.string.SETTINGS_SCREEN_DEEP_LINK_ACTION_HANDLING_ERROR)
                }
        }
    }

    private fun handleResult(result: DeepLinkActionResult) {
        // Handled results close the screen through the delegated Navigator. Unhandled results show
        // a message with isNewActivityLaunchRequired as "true" or "false". Error results are
        // logged and shown in the dialog.
        when (result) {
            is DeepLinkActionResult.Handled -> dispatchAction(NavigateBackAction)
            is DeepLinkActionResult.DeepLinkActionUnhandledResult -> sendMessage(
                UiMessage(
                    i18NUtils.getString(
                        R.string.SETTINGS_SCREEN_DEEP_LINK_PROCESSING_DONE,
                        result.isNewActivityLaunchRequired.toString()
                    )
                )
            )

            is DeepLinkActionResult.DeepLinkActionError -> {
                AppLog.error(throwable = result.tr)
                showError(R.string.SETTINGS_SCREEN_DEEP_LINK_ACTION_HANDLING_ERROR)
            }
        }
    }

    /**
     * Labels use the default color and values use the positive foreground color, and the wrapped
     * action is printed rather than its wrapper. For an attributed Foo with attrs {a=1, b=2} the
     * text reads "Action: Foo", a blank line, "Parameters:", a blank line, then 'a': '1' and 'b':
     * '2' separated by a blank line. An empty attrs map skips the Parameters block.
     */
    private fun DeepLinkAction.prettyPrintCompose(): AnnotatedString {
        val builder = AnnotatedString.Builder()
        val valueColor = Color(ContextCompat.getColor(context, R.color.foreground_positive_default))
        val isAttributedAction = this is AttributedDeepLinkAction
        val action = if (isAttributedAction) this.wrappedAction else this

        builder.append("Action: ")
        builder.withStyle(SpanStyle(color = valueColor)) { append(action.toString()) }

        if (isAttributedAction) {
            this.attrs.takeIf { it.isNotEmpty() }?.let { attr ->
                builder.append("\n\n")
                builder.append("Parameters:")
                builder.append("\n\n")
                attr.keys.forEachIndexed { index, key ->
                    val value = attr[key]

                    if (index > 0) {
                        // Don't need new line when index == 0 because for loop start with new line
                        builder.append("\n\n")
                    }
                    builder.append("'")
                    builder.withStyle(SpanStyle(color = valueColor)) { append(key) }
                    builder.append("': '")
                    builder.withStyle(SpanStyle(color = valueColor)) { append(value) }
                    builder.append("'")
                }
            }
        }

        return builder.toAnnotatedString()
    }

    /**
     * Setting errorDialogText makes showErrorDialog true until onDismissErrorDialog clears it.
     */
    private fun showError(@StringRes messageResId: Int) {
        _uiState.update { state ->
            state.copy(errorDialogText = i18NUtils.getString(messageResId))
        }
    }

    fun onDismissErrorDialog() {
        _uiState.update { state -> state.copy(errorDialogText = null) }
    }

    /**
     * Clears uriErrorText on each edit so an error from the last submission does not linger under
     * changed input, while the parsed action is kept.
     */
    fun onUriChange(uri: String) {
        _uiState.update { state ->
            state.copy(uri = uri, uriErrorText = null)
        }
    }

    fun onUriSubmitted() {
        val uri = uiState.value.uri

        // Null or whitespace-only input only sets an inline error and starts no parse, so the
        // current action stays.
        if (uri.isNullOrBlank()) {
            _uiState.update { state ->
                state.copy(
                    uriErrorText = i18NUtils.getString(
                        R.string.SETTINGS_SCREEN_DEEP_LINK_EMPTY_URI_ERROR
                    )
                )
            }
            return
        }

        // Clear the plugin recorded by the previous parse
        deepLinkParserDebuggingInterceptor.setCapablePlugin(null)

        uriParsingJob = viewModelScope.launch {
            uriParsingJob?.debounce()

            suspendRunCatching {
                val parsedUri = uri.toUri()
                // An unrecognized URI yields a null action instead of an exception, and onSuccess
                // turns that into the not-recognized error while clearing the action text.
                val action = if (deepLinkParser.isRecognizedDeepLink(parsedUri)) {
                    deepLinkParser.parseDeepLink(parsedUri)
                } else {
                    null
                }

                return@suspendRunCatching action
            }.onSuccess { action ->
                _uiState.update { state ->
                    state.copy(
                        action = action,
                        actionText = action?.prettyPrintCompose() ?: AnnotatedString(""),
                        uriErrorText = if (action == null) {
                            i18NUtils.getString(
                                R.string.SETTINGS_SCREEN_DEEP_LINK_URI_NOT_RECOGNIZED
                            )
                        } else {
                            null
                        }
                    )
                }
            }.onFailure {
                // Any exception from toUri or the parser clears the action, which disables the
                // handle button, and shows the parse error.
                AppLog.error(throwable = it)
                _uiState.update { state ->
                    state.copy(
                        action = null,
                        actionText = AnnotatedString(""),
                        uriErrorText = i18NUtils.getString(
                            R.string.SETTINGS_SCREEN_DEEP_LINK_URI_PARSE_ERROR
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val KEY_DEEP_LINK_ACTION = "KEY_DEEP_LINK_ACTION"
    }
}
