package providerredirect

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pelratra.android.R
import com.pelratra.android.appbase.BaseObservableViewModel

/**
 * The overlay a web view shows while it hands the user over to a provider's site: a title, the
 * provider's name in the description, and a close button that hides the overlay.
 */
class ProviderRedirectViewModel(app: Application) : BaseObservableViewModel(app) {

    val title: String = getString(R.string.PROVIDER_REDIRECT_TITLE)

    val description = MutableLiveData<String>()

    val providerName = MutableLiveData<String>()

    val buttonText = MutableLiveData<String>()

    /**
     * The overlay's visibility, View.VISIBLE until it is closed.
     */
    val isVisible = MutableLiveData(View.VISIBLE)

    fun initializeData(providerName: String) {
        this.providerName.value = providerName
        description.value = getString(R.string.PROVIDER_REDIRECT_DESCRIPTION, providerName)
        buttonText.value = getString(R.string.CLOSE)
    }

    fun closeOverlay() {
        isVisible.value = View.GONE
    }
}
