/*
 * Drives the text field catalog screen along two separate input paths. Username edits and dropdown
 * picks go through onChangeUserName and onSelectItem, which replace the single TextFieldUiState
 * held in _uiState, exposed read-only as uiState. The password is edited directly through
 * passwordField, and its error flag is derived on its own: the text flow is debounced, checked by
 * a suspending validator and cached as a StateFlow in viewModelScope.
 */
package com.pelratra.android.admin.catalog.ui.textfield

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.text.input.TextFieldState
import textinput.textStateProvider

/**
 * ViewModel for the TextField catalog screen.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class TextFieldViewModel(app: Application) : ComposeViewModel(app) {

    /**
     * Seeds four options with ids 0 to 3 and labels "Item 0" to "Item 3"; nothing is selected at
     * start.
     */
    private val _uiState = MutableStateFlow(
        TextFieldUiState(
            userName = "",
            dropdownItems = (0..3).map { DropDownItem(it, "Item $it") }
        )
    )
    val uiState: StateFlow<TextFieldUiState> = _uiState.asStateFlow()

    val passwordField = TextFieldState()

    /**
     * Text reaches the 1 s check only after 500 ms without edits, and mapLatest cancels a check
     * still running when newer text arrives. Typing "a" and then quickly clearing it yields one
     * check, on empty text, giving true. Upstream stays active 5 s after the last collector
     * leaves, and the flag reads false until the first result arrives.
     */
    val passwordHasError = passwordField.textStateProvider()
        .debounce(DEBOUNCE_TEST)
        .mapLatest { !isValidPasswordAsync(it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(STARTED_TEST),
            initialValue = false
        )


    /**
     * Returns true only for text with a non-whitespace character, after suspending 1 s.
     */
    private suspend fun isValidPasswordAsync(passwordValue: CharSequence) : Boolean {
        delay(DELAY_TEST)
        return passwordValue.isNotBlank()
    }

    fun onChangeUserName(newValue: String) {
        _uiState.update { uiState ->
            uiState.copy(
                userName = newValue,
                userNameErrorText = when {
                    newValue.isEmpty() -> "Username is required"
                    newValue.length <= 2 -> "Username needs 3 characters"
                    else -> null
                }
            )
        }
    }

    /**
     * Only the label is kept, so the item's id is dropped.
     */
    fun onSelectItem(dropDownItem: DropDownItem) {
        _uiState.update { uiState ->
            uiState.copy(selectedDropDownText = dropDownItem.label)
        }
    }

    companion object {
        const val STARTED_TEST = 5_000L
        const val DEBOUNCE_TEST = 500L
        const val DELAY_TEST = 1_000L
    }
}
