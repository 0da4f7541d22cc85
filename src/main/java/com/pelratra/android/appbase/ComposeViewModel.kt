/*
 * This base view model exposes messages, UI actions and commands as shared flows that LaunchedFor
 * collects. Each sender emits from a coroutine launched in viewModelScope.
 */
package com.pelratra.android.appbase

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.dispatch.BaseCommand
import com.pelratra.android.core.ui.tooling.compose.message.UiMessage
import com.pelratra.core.coroutines.handleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.action.UiAction

abstract class ComposeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null is a valid value here; clearMessage emits it to signal that no message is shown.
     */
    private val _message = MutableSharedFlow<UiMessage?>()
    val message: Flow<UiMessage?> = _message

    private val _action = MutableSharedFlow<UiAction>()
    val action: Flow<UiAction> = _action

    private val _command = MutableSharedFlow<BaseCommand>()
    val command: Flow<BaseCommand> = _command

    protected fun clearMessage() = viewModelScope.launch {
        _message.emit(null)
    }

    protected fun sendMessage(message: UiMessage) = viewModelScope.launch(handleException()) {
        _message.emit(message)
    }

    /**
     * Each sender returns the launched Job. With no replay or buffer, a value emitted while
     * nothing is collecting is lost.
     */
    fun dispatchAction(action: UiAction) = viewModelScope.launch(handleException()) {
        _action.emit(action)
    }

    fun dispatchCommand(command: BaseCommand) = viewModelScope.launch(handleException()) {
        _command.emit(command)
    }
}
