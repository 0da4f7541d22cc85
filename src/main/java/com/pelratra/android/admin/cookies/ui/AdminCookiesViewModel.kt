/*
 * Backs the debug-menu cookie screen by keeping regular cookies, meta/debug cookies, active
 * filters, the search query and dialog flags in separate state flows, and combining them into one
 * uiState that is rebuilt whenever any of them changes. Screen events come in through submitEvent,
 * and add-cookie form actions come in through submitCookieEvent. Each write goes to the matching
 * repository and then reloads only the list it touched. The add-cookie form lives in its own flow.
 * It switches between a regular form and a meta form, and the meta form loads its name options in
 * the background.
 */
package com.pelratra.android.admin.cookies.ui

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.pelratra.android.admin.cookies.ui.AddCookieState.AddCookieFormState
import com.pelratra.android.admin.cookies.ui.AddCookieState.MetaCookieState
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.appbase.Navigator
import com.pelratra.android.core.cookie.model.CookieName
import com.pelratra.android.core.cookie.model.debug.MetaDebugCookie
import com.pelratra.android.core.error.IrisHttpException
import com.pelratra.android.core.ui.tooling.compose.widget.brivelio.DropDownItem
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.preferences.SettingsReader
import com.pelratra.core.coroutines.CoroutineDispatchers
import com.pelratra.core.coroutines.handleException
import cookiedebug.MetaDebugCookieResult as MetaDebugResult
import com.pelratra.android.core.cookie.model.debug.CookieType as MetaDebugType
import app.cookie.debug.DebugCookieManager
import app.cookie.debug.MetaDebugCookieRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.AppStringResources

/**
 * A view model that manages the logic for displaying and manipulating cookies in the debug menu.
 */
