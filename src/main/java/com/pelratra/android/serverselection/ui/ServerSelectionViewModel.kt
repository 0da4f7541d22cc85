/*
 * Runs a server picker screen in one of two modes, chosen by the debug flag. In debug mode it
 * loads any stored custom server and a list of environments, and fetches each environment's server
 * options only when needed. Otherwise it loads one flat option list under an empty placeholder
 * environment. Selection, lookup text and the custom-form fields live in SavedStateHandle, and
 * MediatorLiveData sources rebuild the environment list, the option list and the Select-button
 * state whenever those inputs change. A tapped option or a valid custom form goes through
 * onServerSelected to the repository, and init must be called to start loading.
 */
package com.pelratra.android.serverselection.ui

import android.app.Application
import android.content.Context
import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.common.uicomponents.EditTextField
import com.pelratra.android.common.uicomponents.TextFieldState
import com.pelratra.android.core.server.model.business.Environment
import com.pelratra.android.core.server.model.business.ServerOption
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration3
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.serverselection.R
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.suspendRunCatching
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.withContext
import app.preferences.AppPreferences
import app.serverconfig.ServerSelector

class ServerSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    app: Application,
    private val serverRepository: ServerSelector,
    private val coroutineDispatchers: CoroutineDispatchers,
    applicationSettings: AppPreferences,
    private val navigationViewModelDelegate: Navigator,
) : BaseViewModel(app), Navigator by navigationViewModelDelegate {

    /**
     * Read once at construction; it picks the init path and decides whether the environment list
     * and the custom form can ever be shown.
     */
    private val isEnvironmentsAvailable = applicationSettings.isDebugMode

    /**
     * Holds the id of the chosen environment, or CUSTOM_ENVIRONMENT_ID when the custom form is
     * chosen; it lives in saved state, so the selection is restored when the ViewModel is
     * recreated.
     */
    private val selectedEnvironment = savedStateHandle.getLiveData<String>(KEY_SELECTED_ENVIRONMENTS)
    /**
     * Maps each environment to its loaded options; a null value means that environment's options
     * have not been fetched yet, which is how select() decides whether to fetch.
     */
    private val allItems = MutableLiveData<Map<Environment, List<ServerOptionModel>?>>(emptyMap())

    /**
     * These three flags are exposed read-only but written by casting back to MutableLiveData
     * inside this class.
     */
    val environmentsVisible: LiveData<Boolean> = MutableLiveData(false)
    val environmentsLoadingVisible: LiveData<Boolean> = MutableLiveData(false)
    val loadingVisible: LiveData<Boolean> = MutableLiveData(false)
    /**
     * Without environments the option list is always shown; with them it is hidden only while the
     * custom entry is selected, and a null selection counts as not custom.
     */
    val itemsVisible: LiveData<Boolean> = if (isEnvironmentsAvailable) selectedEnvironment.map { it != CUSTOM_ENVIRONMENT_ID } else MutableLiveData(true)
    val customVisible: LiveData<Boolean> = if (isEnvironmentsAvailable) selectedEnvironment.map { it == CUSTOM_ENVIRONMENT_ID } else MutableLiveData(false)

    /**
     * Cancelled before each relaunch, so only the newest environment-list build can publish.
     */
    private var environmentItemsJob: Job? = null
    /**
     * Each source passes its own fresh value and reads the current value of the other; outside
     * debug mode the handler does nothing, so this never receives a value.
     */
    val environmentItems: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        addSource(selectedEnvironment) { selection -> onEnvironmentItemsUpdated(selection, allItems.value) }
        addSource(allItems) { items -> onEnvironmentItemsUpdated(selectedEnvironment.value, items) }
    }

    private val lookupText = savedStateHandle.getLiveData<String?>(KEY_LOOKUP_TEXT)
    private var itemsJob: Job? = null
    /**
     * Rebuilt whenever the selection, the loaded items or the lookup text change; a rebuild cancels the one before it,
     * so that an older one finishing last doesn't set its list.
     */
    val items: LiveData<List<AdapterItem>> = MediatorLiveData<List<AdapterItem>>().apply {
        // Each source passes its new value and reads the other two inputs' current values, so any
        // change triggers a full rebuild.
        addSource(selectedEnvironment) { selection -> onItemsUpdated(selection, allItems.value, lookupText.value) }
        addSource(allItems) { items -> onItemsUpdated(selectedEnvironment.value, items, lookupText.value) }
        addSource(lookupText) { lookup -> onItemsUpdated(selectedEnvironment.value, allItems.value, lookup) }
    }

    /**
     * The four custom-form values are backed by saved state so typed text survives recreation;
     * loadCustomServer also overwrites them with the stored custom server.
     */
    private val countryCode = savedStateHandle.getLiveData<String?>(KEY_COUNTRY_CODE)
    private val languageCode = savedStateHandle.getLiveData<String?>(KEY_LANGUAGE_CODE)
    private val personalHost = savedStateHandle.getLiveData<String?>(KEY_PERSONAL_HOST)
    private val businessHost = savedStateHandle.getLiveData<String?>(KEY_BUSINESS_HOST)

    /**
     * Becomes true when any form field reports isModified, and is recomputed on every change to
     * any of the four values.
     */
    val selectEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(countryCode) { onFormModified() }
        addSource(languageCode) { onFormModified() }
        addSource(personalHost) { onFormModified() }
        addSource(businessHost) { onFormModified() }
    }
    /**
     * One-shot scroll target, emitted only when findSelectedItemIndex returns a non-null index.
     */
    val scrollCommand = SingleLiveEvent<Int>()

    /**
     * Optional lookup field with no validator; its text feeds the items mediator through
     * lookupText.
     */
    val lookupFieldModel = EditTextField(
        value = lookupText,
        label = getString(R.string.SERVER_LOOKUP),
        isMandatory = false,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        initialValue = null,
    )
    /**
     * The initial value is read once here from saved state and uppercased, so it is empty when
     * nothing is saved yet.
     */
    val countryCodeFieldModel: TextFieldState<String?> = EditTextField(
        value = countryCode,
        label = getString(R.string.CUSTOM_SERVER_COUNTRY_CODE_TITLE),
        isMandatory = true,
        initialValue = countryCode.value.orEmpty().uppercase(Locale.ROOT),
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
        isValueValid = { value ->
            if (value != null && value.matches(countryCodeRegex)) {
                // A null message means the value is valid; the regex is case-sensitive and must
                // match the whole string, so "DE" passes while "de", "DEU" and null fail.
                null
            } else {
                getString(R.string.CUSTOM_SERVER_COUNTRY_CODE_VALIDATION_ERROR)
            }
        },
        hint = R.string.CUSTOM_SERVER_COUNTRY_CODE_HINT,
    )
    /**
     * Language is optional: null or blank is valid, otherwise exactly two lowercase letters are
     * needed, so "en" passes and "EN" or "eng" fails.
     */
    val languageCodeFieldModel: TextFieldState<String?> = EditTextField(
        value = languageCode,
        label = getString(R.string.CUSTOM_SERVER_LANGUAGE_CODE_TITLE),
        isMandatory = false,
        initialValue = languageCode.value.orEmpty().lowercase(Locale.ROOT),
        inputType = InputType.TYPE_CLASS_TEXT,
        isValueValid = { value ->
            if (!value.isNullOrBlank() && !value.matches(languageCodeRegex)) {
                getString(R.string.CUSTOM_SERVER_LANGUAGE_CODE_VALIDATION_ERROR)
            } else {
                null
            }
        },
        hint = R.string.CUSTOM_SERVER_LANGUAGE_CODE_HINT,
    )
    /**
     * Mandatory, but no format check is given here, unlike the country and language fields.
     */
    val personalHostFieldModel: TextFieldState<String?> = EditTextField(
        value = personalHost,
        label = getString(R.string.CUSTOM_SERVER_PERSONAL_HOST_TITLE),
        isMandatory = true,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI,
        initialValue = personalHost.value.orEmpty(),
        hint = R.string.CUSTOM_SERVER_HOST_HINT,
    )
    val businessHostFieldModel: TextFieldState<String?> = EditTextField(
        value = businessHost,
        label = getString(R.string.CUSTOM_SERVER_BUSINESS_HOST_TITLE),
        isMandatory = false,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI,
        initialValue = businessHost.value.orEmpty(),
        hint = R.string.CUSTOM_SERVER_HOST_HINT,
    )

    // Falls back to the guessed production environment when nothing is selected.
    private fun findSelected(environments: List<Environment>): Environment? =
        when {
            // Only a non-custom flagged environment counts; if the custom entry is the only
            // flagged one, the result is null and no options are fetched. Example: [A(false),
            // CUSTOM(true)] gives null.
            environments.any { it.isSelected } -> environments.firstOrNull { it.isSelected && it.id != CUSTOM_ENVIRONMENT_ID }
            else -> environments.firstOrNull { it.id == REASONABLE_GUESS_ABOUT_PRODUCTION_ENVIRONMENT }
        }

    /**
     * Loads the custom server before the environments; the order matters because loadEnvironments
     * sets the custom entry's selected flag from the selection that loadCustomServer may have just
     * set.
     */
    private fun initializeDebugMode() {
        viewModelScope.launch {
            try {
                (loadingVisible as MutableLiveData<Boolean>).value = true
                (environmentsVisible as MutableLiveData<Boolean>).value = false
                (environmentsLoadingVisible as MutableLiveData<Boolean>).value = true
                val customServerLoaded = loadCustomServer()
                val environmentsLoaded = loadEnvironments()
                // Both loads must succeed; otherwise environmentsVisible stays false and the
                // generic error dialog is shown.
                if (customServerLoaded && environmentsLoaded) {
                    (environmentsVisible as MutableLiveData<Boolean>).value = true
                } else {
                    showUnexpectedErrorDialogCommand.call()
                }
            } finally {
                (environmentsLoadingVisible as MutableLiveData<Boolean>).value = false
                (loadingVisible as MutableLiveData<Boolean>).value = false
            }
        }
    }

    private fun initializeProductionMode() {
        viewModelScope.launch {
            try {
                (loadingVisible as MutableLiveData<Boolean>).value = true
                // listServerOptions reports failure in its Result rather than throwing, so only
                // the success check below decides the outcome.
                val result = withContext(coroutineDispatchers.io) {
                    listServerOptions()
                }
                if (result.isSuccess) {
                    // Wraps the flat list under a placeholder environment with an empty id and a
                    // true third argument, then selects that id so the items mediator renders its
                    // options.
                    Environment("", "", true).let { environment ->
                        allItems.value = mapOf(environment to result.getOrThrow())
                        selectedEnvironment.value = environment.id
                    }
                } else {
                    AppLog.error(throwable = result.exceptionOrNull(), message = "Failed to load production servers")
                    showUnexpectedErrorDialogCommand.call()
                }
            } finally {
                (loadingVisible as MutableLiveData<Boolean>).value = false
            }
        }
    }

    /**
     * Awaits the repository's Rx result, converts each option into an adapter model whose click
     * calls onServerSelected, and turns any exception into a failed Result. A null environment is
     * passed through to the repository unchanged.
     */
    internal suspend fun listServerOptions(environment: Environment? = null): Result<List<ServerOptionModel>> = suspendRunCatching {
        serverRepository.listServerOptions(environment).await()
            .toAnyItems(isEnvironmentsAvailable = isEnvironmentsAvailable, clickAction = ::onServerSelected)
    }

    /**
     * Succeeds even when no custom server is stored; the null then clears all four form fields.
     * The LiveData writes run after withContext returns, back on the launching coroutine's
     * context.
     */
    private suspend fun loadCustomServer(): Boolean = withContext(coroutineDispatchers.io) {
        suspendRunCatching {
            serverRepository.customServerOption.awaitSingleOrNull()
        }
    }.onSuccess {
        countryCode.value = it?.countryCode?.uppercase(Locale.ROOT)
        languageCode.value = it?.languageCode?.lowercase(Locale.ROOT)
        personalHost.value = it?.personalHost
        businessHost.value = it?.businessHost
        // Only a stored custom server switches the selection to the custom entry.
        if (it != null) {
            selectedEnvironment.value = CUSTOM_ENVIRONMENT_ID
        }
    }.onFailure {
        AppLog.error(throwable = it, message = "Failed to load custom server")
    }.isSuccess

    /**
     * Returns false when either the environment list or the selected environment's options fail to
     * load, leaving allItems unchanged.
     */
    private suspend fun loadEnvironments(): Boolean {
        val result = withContext(coroutineDispatchers.io) {
            val environmentsResult = suspendRunCatching {
                serverRepository.listEnvironments().await()
            }
            if (!environmentsResult.isSuccess) {
                AppLog.error(throwable = environmentsResult.exceptionOrNull(), message = "Failed to load environments")
                return@withContext null
            }
            // The custom entry is always appended last; its third argument is true only if the
            // custom entry is already the current selection.
            val environments = environmentsResult.getOrDefault(emptyList()) + Environment(
                CUSTOM_ENVIRONMENT_ID,
                getString(R.string.CUSTOM_SERVER_FORM_TITLE),
                selectedEnvironment.value == CUSTOM_ENVIRONMENT_ID,
            )
            // When nothing is selected, no options are fetched and every environment maps to null.
            val selected = findSelected(environments)
            val optionsResult = if (selected != null) {
                listServerOptions(selected)
            } else {
                Result.success(emptyList<ServerOptionModel>())
            }
            if (optionsResult.isSuccess) {
                val options = optionsResult.getOrDefault(emptyList())
                // Only the selected environment gets its options; the rest map to null so select()
                // fetches them later. Example: [A, B(selected), CUSTOM] gives {A=null, B=[…],
                // CUSTOM=null}.
                environments.associateWith { environment ->
                    when {
                        environment == selected -> options
                        else -> null
                    }
                }
            } else {
                AppLog.error(throwable = optionsResult.exceptionOrNull(), message = "Failed to load environment server options")
                null
            }
        } ?: return false

        allItems.value = result
        // Selects the first environment with a non-empty option list; because only the selected
        // environment gets options, that is that environment whenever it has any.
        result.entries.find { !it.value.isNullOrEmpty() }?.let { selectedEnvironment.value = it.key.id }
        return true
    }

    /**
     * Rebuilds the environment list on the default dispatcher, cancelling any unfinished build
     * first; it has no effect when environments are unavailable.
     */
    private fun onEnvironmentItemsUpdated(selectedEnvironmentId: String?, environments: Map<Environment, List<ServerOptionModel>?>?) {
        if (isEnvironmentsAvailable) {
            environmentItemsJob?.cancel()
            environmentItemsJob = viewModelScope.launch {
                (environmentItems as MutableLiveData<List<AdapterItem>>).value = withContext(coroutineDispatchers.default) {
                    buildEnvironmentItems(environments, selectedEnvironmentId)
                }
            }
        }
    }

    /**
     * Any single modified field turns Select on; the result is not tied to whether the fields are
     * valid.
     */
    private fun onFormModified() {
        (selectEnabled as MutableLiveData<Boolean>).value = countryCodeFieldModel.isModified()
                || languageCodeFieldModel.isModified()
                || personalHostFieldModel.isModified()
                || businessHostFieldModel.isModified()
    }

    /**
     * findSelectedItemIndex runs off the main thread and returns a pair that is destructured into
     * the new list and an optional index to scroll to.
     */
    private fun onItemsUpdated(selectedEnvironmentId: String?, environments: Map<Environment, List<ServerOptionModel>?>?, lookup: String?) {
        itemsJob?.cancel()
        itemsJob = viewModelScope.launch {
            withContext(coroutineDispatchers.default) {
                findSelectedItemIndex(environments, selectedEnvironmentId, lookup)
            }.let { (items, itemIndex) ->
                (this@ServerSelectionViewModel.items as MutableLiveData<List<AdapterItem>>).value = items
                itemIndex?.let(scrollCommand::setValue)
            }
        }
    }

    /**
     * Any Regular option whose nonProductionEnvironmentId equals the production-guess constant is
     * copied with a null id and isSelected set to true; all other options pass through unchanged.
     * On success the activity is finished, and on failure the error is logged and a dialog shown.
     */
    internal fun onServerSelected(serverOptions: List<ServerOption>) {
        serverOptions
            .map { serverOption ->
                when {
                    serverOption is ServerOption.Regular && serverOption.nonProductionEnvironmentId == REASONABLE_GUESS_ABOUT_PRODUCTION_ENVIRONMENT -> serverOption.copy(nonProductionEnvironmentId = null, isSelected = true)
                    else -> serverOption
                }
            }.let { options ->
                viewModelScope.launch {
                    withContext(coroutineDispatchers.io) {
                        suspendRunCatching {
                            serverRepository.selectServer(options).await()
                        }
                    }.let { result ->
                        when {
                            result.isSuccess -> finishActivityCommand.call()
                            else -> {
                                AppLog.error(throwable = result.exceptionOrNull(), message = "Failed to select server")
                                showUnexpectedErrorDialogCommand.call()
                            }
                        }
                    }
                }
            }
    }

    /**
     * The custom entry and environments whose options are already loaded switch immediately
     * without fetching.
     */
    internal fun select(environment: Environment) {
        viewModelScope.launch {
            val items = allItems.value.orEmpty()
            if (environment.id == CUSTOM_ENVIRONMENT_ID || items[environment] != null) {
                selectedEnvironment.value = environment.id
                return@launch
            }
            try {
                (loadingVisible as MutableLiveData<Boolean>).value = true
                val updatedItems = withContext(coroutineDispatchers.io) {
                    // A failed fetch yields null; a success is merged into the snapshot of
                    // allItems taken before the fetch.
                    listServerOptions(environment).getOrNull()?.let { options -> items + (environment to options) }
                }
                if (updatedItems == null) {
                    showUnexpectedErrorDialogCommand.call()
                } else {
                    allItems.value = updatedItems
                }
            } finally {
                (loadingVisible as MutableLiveData<Boolean>).value = false
            }
            // Runs after the finally block, so the selection moves to this environment whether or
            // not the fetch succeeded.
            selectedEnvironment.value = environment.id
        }
    }

    /**
     * Returns a one-element list holding a divider decoration built from the divider_1dp drawable
     * and the gap_base dimension in pixels.
     */
    fun getOptionsDecorations(context: Context) = listOf(
        DividerItemDecoration3(
            context,
            R.drawable.divider_1dp,
            false,
            true,
            context.resources.getDimensionPixelSize(R.dimen.gap_base),
        )
    )

    /**
     * All four fields are checked into separate values before they are combined, so every field's
     * isValid runs even after one fails.
     */
    fun onSelectClicked() {
        val countryCodeValid = countryCodeFieldModel.isValid()
        val languageCodeValid = languageCodeFieldModel.isValid()
        val personalHostValid = personalHostFieldModel.isValid()
        val businessHostValid = businessHostFieldModel.isValid()
        val validationFailed = !(countryCodeValid && languageCodeValid && personalHostValid && businessHostValid)
        if (validationFailed) {
            showExpectedErrorDialogCommand.value = R.string.CUSTOM_SERVER_VALIDATION_FAILED
        } else {
            // Values are trimmed and normalized in case, so " de " becomes "DE"; an all-blank
            // optional field becomes an empty string, not null.
            onServerSelected(
                listOf(
                    ServerOption.Custom(
                        isSelected = true,
                        countryCode = countryCodeFieldModel.value.value.orEmpty().trim().uppercase(Locale.ROOT),
                        languageCode = languageCodeFieldModel.value.value?.trim()?.lowercase(Locale.ROOT),
                        personalHost = personalHostFieldModel.value.value.orEmpty().trim(),
                        businessHost = businessHostFieldModel.value.value?.trim(),
                    )
                )
            )
        }
    }

    /**
     * Each call launches a fresh load, so call it once per screen.
     */
    fun init() {
        if (isEnvironmentsAvailable) initializeDebugMode() else initializeProductionMode()
    }

    companion object {

        /**
         * Sentinel id for the custom-form entry; it is also the value stored under the selection
         * key.
         */
        private const val CUSTOM_ENVIRONMENT_ID = "CUSTOM_ENVIRONMENT_ID"

        private const val KEY_SELECTED_ENVIRONMENTS = "ServerSelectionViewModel.KEY_SELECTED_ENVIRONMENTS"

        private const val KEY_LOOKUP_TEXT = "ServerSelectionViewModel.KEY_LOOKUP_TEXT"

        private const val KEY_COUNTRY_CODE = "ServerSelectionViewModel.KEY_COUNTRY_CODE"
        private const val KEY_LANGUAGE_CODE = "ServerSelectionViewModel.KEY_LANGUAGE_CODE"
        private const val KEY_PERSONAL_HOST = "ServerSelectionViewModel.KEY_PERSONAL_HOST"
        private const val KEY_BUSINESS_HOST = "ServerSelectionViewModel.KEY_BUSINESS_HOST"

        /**
         * Compared in findSelected's fallback and rewritten by onServerSelected.
         */
        private const val REASONABLE_GUESS_ABOUT_PRODUCTION_ENVIRONMENT = "p4.som"

        /**
         * Both regexes are applied with matches, which needs the whole string to match.
         */
        private val countryCodeRegex = Regex("[A-Z]{2}")
        private val languageCodeRegex = Regex("[a-z]{2}")
    }
}
