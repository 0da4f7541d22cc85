package com.pelratra.android.common.view

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.network.NetworkStatus
import app.pending.ActivityTracker
import app.pending.GoogleServicesChecker
import app.pending.PendingActionController
import app.pending.PendingActionHost
import app.preferences.AppPreferences
import com.pelratra.android.AppConfig
import com.pelratra.android.R
import com.pelratra.android.appbase.ui.component.DrawerSection
import com.pelratra.android.common.AppConfig as FeatureFlags
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.user.login.LoginState
import com.pelratra.android.core.user.login.LoginStateLiveData
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.errors.NoInternetDialog
import com.pelratra.android.errors.UnexpectedErrorDialog
import functions.Action
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import user.BooleanLiveData
import user.BooleanStateLiveData

/**
 * Base of the app's activities. It queues dialogs and other UI work as pending actions until the
 * activity has resumed, disposes of added subscriptions in onDestroy, tells subclasses of login,
 * logout and feature updates, checks for user prompts on resume, and offers the common dialogs.
 */
abstract class BaseActivity : AppCompatActivity(), PendingActionHost, KoinComponent {

    @JvmField
    protected val applicationSettings: AppPreferences = get()

    /**
     * The feature flags.
     */
    @JvmField
    protected val appConfig: FeatureFlags = get()

    @JvmField
    protected val buildConfigHelper: AppConfig = get()

    @JvmField
    protected val loginController: LoginManager = get()

    @JvmField
    protected val networkStateManager: NetworkStatus = get()

    @JvmField
    protected val i18NUtils: StringResources = get()

    /**
     * True while a logout notification should be shown to the user.
     */
    @JvmField
    protected val logoutNotificationRequiredLiveData: BooleanStateLiveData = get()

    private val featuresUpdateLiveData: BooleanLiveData = get()
    private val loginStateLiveData: LoginStateLiveData = get()
    private val pendingActionController: PendingActionController = get()
    private val googleServicesChecker: GoogleServicesChecker = get()
    private val activityTracker: ActivityTracker = get()
    private val userPromptChecker: UserPromptChecker = get()

    private val disposables = CompositeDisposable()

    override val pendingActionActivity: FragmentActivity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restrictOrientation()
        googleServicesChecker.checkAvailability()

        // Any emission means the features changed; its value is ignored.
        featuresUpdateLiveData.observe(this) { onFeaturesChanged() }

