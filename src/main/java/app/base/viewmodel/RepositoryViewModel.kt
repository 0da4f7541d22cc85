/*
 * Base view model that holds a repository of type T, assigned after construction.
 */
package app.base.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import com.pelratra.android.appbase.BaseObservableViewModel

open class RepositoryViewModel<T : Repository>(app: Application) : BaseObservableViewModel(app), LifecycleObserver {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var repository: T
}
