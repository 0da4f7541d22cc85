/*
 * Drives an AR bag-measuring screen by keeping one ScanState in the controller and mirroring it
 * into LiveData fields that the view observes. Every transition goes through submitState, which
 * stores the state in the controller and then has applyState recompute the buttons, prompt, result
 * card and overlay colour from it. Each frame's point cloud and poses are forwarded to the
 * controller's filterPoints. completeBagScan reads the ScanBag state to either send the user back
 * to aiming or pick a success or oversize result. Analytics events are logged after the matching
 * user action or transition.
 */
package app.talralio

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.ar.core.PointCloud
import com.google.ar.core.Pose
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Vector3
import com.pelratra.android.AppConfig
import com.pelratra.android.talralio.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.preferences.AppPreferences
import app.pricing.PriceOptionsConfig
import tracking.TrackingManager
import java.text.NumberFormat

class TalraLioViewModel(appContext: Application) : AndroidViewModel(appContext), KoinComponent {

    /**
     * Koin's inject() delegates resolve these dependencies lazily, on first access.
     */
    private val appConfig: AppPreferences by inject()
    private val trackingManager: TrackingManager by inject()
    private val buildConfigHelper: AppConfig by inject()
    private val countryConfig: PriceOptionsConfig by inject()
    private val baggageTracker: TalraLioAnalytics by lazy {
        TalraLioAnalytics(trackingManager = trackingManager)
    }

    /**
     * Owns the current ScanState. Every state check in this class reads arSessionManager.state,
     * and submitState is the only place here that writes a new state.
     */
    private val arSessionManager: TalraLioController by lazy {
        TalraLioController(appSettings = appConfig, buildConfigHelper = buildConfigHelper)
    }

    /**
     * The view observes these fields. Since they are set through value, each public method here
     * must run on the main thread.
     */
    val initializingVisible = MutableLiveData<Boolean>()
    val promptVisible = MutableLiveData<Boolean>()
    val promptText = MutableLiveData<String>()
    val promptIcon = MutableLiveData<Int>()
    val captureRequested = MutableLiveData<Boolean>()
    val closeRequested = MutableLiveData<Boolean>()
    val overlayColor = MutableLiveData<Int>()
    val instructionsVisible = MutableLiveData<Boolean>()
    val resultsVisible = MutableLiveData<Boolean>()
    /**
     * Written only by onViewResults, from whichever result state is current.
     */
    val selectedDimensions = MutableLiveData<MeasuredDimensionsMeters?>()
    val resultTitle = MutableLiveData<String>()
    val resultSubtitle = MutableLiveData<String>()
    val lengthText = MutableLiveData<String>()
    val widthText = MutableLiveData<String>()
    val heightText = MutableLiveData<String>()
    val dimensionsVisible = MutableLiveData<Boolean>()
    val resultCardVisible = MutableLiveData<Boolean>()
    val captureEnabled = MutableLiveData<Boolean>()
    val debugVisible = MutableLiveData<Boolean>()
    val retryVisible = MutableLiveData<Boolean>()
    val finishEnabled = MutableLiveData<Boolean>()
    /**
     * Starts true, and nothing in this class changes it.
     */
    val showToolbar = MutableLiveData(true)

    /**
     * Exposes the controller's own LiveData, so the view and the controller share one progress
     * value.
     */
    val scanProgress: MutableLiveData<Int>
        get() = arSessionManager.scanProgress

    val sessionStatus: MutableLiveData<SessionStatus>
        get() = arSessionManager.sessionStatus

    /** The fitted box for the debug plot; the session manager posts it in debug mode only. */
    val showDebugInfo: MutableLiveData<BoundingBoxPlotData>
        get() = arSessionManager.overlay

    init {
        initializingVisible.value = true
        promptVisible.value = false
        captureRequested.value = false
        closeRequested.value = false
        promptIcon.value = R.drawable.ic_camera_icon
        resultsVisible.value = false
        captureEnabled.value = false
        debugVisible.value = appConfig.isDebugMode
        retryVisible.value = true
        resultCardVisible.value = false
        finishEnabled.value = false
        scanProgress.value = 0
        applyState(arSessionManager.state)
        overlayColor.value = ContextCompat.getColor(appContext, R.color.brand_black)
        instructionsVisible.value = true
    }

    /**
     * Shows the result panel and formats each side in the unit that countryConfig selects, using
     * formatDimension.
     */
    private fun showMeasuredDimensions(
        withDimensions: Boolean,
        measuredDimensions: MeasuredDimensionsMeters
    ) {
        resultsVisible.value = true
        dimensionsVisible.value = withDimensions
        val useImperialUnits = countryConfig.isImperialDistanceUnits

        widthText.value = measuredDimensions.width.formatDimension(useImperialUnits)
        lengthText.value = measuredDimensions.length.formatDimension(useImperialUnits)
        heightText.value = measuredDimensions.height.formatDimension(useImperialUnits)
    }