        // The state already held when the activity starts observing was handled by whoever was
        // on screen then, so only later changes reach onLogin and onLogout.
        val stateAtCreation = loginStateLiveData.value
        var skipCurrentState = stateAtCreation != null
        loginStateLiveData.observe(this) { loginState ->
            if (skipCurrentState) {
                skipCurrentState = false
                if (loginState === stateAtCreation) {
                    return@observe
                }
            }
            onLoginStateChanged(loginState)
        }
    }

    private fun onLoginStateChanged(loginState: LoginState?) {
        when (loginState?.state) {
            LoginState.AuthState.LOGIN_SUCCESS,
            LoginState.AuthState.SIGNUP_SUCCESS -> onLogin()

            LoginState.AuthState.LOGOUT_SUCCESS -> onLogout()
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        trackActivityView()
    }

    /** The name the activity's views are tracked under. */
    protected open val trackActivityName: String
        get() = javaClass.simpleName

    /** Tracks a view of this activity; runs on each start. */
    protected open fun trackActivityView() {
        activityTracker.trackActivityAccess(this, trackActivityName)
    }

    override fun onResume() {
        super.onResume()
        if (shouldHandleUserPrompts()) {
            userPromptChecker.checkForUserPrompts(this, isRootLevelActivity())
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Dialogs can be shown from here on; queued actions run now.
        pendingActionController.isSafeToDisplayDialogs = true
        pendingActionController.tryCompletePendingActions()
    }

    override fun onPause() {
        // After onPause the state may be saved, and fragment transactions would then fail, so
        // actions are queued until the next resume.
        pendingActionController.isSafeToDisplayDialogs = false
        super.onPause()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        restrictOrientation()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun restrictOrientation() {
        if (activityTracker.shouldRestrictOrientation(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun addPendingAction(action: Action) {
        pendingActionController.addPendingAction(action)
    }

    override fun addSubscription(subscription: Disposable) {
        disposables.add(subscription)
    }

    /**
     * Called after a login or signup succeeded while this activity exists.
     */
    protected open fun onLogin() {
    }

    /**
     * Called after a logout while this activity exists.
     */
    protected open fun onLogout() {
    }

    /**
     * Called whenever the server or client features were updated.
     */
    protected open fun onFeaturesChanged() {
    }

    /**
     * Whether this activity checks for user prompts each time it resumes.
     */
    open fun shouldHandleUserPrompts(): Boolean = true

    /**
     * Root level activities are the ones that may show most user prompts.
     */
    protected open fun isRootLevelActivity(): Boolean = isRootLevelDestination()

    protected open fun isRootLevelDestination(): Boolean = false

    /** The navigation drawer's section this activity belongs to, if any. */
    protected open val navigationDrawerVertical: DrawerSection?
        get() = null

    /**
     * Shows or hides the Lannenex debugging button (Feature_Lannenex_Debug_FAB) of activities that show
     * one; the Lannenex events screen hides it while it is on screen. Activities without it ignore this.
     */
    open fun setLannenexFabVisibility(isVisible: Boolean) {
    }

    /**
     * Called when the user prompt check ended without showing a prompt.
     */
    open fun onNoUserPromptsShown() {
    }

    /**
     * Activities that can tell a session was invalidated show the login prompt here.
     */
    open fun showSessionInvalidLoginPromptIfNeeded() {
    }

    /**
     * The page type this activity reports to tracking.
     */
    open fun getPageType(): String = javaClass.simpleName

    /**
     * Reports a fragment view of this activity to tracking.
     */
    protected fun trackFragmentView(fragmentName: String) {
        activityTracker.trackFragmentAccess(fragmentName)
    }

    /**
     * Goes up to the parent activity when one is declared, else closes this screen.
     */
    fun navigateUp() {
        if (!onSupportNavigateUp()) {
            finish()
        }
    }

    protected fun getNavController(@IdRes navHostId: Int): NavController? =
        (supportFragmentManager.findFragmentById(navHostId) as? NavHostFragment)?.navController

    fun userIsLoggedIn(): Boolean = loginController.currentUser?.isSignedIn == true

    /**
     * The email of the current user, or an empty string when there is none.
     */
    protected fun getUserEmail(): String = loginController.currentUser?.email.orEmpty()

    fun getIntResource(@IntegerRes resId: Int): Int = resources.getInteger(resId)

    fun deviceIsLandscape(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isGoogleMapsReady(): Boolean = googleServicesChecker.isGoogleMapsReady

    fun isGoogleMapsRecoverable(): Boolean = googleServicesChecker.isGoogleMapsRecoverable

    fun isGooglePlayServicesAvailable(): Boolean = googleServicesChecker.isGooglePlayServicesAvailable

    fun isGooglePlayServicesRecoverable(): Boolean = googleServicesChecker.isGooglePlayServicesRecoverable

    fun showRecoverGooglePlayServicesDialog() = googleServicesChecker.showRecoverGooglePlayServicesDialog(this)

    /**
     * Runs the action when the device is online, otherwise shows the no internet dialog.
     */
    fun doIfOnline(action: Action) {
        if (networkStateManager.isDeviceOnline) {
            action.call()
        } else {
            showNoInternetDialog()
        }
    }

    fun showNoInternetDialog() {
        showNoInternetDialog(false)
    }

    /**
     * Shows the no internet dialog as a pending action; [finishActivityOnDismiss] finishes this
     * activity when it is dismissed.
     */
    fun showNoInternetDialog(finishActivityOnDismiss: Boolean) {
        addPendingAction { NoInternetDialog.showWith(supportFragmentManager, finishActivityOnDismiss) }
    }

    fun showUnexpectedErrorDialog() {
        showUnexpectedErrorDialog(false)
    }

    /**
     * Shows the unexpected error dialog as a pending action; [finishActivityOnClose] finishes
     * this activity when it is closed.
     */
    fun showUnexpectedErrorDialog(finishActivityOnClose: Boolean) {
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(this)
            .setFinishActivityOnClose(finishActivityOnClose)
            .showWithPendingAction()
    }

    fun showProgressbar(progressBar: View, show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideKeyboard() {
        val focused = currentFocus ?: return
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }

    /**
     * Draws this activity behind a transparent status bar.
     */
    @Suppress("DEPRECATION")
    fun makeStatusBarTransparent() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun getToolbarWidget(): Toolbar? = findViewById(R.id.toolbar)

    /**
     * The layout's toolbar (an R9ToolbarFrameLayout's, or a view with id toolbar) is the action bar that
     * subclasses title through getSupportActionBar() right after setting their content.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setUpToolbar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        setUpToolbar()
    }

    /**
     * Makes the layout's toolbar the action bar, with the up button.
     */
    fun setUpToolbar() {
        getToolbarWidget()?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Opens the navigation drawer of this activity's layout, if it has one.
     */
    fun openDrawer() {
        findDrawer(findViewById(android.R.id.content))?.openDrawer(GravityCompat.START)
    }

    private fun findDrawer(view: View?): DrawerLayout? {
        if (view is DrawerLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findDrawer(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
