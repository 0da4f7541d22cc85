/*
 * Shared base for the add-place and edit-place screens: it holds the LiveData fields the layout
 * binds to, opens the place search screen, and passes its result to the subclass.
 * placeAddressSearchViewClick starts the search with the REQUEST_SEARCH_FOR_PLACE code.
 * onActivityResult accepts only that code with RESULT_OK and non-null data, then calls
 * onNewSmartyPlaceSelected. Typed names reach the subclass through placeNameTextWatcher and
 * onPlaceNameChanged. Failures from a subclass's actionButtonClick go through handleError, which
 * sends a duplicate-place server error to onFailedToAddOrEditPlace and every other failure to a
 * generic dialog.
 */
package com.pelratra.android.profile.places.add

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.BaseObservableViewModel
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartyResults
import com.pelratra.android.smarty.SmartySearchType
import com.pelratra.android.smarty.model.SmartyResultBase
import di.ServiceLocator
import app.travel.model.LocationType
import app.travel.model.PreferenceErrorsResponse
import retrofit2.HttpException
import io.reactivex.rxjava3.functions.Consumer
import app.lannenex.LannenexIntentFactory

abstract class BasePlaceViewModel(app: Application) : BaseObservableViewModel(app) {

    companion object {
        /**
         * Error code looked for in the server's error body. A match chooses the subclass's own
         * failure handling instead of the unexpected-error dialog.
         */
        private const val ERROR_DUPLICATE_PLACE = "FAILED_TO_ADD_PLACE"
    }

    /**
     * Starts as the add title. A subclass may post a different title.
     */
    val pageTitle: MutableLiveData<Int> = MutableLiveData<Int>(AppResources.StringResources.ADD_A_PLACE)

    val finishActivityWithResultOkCommand: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val placeAddressText = MutableLiveData("")
    val placeAddressEditTextEnabled = MutableLiveData(true)
    val placeNameText = MutableLiveData("")
    val actionButtonText = MutableLiveData("")
    val actionButtonEnabled = MutableLiveData(false)
    val loadingViewVisibility = MutableLiveData(false)

    /**
     * Null until a subclass recognises the type of a search result.
     */
    var selectedPlaceType: LocationType? = null

    val placeNameTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            onPlaceNameChanged(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // NO OP
        }
    }

    abstract fun actionButtonClick()
    abstract fun updateUI(args: Bundle?)

    /**
     * Checks run in this order: being offline beats everything, then HTTP errors are inspected,
     * and anything else gets the generic dialog. For example, an HttpException whose body lists an
     * error with code FAILED_TO_ADD_PLACE calls onFailedToAddOrEditPlace. A missing body, an empty
     * list or no matching code shows the unexpected-error dialog. andDoSomething runs after
     * whichever branch was taken.
     */
    override fun handleError(andDoSomething: ((Throwable) -> Unit)?): Consumer<Throwable> = RxUtils.rx3LogExceptions { error: Throwable ->
        when {
            deviceIsOffline() -> {
                showNoInternetDialogCommand.call()
            }
            error is HttpException -> {
                val errorsResponse = error.response()?.let { PreferenceErrorsResponse.fromResponse(it) }
                // All three conditions come down to one rule: show the generic dialog unless some
                // entry has the duplicate-place code.
                val shouldShowOriginalError = errorsResponse == null ||
                    errorsResponse.errors.isEmpty() ||
                    errorsResponse.errors.firstOrNull { it.code == ERROR_DUPLICATE_PLACE } == null
                if (shouldShowOriginalError) {
                    showUnexpectedErrorDialogCommand.call()
                } else {
                    onFailedToAddOrEditPlace()
                }
            }
            else -> {
                showUnexpectedErrorDialogCommand.call()
            }
        }
        andDoSomething?.invoke(error)
    }

    abstract fun onFailedToAddOrEditPlace()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled search or an empty result is ignored.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        // Must match the request code used in placeAddressSearchViewClick.
        if (requestCode == getInteger(AppResources.IntegerResources.REQUEST_SEARCH_FOR_PLACE)) {
            val smartyResult = SmartyResults.getSmartyItem<SmartyResultBase>(data)
            val userRequest = SmartyResults.getReturnUserSearchRequest(data)
            // The builder asked for the user's typed request to be returned. If the item or the
            // request is missing, `!!` throws a NullPointerException.
            onNewSmartyPlaceSelected(userRequest!!, smartyResult!!)
        }
    }

    abstract fun onNewSmartyPlaceSelected(userRequest: String, smartyResult: SmartyResultBase)

    abstract fun onPlaceNameChanged(updatedName: String)

    fun placeAddressSearchViewClick(view: View) {
        // If the view's context can't be cast, this is null and the `?.` call below starts
        // nothing.
        val baseActivity = ContextUtils.castContextTo(view.context, BaseActivity::class.java)
        // The search is limited to places, the current-location option is hidden, and the typed
        // query comes back for onActivityResult.
        val intent = SmartyIntentBuilder(baseActivity)
            .setSmartyKind(SmartySearchType.PLACES)
            .setCurrentLocationConfig(CurrentLocationConfig.HIDDEN)
            .setLannenexDataBundle((ServiceLocator.get(LannenexIntentFactory::class.java) as LannenexIntentFactory).fromProfileOrigin())
            .setReturnUserSearchRequest(true)
            .build()
        baseActivity?.startActivityForResult(intent!!, getInteger(AppResources.IntegerResources.REQUEST_SEARCH_FOR_PLACE))
    }
}