internal class AdminCookiesViewModel(
    application: Application,
    private val i18NUtils: StringResources,
    private val cookieRepository: DebugCookieManager,
    private val cookieDebugMetaRepository: MetaDebugCookieRepository,
    private val navigationViewModelDelegate: Navigator,
    private val dispatchers: CoroutineDispatchers,
    private val coreSettings: SettingsReader,
    private val adminCookieResultItemsProvider: CookieListBuilder,
) : ComposeViewModel(application), Navigator by navigationViewModelDelegate {

    /**
     * A null query means no search. Each change waits out the debounce and is dropped if it equals
     * the previous value before it reaches the combined UI state.
     */
    private val searchQuery = MutableStateFlow<String?>(null)
    private val updateSearchQuery = searchQuery
        .debounce(SEARCH_QUERY_DEBOUNCE)
        .distinctUntilChanged()
        .defaultShareIn()

    /**
     * Both lists start as Loading. Only loadRegularCookies and loadMetaCookies replace them, each
     * with either a Success or an Error carrying a display message.
     */
    private val regularCookiesResult = MutableStateFlow<CookieListState2>(CookieListState2.Loading)
    private val metaCookiesResult = MutableStateFlow<CookieListState>(CookieListState.Loading)
    /**
     * For the item-carrying fields, a non-null item means that dialog is open for that item, and
     * null means it is closed.
     */
    private val dialogState = MutableStateFlow(AdminCookieShowDialogState())

    /**
     * Routes every screen event to a private handler. Handlers that talk to a repository launch in
     * viewModelScope, so this call returns at once.
     */
    fun submitEvent(event: CookieAdminEvent) {
        when (event) {
            is CookieAdminEvent.SearchQueryChanged -> onSearchQueryChanged(event.query)
            is CookieAdminEvent.ClearFilters -> resetFilters()
            CookieAdminEvent.ClearSessionCookies -> clearRegularSessionCookies()
            CookieAdminEvent.RefreshFetching -> refreshCookies()
            is CookieAdminEvent.ToggleFilterType -> toggleFilterType(event.type)
            is CookieAdminEvent.SubmitRegularCookieValue -> updateRegularCookieValue(event.item)
            is CookieAdminEvent.SubmitMetaDebugCookieValue -> updateMetaDebugCookieValue(event.item)
            is CookieAdminEvent.DeleteRegularCookie -> deleteRegularCookie(event.item)
            is CookieAdminEvent.DeleteMetaDebugCookie -> deleteMetaDebugCookie(event.item)
            // Showing and dismissing share one handler. Only the show path resets the form
            // contents.
            CookieAdminEvent.DismissAddCookieDialog -> showAddCookieDialog(false)
            CookieAdminEvent.ShowAddCookieDialog ->  showAddCookieDialog(true)
            is CookieAdminEvent.ShowDeleteRegularCookieDialog -> showDeleteRegularCookieDialog(event.item)
            is CookieAdminEvent.ShowEditMetaDebugCookieDialog -> showEditMetaDebugCookieDialog(event.item)
            is CookieAdminEvent.ShowEditRegularCookieDialog -> showEditRegularCookieDialog(event.item)
        }
    }

    /**
     * Every CookieFilterType starts enabled, so the first list is unfiltered by type. This must be
     * declared before uiState, because uiState's initializer reads it.
     */
    private val filterTypes = MutableStateFlow(CookieFilterType.entries.toSet())

    /**
     * combine emits once per change to any of the five inputs and passes their latest values to
     * buildUiState.
     */
    val uiState = combine(
        regularCookiesResult,
        metaCookiesResult,
        filterTypes,
        updateSearchQuery,
        dialogState,
        ::buildUiState,
    ).defaultStateIn(AdminCookiesUiState())

    /**
     * Represents the visual state of the add cookie dialog or sheet.
     */
    val addCookieUiState: MutableStateFlow<AddCookieState> = MutableStateFlow(AddCookieFormState())

    /**
     * Initializers run in declaration order, so this block has to stay below the flows it writes
     * to. The first load begins as soon as the view model is created.
     */
    init {
        refreshCookies()
    }

    /**
     * Handles actions from the add-cookie dialog. Every branch edits or reads addCookieUiState
     * rather than the list state.
     */
    fun submitCookieEvent(event: AdminCookieAction) {
        when (event) {
            AdminCookieAction.SaveCookie -> saveCookie()
            is AdminCookieAction.SelectType -> changeSelectedType(event.type)
            is AdminCookieAction.ChangeName -> changeCookieName(event.name)
            is AdminCookieAction.ChangeDomain -> changeCookieDomain(event.domain)
            is AdminCookieAction.ChangePath -> changeCookiePath(event.path)
            is AdminCookieAction.ChangeValue -> changeCookieValue(event.value)
            is AdminCookieAction.SelectCookieName ->  changeSelectedCookieName(event.name)
        }
    }

    /**
     * Builds the list on the default dispatcher so that filtering and searching stay off the main
     * thread. The three filter flags are read straight from the current filter set.
     */
    private suspend fun buildUiState(
        regularCookiesResult: CookieListState2,
        metaCookiesResult: CookieListState,
        filterTypes: Set<CookieFilterType>,
        searchQuery: String?,
        dialogState: AdminCookieShowDialogState,
    ): AdminCookiesUiState = withContext(dispatchers.default) {
        // Determine the data and error state
        AdminCookiesUiState(
            items = adminCookieResultItemsProvider.getList(
                regularCookiesResult = regularCookiesResult,
                metaCookiesResult = metaCookiesResult,
                filterTypes = filterTypes,
                searchQuery = searchQuery
            ),
            isFilterRegularEnabled = filterTypes.contains(CookieFilterType.REGULAR),
            isFilterMetaEnabled = filterTypes.contains(CookieFilterType.META),
            isFilterDebugEnabled = filterTypes.contains(CookieFilterType.DEBUG),
            dialogState = dialogState,
        )
    }

    /**
     * Trims the input and maps blank input to null. For example, "  abc " becomes "abc", and "   "
     * clears the search.
     */
    private fun onSearchQueryChanged(query: String?) {
        searchQuery.update { query?.trim()?.takeIf(String::isNotBlank) }
    }

    /**
     * Restores every type filter and clears the query. The cleared query still passes through the
     * debounce before the list updates.
     */
    private fun resetFilters() {
        filterTypes.update { CookieFilterType.entries.toSet() }
        searchQuery.update { null }
    }

    /**
     * Starts both loads concurrently in one coroutine and finishes when both have completed.
     */
    private fun refreshCookies() = viewModelScope.launch {
        listOf(
            async { loadRegularCookies() },
            async { loadMetaCookies() },
        ).awaitAll()
    }

    /**
     * Flips membership of one type. For example, toggling META on {REGULAR, META, DEBUG} gives
     * {REGULAR, DEBUG}, and toggling it again restores the full set.
     */
    private fun toggleFilterType(type: CookieFilterType) {
        filterTypes.update { types ->
            if (types.contains(type)) {
                types - type
            } else {
                types + type
            }
        }
    }

    /**
     * Rebuilds the domain cookie from the edited item and keeps its read-only flag. It then saves
     * the cookie and reloads the meta/debug list.
     */
    private fun updateMetaDebugCookieValue(item: AdminCookieContent.MetaDebugCookie2) = viewModelScope.launch {
        MetaDebugCookie(
            cookieType = item.type.toMetaDebugType(),
            name = item.name,
            value = item.value,
            isReadOnly = item.isReadOnly,
        ).also { setAndUpdateMetaCookie(cookie = it) }
    }

    /**
     * Writes the edited regular cookie under its existing name, domain and path, then reloads the
     * regular list.
     */
    private fun updateRegularCookieValue(c: AdminCookieContent.RegularCookie) = viewModelScope.launch {
        setAndUpdateRegularCookie(
            name = c.name,
            value = c.value,
            domain = c.domain,
            path = c.path,
        )
    }

    /**
     * Passing null closes the edit dialog. Passing an item opens it for that item.
     */
    private fun showEditRegularCookieDialog(item: AdminCookieContent.RegularCookie?) {
        dialogState.update { it.copy(showEditRegularCookieDialog = item) }
    }

    private fun showEditMetaDebugCookieDialog(item: AdminCookieContent.MetaDebugCookie2?) {
        dialogState.update { it.copy(showEditMetaDebugCookieDialog = item) }
    }

    /**
     * Resetting to an empty regular form on open means input from a previous session of the dialog
     * does not carry over.
     */
    private fun showAddCookieDialog(isVisible: Boolean) {
        if (isVisible) {
            addCookieUiState.update { AddCookieFormState() }
        }
        dialogState.update { it.copy(isAddCookieDialogVisible = isVisible) }
    }

    private fun showDeleteRegularCookieDialog(item: AdminCookieContent.RegularCookie?) {
        dialogState.update { it.copy(showDeleteRegularCookieDialog = item) }
    }

    /**
     * Deleting a meta or debug cookie means saving it with an empty value and isReadOnly = false, then
     * reloading the list.
     */
    private fun deleteMetaDebugCookie(item: AdminCookieContent.MetaDebugCookie2) = viewModelScope.launch {
        MetaDebugCookie(
            cookieType = item.type.toMetaDebugType(),
            name = item.name,
            value = "",
            isReadOnly = false,
        ).also { setAndUpdateMetaCookie(cookie = it) }
    }

    /**
     * Deletion writes an empty value under the same name, domain and path, then reloads the
     * regular list so the change shows up.
     */
    private fun deleteRegularCookie(c: AdminCookieContent.RegularCookie) = viewModelScope.launch {
        cookieRepository.setCookieForDebug(
            name = c.name,
            value = "",
            domain = c.domain,
            path = c.path,
        )
        loadRegularCookies()
    }

    /**
     * Sets both the session and token cookies to null one after the other, then reloads the
     * regular list once.
     */
    private fun clearRegularSessionCookies() = viewModelScope.launch {
        cookieRepository.setKayakCookie(CookieName.SESSION, null)
        cookieRepository.setKayakCookie(CookieName.TOKEN, null)
        loadRegularCookies()
    }

    /**
     * Saves whatever form is currently shown. For a regular cookie, a blank value or path is sent
     * as null, and a blank domain falls back to coreSettings.domain: a domain of "" is saved under
     * the configured domain. For a meta cookie, requireNotNull throws inside the coroutine if no
     * name is selected. validate marks that form invalid in the same case.
     */
    private fun saveCookie() = viewModelScope.launch {
        when (val state = addCookieUiState.value) {
            is AddCookieFormState -> setAndUpdateRegularCookie(
                name = state.name.text,
                value = state.value.text.takeIf { it.isNotBlank() },
                domain = state.domain.text.takeIf { it.isNotBlank() } ?: coreSettings.domain,
                path = state.path.text.takeIf { it.isNotBlank() },
            )
            is MetaCookieState -> MetaDebugCookie(
                cookieType = state.currentType.toMetaDebugType(),
                name = requireNotNull(state.selectedName),
                value = state.value.text,
                isReadOnly = false,
            ).also { setAndUpdateMetaCookie(it) }
        }
    }

    /**
     * Saving comes before reloading, so the reloaded list includes the change.
     */
    private suspend fun setAndUpdateMetaCookie(cookie: MetaDebugCookie) {
        cookieDebugMetaRepository.saveCookieAsSuspend(cookie)
        loadMetaCookies()
    }

    /**
     * Loads the name choices for the meta form of the given type. Any exception here, including a
     * rethrown repository failure, goes to the handler from whenFailedFetchCookies.
     */
    private fun fetchCookieNames(type: CookieFilterType) {
        viewModelScope.launch(
            whenFailedFetchCookies(type),
        ) {
            // Reuse the already loaded meta cookies when available
            val cookies = (metaCookiesResult.value as? CookieListState.Success)?.items
                ?: when (val result = cookieDebugMetaRepository.getMetaDebugCookies()) {
                    is MetaDebugResult.Success -> result.items
                    is MetaDebugResult.Failure -> throw result.exception
                }
            // The result is applied only if the form is still a meta form of the same type. If the
            // user switched type while loading, the stale options are dropped.
            addCookieUiState.update { state ->
                if (state is MetaCookieState && state.currentType == type) {
                    // fetchCookieNames is only called with META or DEBUG, so any value other than
                    // META maps to DEBUG.
                    val metaDebugType = if (type == CookieFilterType.META) MetaDebugType.META else MetaDebugType.DEBUG
                    // Keeps the cookies of that type and removes duplicate names. Each name is
                    // used as both the label and the id of its dropdown item.
                    val options = cookies.filter { it.cookieType == metaDebugType }
                        .map { it.name }.distinct()
                        .map { DropDownItem(label = it, id = it) }

                    // The first option is preselected. With no options, selectedName is null and
                    // validate reports the form as invalid.
                    state.copy(
                        isLoading = false,
                        options = options,
                        selectedName = options.firstOrNull()?.label,
                    ).validate()
                } else {
                    state
                }
            }
        }
    }

    /**
     * Builds the handler for the name fetch. It stops loading and shows the error message, but
     * only while the form is still the meta form for the same type.
     */
    private fun whenFailedFetchCookies(type: CookieFilterType): CoroutineExceptionHandler {
        return handleException { throwable ->
            addCookieUiState.update { state ->
                if (state is MetaCookieState && state.currentType == type) {
                    state.copy(
                        isLoading = false,
                        errorMessage = throwable.toErrorMessage(),
                    )
                } else {
                    state
                }
            }
        }
    }

    /**
     * A regular form needs a non-blank name and value. Domain and path may stay blank because
     * saveCookie supplies defaults or nulls for them.
     */
    private fun AddCookieFormState.validate(): AddCookieFormState {
        return copy(
            isValid = name.text.isNotBlank() && value.text.isNotBlank(),
        )
    }

    /**
     * A meta form is valid only after its options have loaded without error, a name is selected
     * and the value is non-blank.
     */
    private fun MetaCookieState.validate(): MetaCookieState {
        return copy(
            isValid = !isLoading &&
                    errorMessage == null &&
                    value.text.isNotBlank() &&
                    selectedName != null
        )
    }

    /**
     * Domain, name and path edits apply only to the regular form. If the meta form is shown,
     * require throws IllegalArgumentException from inside update, and the state is left unchanged.
     */
    private fun changeCookieDomain(domain: TextFieldValue) {
        addCookieUiState.update { state ->
            require(state is AddCookieFormState) {
                "Domain can be changed only for regular cookies"
            }

            state.copy(domain = domain).validate()
        }
    }

    private fun changeCookieName(name: TextFieldValue) {
        addCookieUiState.update { state ->
            require(state is AddCookieFormState) {
                "Domain value can be changed only for regular cookies."
            }

            state.copy(name = name).validate()
        }
    }

    private fun changeCookiePath(path: TextFieldValue) {
        addCookieUiState.update { state ->
            require(state is AddCookieFormState) {
                "Domain can be changed only for regular cookies"
            }

            state.copy(path = path).validate()
        }
    }

    /**
     * Value is the one field both forms share, so this branch covers both states and re-validates
     * the form.
     */
    private fun changeCookieValue(value: TextFieldValue) {
        addCookieUiState.update { state ->
            when (state) {
                is AddCookieFormState -> state.copy(value = value).validate()
                is MetaCookieState -> state.copy(value =  value).validate()
            }
        }
    }

    /**
     * Accepts a name only while the meta form is shown. Otherwise require throws.
     */
    private fun changeSelectedCookieName(name: String) {
        addCookieUiState.update { state ->
            require(state is MetaCookieState) {
                "Domain can be changed only for meta cookies"
            }

            state.copy(
                selectedName = name
            )
        }
    }

    /**
     * Reselecting the current type returns early, which keeps what the user has typed and avoids a
     * second fetch.
     */
    private fun changeSelectedType(type: CookieFilterType) {
        if (type == addCookieUiState.value.currentType) return

        // Switching type replaces the whole form, so any fields already entered are discarded.
        // Meta and debug forms start in a loading state until their names arrive.
        addCookieUiState.update {
            when (type) {
                CookieFilterType.REGULAR -> AddCookieFormState()
                CookieFilterType.META ->  MetaCookieState(isLoading = true,  currentType = CookieFilterType.META)
                CookieFilterType.DEBUG -> MetaCookieState(isLoading = true,  currentType = CookieFilterType.DEBUG)
            }
        }

        // Only the meta and debug forms have name options to fetch. The regular form is ready as
        // soon as it is created.
        if (type == CookieFilterType.META || type == CookieFilterType.DEBUG) {
            fetchCookieNames(type)
        }
    }
    /**
     * Any Exception from getCookies becomes an Error state with a display message, so a failed
     * load still leaves the list in a final state.
     */
    private suspend fun loadRegularCookies() {
        regularCookiesResult.value = try {
            CookieListState2.Success(cookieRepository.getCookies())
        } catch (error: Exception) {
            CookieListState2.Error(error.toErrorMessage())
        }
    }


    /**
     * Failures arrive as a result value here rather than as an exception, and are turned into an
     * Error state with a message.
     */
    private suspend fun loadMetaCookies() {
        when (val result = cookieDebugMetaRepository.getMetaDebugCookies()) {
            is MetaDebugResult.Success -> {
                metaCookiesResult.value = CookieListState.Success(result.items)
            }
            is MetaDebugResult.Failure -> {
                metaCookiesResult.value = CookieListState.Error(result.exception.toErrorMessage())
            }
        }
    }

    /**
     * Callers have already mapped blank fields to null or to a default domain. This method writes
     * the cookie and then reloads the regular list.
     */
    private suspend fun setAndUpdateRegularCookie(
        name: String,
        value: String?,
        domain: String,
        path: String?,
    ) {
        cookieRepository.setCookieForDebug(
            name = name,
            value = value,
            domain = domain,
            path = path,
        )
        loadRegularCookies()
    }

    /**
     * For an HTTP error this gives text such as "Code 404: <first localized error>". Any other
     * throwable uses its message. A null throwable, or one without a message, falls back to the
     * localized loading-failed string.
     */
    private fun Throwable?.toErrorMessage(): String =
        when (this) {
            is IrisHttpException -> "Code ${httpCode}: ${errorResponse.firstLocalizedError}"
            else -> this?.message
                ?: i18NUtils.getString(AppStringResources.CookieStrings.COOKIE_MANAGEMENT_FAILED_LOADING)
        }

    companion object {
        /**
         * The debounce is in milliseconds, so a search waits until typing has paused for 50 ms.
         */
        private const val SEARCH_QUERY_DEBOUNCE = 50L
    }
}