    /**
     * Sends the user back to aiming at the bag with a fresh PointAtBag. updateButtonsForState also
     * sets captureEnabled to false for that state.
     */
    private fun restartFocus() {
        captureEnabled.value = false
        submitState(ScanState.PointAtBag())
    }

    /**
     * All four guidance states show a prompt text and icon and hide the initializing indicator.
     * Onboarding shows the indicator instead. Result and other states hide both.
     */
    private fun updatePromptForState(talraLioState: ScanState) {
        when (talraLioState) {
            is ScanState.Reset -> {
                promptText.value =
                    getApplication<Application>().getString(R.string.TALRALIO_TAP_FLOOR_PROMPT)
                promptIcon.value = R.drawable.ic_camera_icon
                promptVisible.value = true
                initializingVisible.value = false
            }
            is ScanState.Onboarding -> {
                initializingVisible.value = true
                promptVisible.value = false
            }
            is ScanState.Idle -> {
                promptText.value =
                    getApplication<Application>().getString(R.string.TALRALIO_SCAN_FLOOR_PROMPT)
                promptIcon.value = R.drawable.ic_camera_icon
                promptVisible.value = true
                initializingVisible.value = false
            }
            is ScanState.PointAtBag -> {
                promptText.value =
                    getApplication<Application>().getString(R.string.TALRALIO_FOCUS_BAG_PROMPT)
                promptIcon.value = R.drawable.ic_camera_icon
                promptVisible.value = true
                initializingVisible.value = false
            }
            is ScanState.ScanBag -> {
                promptText.value = getApplication<Application>().getString(R.string.TALRALIO_SCAN_BAG_PROMPT)
                promptIcon.value = R.drawable.ic_bag_talralio
                promptVisible.value = true
                initializingVisible.value = false
            }
            else -> {
                initializingVisible.value = false
                promptVisible.value = false
            }
        }
    }

    /**
     * Recomputes every state-dependent field from the one state passed in. It is called from init
     * and from submitState.
     */
    private fun applyState(talraLioState: ScanState) {
        updateButtonsForState(talraLioState)
        updatePromptForState(talraLioState)
        updateResultForState(talraLioState)
        updateOverlayColor(talraLioState)
    }

    /**
     * Both result states hide the instructions and show the card. Any other state hides the
     * results and the card but leaves the dimension texts and dimensionsVisible as they were.
     */
    private fun updateResultForState(talraLioState: ScanState) {
        when (talraLioState) {
            is ScanState.ShowSuccessResult -> {
                instructionsVisible.value = false
                showMeasuredDimensions(true, talraLioState.measuredDimensions)
                resultTitle.value =
                    getApplication<Application>().getString(R.string.TALRALIO_RESULT_TITLE_GOOD)
                resultSubtitle.value =
                    getApplication<Application>().getString(R.string.TALRALIO_RESULT_SUBTITLE_GOOD)
                resultCardVisible.value = true
            }
            is ScanState.ShowOversizeResult -> {
                instructionsVisible.value = false
                showMeasuredDimensions(true, talraLioState.measuredDimensions)
                resultTitle.value =
                    getApplication<Application>().getString(R.string.TALRALIO_RESULT_TITLE_LARGE)
                // For an oversize bag, the subtitle follows the same metric or imperial choice as
                // the dimension texts.
                resultSubtitle.value = getApplication<Application>().getString(
                    if (countryConfig.isImperialDistanceUnits) R.string.TALRALIO_RESULT_SUBTITLE_LARGE_IMPERIAL
                    else R.string.TALRALIO_RESULT_SUBTITLE_LARGE_METRIC
                )
                resultCardVisible.value = true
            }
            else -> {
                resultsVisible.value = false
                resultCardVisible.value = false
            }
        }
    }

    /**
     * Capture is enabled only in ScanBag. Finish is enabled in PointAtBag and ScanBag. Retry shows
     * only in Idle and Reset.
     */
    private fun updateButtonsForState(talraLioState: ScanState) {
        when (talraLioState) {
            is ScanState.Idle, is ScanState.Reset -> {
                captureEnabled.value = false
                debugVisible.value = false
                retryVisible.value = true
                finishEnabled.value = false
            }
            is ScanState.PointAtBag -> {
                // Only show the debug button if the debug mode is enabled, but don't hide if it was already shown
                if (appConfig.isDebugMode) {
                    debugVisible.value = true
                }
                captureEnabled.value = false
                retryVisible.value = false
                finishEnabled.value = true
            }
            is ScanState.ScanBag -> {
                captureEnabled.value = true
                debugVisible.value = false
                retryVisible.value = false
                finishEnabled.value = true
            }
            else -> {
                captureEnabled.value = false
                debugVisible.value = false
                retryVisible.value = false
                finishEnabled.value = false
            }
        }
    }

