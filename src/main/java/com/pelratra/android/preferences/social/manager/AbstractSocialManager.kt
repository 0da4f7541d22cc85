package com.pelratra.android.preferences.social.manager

import android.content.Context
import androidx.annotation.IntegerRes
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.preferences.social.SocialConnectionsView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Completable
import schedulers.SchedulersProvider

internal abstract class AbstractSocialManager(
    private val router: SocialConnectionsView,
    private val appContext: Context,
    private val schedulersProvider: SchedulersProvider,
    private val disposables: CompositeDisposable
) : SocialManager {

    /**
     * Must be assigned before any method that reports progress or an abort is called, or this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    override lateinit var listener: SocialManager.Listener

    /**
     * Checks if the request code matches one in resources
     *
     * @param requestCode The request code to check
     * @param integerRes  The resource code ID
     * @return true if they equal, false otherwise
     */
    protected fun isRequestCodeEquals(requestCode: Int, @IntegerRes integerRes: Int): Boolean {
        // The code is read from integer resources, so the requester has to use the same resource
        // for this to match.
        return requestCode == appContext.resources.getInteger(integerRes)
    }

    /**
     * Subscribes to the given request, reporting progress and errors.
     *
     * @param request The request
     */
    protected fun manageNetworkRequest(request: Completable) {
        // Progress is reported before subscribing. An error reports onAbort and then the error
        // screen, while success reports nothing here.
        listener.inProgress()
        val disposable = request
            .observeOn(schedulersProvider.main())
            .subscribe(RxUtils.RX3_DO_NOTHING, Consumer<Throwable> { throwable ->
                listener.onAbort()
                router.showErrorFromThrowable(throwable)
            })
        // Kept in the shared container so its owner can dispose of pending requests.
        disposables.add(disposable)
    }
}