    /**
     * The state is stored before applyState runs. LiveData observers fire synchronously on
     * setValue, so if an observer calls isScanningBag or getBoundingBox, it already sees the new
     * state.
     */
    private fun submitState(talraLioState: ScanState) {
        arSessionManager.state = talraLioState
        applyState(talraLioState)
    }

    /**
     * The overlay is black only during Onboarding and transparent in every other state.
     */
    private fun updateOverlayColor(talraLioState: ScanState) {
        when (talraLioState) {
            is ScanState.Onboarding -> {
                overlayColor.value = ContextCompat.getColor(getApplication<Application>(), R.color.brand_black)
            }
            else -> {
                overlayColor.value = ContextCompat.getColor(getApplication<Application>(), R.color.transparent)
            }
        }
    }

    /**
     * Converts meters to centimeters or inches with exactly one fraction digit, using the default
     * locale's separators. For example, 0.5 m gives "50.0" in metric, and in imperial 0.5 ×
     * 39.37007874 ≈ 19.685 gives "19.7". The result is then placed into the unit-specific string
     * resource.
     */
    private fun Float.formatDimension(isImperialDistanceUnits: Boolean): String {
        val numberFormat = NumberFormat.getNumberInstance()
        numberFormat.minimumFractionDigits = 1
        numberFormat.maximumFractionDigits = 1
        // Meters to inches or centimeters
        val multiplier = if (isImperialDistanceUnits) 39.37007874 else 100.0
        val idRes = if (isImperialDistanceUnits) R.string.TALRALIO_RESULT_DIMENSION_IMPERIAL
        else R.string.TALRALIO_RESULT_DIMENSION_METRIC
        return getApplication<Application>().getString(idRes, numberFormat.format(this * multiplier))
    }

    /**
     * A new ScanBag, built with its default arguments, replaces whatever state the controller
     * held.
     */
    fun beginBagScan() {
        submitState(ScanState.ScanBag())
    }

    val isScanningBag: Boolean
        get() = arSessionManager.state is ScanState.ScanBag

    val isFocusingOrScanning: Boolean
        get() = arSessionManager.state is ScanState.PointAtBag || arSessionManager.state is ScanState.ScanBag

    /**
     * This may only be called while scanning. check throws IllegalStateException in any other
     * state. Too few points or an exact zero height sends the user back to PointAtBag and logs a
     * failure. Otherwise the fitted box becomes a success or oversize result.
     */
    fun completeBagScan() {
        val talraLioState = arSessionManager.state
        check(talraLioState is ScanState.ScanBag)
        // 63 collected points fail this test, and 64 pass.
        if (talraLioState.baggagePoints.size < MIN_POINTS_COUNT) {
            restartFocus()
            baggageTracker.logScanBagFailed(talraLioState.baggagePoints.size)
        } else if (talraLioState.boundingBoxHeight == 0f) {
            restartFocus()
            baggageTracker.logScanBagFailed(talraLioState.baggagePoints.size, true)
        } else {
            // The sides are sorted ascending so that the smallest is checked against the 9-inch
            // limit, the middle one against 14 inches and the largest against 22 inches, whatever
            // axis they were measured on. For example, 0.30, 0.50 and 0.20 m become 0.20, 0.30 and
            // 0.50, which are under 0.2286, 0.3556 and 0.5588, so the bag fits. The sorted values
            // are used only for this test. The result keeps the box's unsorted width, height and
            // length.
            val sortedDimensions = listOf(
                talraLioState.boundingBoxWidth,
                talraLioState.boundingBoxLength,
                talraLioState.boundingBoxHeight
            ).sorted()
            val width = sortedDimensions[0]
            val length = sortedDimensions[1]
            val height = sortedDimensions[2]

            // Size limits in inches, converted to meters
            val isOutOfBounds = length > 14f * 0.0254 ||
                width > 9f * 0.0254 ||
                height > 22f * 0.0254

            if (isOutOfBounds) {
                submitState(
                    ScanState.ShowOversizeResult(
                        MeasuredDimensionsMeters(
                            width = talraLioState.boundingBoxWidth,
                            height = talraLioState.boundingBoxHeight,
                            length = talraLioState.boundingBoxLength
                        ),
                        box = talraLioState.boundingBox
                    )
                )
                baggageTracker.logBaggageScanned(false)
            } else {
                submitState(
                    ScanState.ShowSuccessResult(
                        MeasuredDimensionsMeters(
                            width = talraLioState.boundingBoxWidth,
                            height = talraLioState.boundingBoxHeight,
                            length = talraLioState.boundingBoxLength
                        ),
                        box = talraLioState.boundingBox
                    )
                )
                baggageTracker.logBaggageScanned(true)
            }
        }
    }

    fun showInstructions() {
        instructionsVisible.value = true
    }

    /**
     * At most one of the two casts matches. In any other state, selectedDimensions keeps its
     * previous value, but the info event is still logged.
     */
    fun onViewResults(view: View) {
        (arSessionManager.state as? ScanState.ShowSuccessResult)?.let { successResult ->
            selectedDimensions.value = successResult.measuredDimensions
        }
        (arSessionManager.state as? ScanState.ShowOversizeResult)?.let { oversizeResult ->
            selectedDimensions.value = oversizeResult.measuredDimensions
        }
        baggageTracker.logBaggageInfo()
    }

    fun onRetryClicked() {
        restartFocus()
        baggageTracker.logRescanBag()
    }

    /**
     * Returns the user to the Reset state and logs the reset.
     */
    fun onFloorSelectionRequested() {
        submitState(ScanState.Reset)
        baggageTracker.logReset()
    }

    /**
     * captureRequested is set to true on every call and is not reset here. Only Onboarding changes
     * state: it goes to Reset if floor planes are available, otherwise to Idle. The overlay is
     * made transparent in every case, even when the state is unchanged.
     */
    fun onCaptureClicked(view: View) {
        captureRequested.value = true
        val talraLioState = arSessionManager.state
        when (talraLioState) {
            is ScanState.Onboarding -> {
                if (talraLioState.floorPlanesAvailable) {
                    submitState(ScanState.Reset)
                } else {
                    submitState(ScanState.Idle)
                }
            }
            else -> {}
        }
        overlayColor.value = ContextCompat.getColor(getApplication<Application>(), R.color.transparent)
        baggageTracker.logTutorialConfirmed()
    }

    /**
     * Like retry, this returns to PointAtBag. It also logs the floor-selected event and shows the
     * instructions again.
     */
    fun onRestartClicked(view: View) {
        restartFocus()
        baggageTracker.logFloorSelected()
        instructionsVisible.value = true
    }

    /**
     * Wraps the current state as previousState in an Onboarding state with both flags true.
     * Through updateOverlayColor, this turns the overlay black again.
     */
    fun onDetectionComplete() {
        submitState(
            ScanState.Onboarding(
                originDetected = true,
                floorPlanesAvailable = true,
                previousState = arSessionManager.state
            )
        )
        baggageTracker.logLaunched()
    }

    fun onFrameUpdate(
        pointCloud: PointCloud,
        displayOrientedPose: Pose,
        floorPose: Pose
    ) {
        arSessionManager.filterPoints(pointCloud, displayOrientedPose, floorPose)
    }

    /**
     * In Idle, this moves to Reset. In Onboarding, it only flips the flag on the existing state
     * object, without submitState, so no LiveData changes until a later onCaptureClicked reads the
     * flag and chooses Reset.
     */
    fun onTapToContinue() {
        val currentState = arSessionManager.state
        if (currentState is ScanState.Idle) {
            submitState(ScanState.Reset)
        } else if (currentState is ScanState.Onboarding) {
            currentState.floorPlanesAvailable = true
        }
    }

    fun onCloseButtonClicked() {
        closeRequested.value = true
    }

    /**
     * Copies the values of the baggagePoints map into a new list. It returns an empty list outside
     * ScanBag.
     */
    fun getScanPoints(): List<Vector3> {
        val talraLioState = arSessionManager.state
        return if (talraLioState is ScanState.ScanBag) {
            talraLioState.baggagePoints.values.toList()
        } else {
            emptyList()
        }
    }

    /**
     * A null mesh gives an empty list, just as any state other than ScanBag does.
     */
    fun getHighlightPoints(): List<Vector3> {
        val talraLioState = arSessionManager.state
        return if (talraLioState is ScanState.ScanBag) {
            talraLioState.mesh ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Returns the fitted box from ScanBag or from either result state, and null for every other
     * state.
     */
    fun getBoundingBox(): Box? {
        val talraLioState = arSessionManager.state
        return when (talraLioState) {
            is ScanState.ScanBag -> talraLioState.boundingBox
            is ScanState.ShowSuccessResult -> talraLioState.box
            is ScanState.ShowOversizeResult -> talraLioState.box
            else -> null
        }
    }

    companion object {
        /**
         * The minimum number of baggage points completeBagScan needs before it trusts the fitted
         * box.
         */
        private const val MIN_POINTS_COUNT = 64
    }
}
