/*
 * A custom ConstraintLayout that shows one sponsored provider entry: either the provider's name
 * and rounded price, or a message in their place. A styled attribute read in the constructor picks
 * one of two layouts before any child view is looked up. Content appears only after setViewModel,
 * when each hboProvider emission rebinds the text, click listeners and booking button and then
 * makes the view visible. Clicks post the current provider to the view model's web view command,
 * and the ad label and icon open the ad info sheet. The layout choice is carried through
 * SavedState.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pelratra.android.R
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.util.ParcelUtils
import com.pelratra.android.preferences.currency.PriceFormatter
import com.pelratra.android.elvavo.model.flight.HBOProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent is what lets the inject delegates below resolve the formatter and config.
 */
class HBOSponsoredResultView : ConstraintLayout, KoinComponent {
    private var viewModel: FlightDetailsViewModel3? = null
    private var isRevampEnabled = false

    private val priceFormatter: PriceFormatter by inject()
    private val appConfig: AppConfig by inject()

    private val messageTextView: TextView
    private val hboProviderName: TextView
    private val price: TextView
    private val bookButton: View
    private val ghostBookButton: View
    private val hboAdText: TextView
    private val hboAdInfoIcon: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The attribute has to be read before inflate because it selects the layout. The
        // TypedArray is recycled at once.
        context.obtainStyledAttributes(attrs, R.styleable.HBOSponsoredResultView).apply {
            isRevampEnabled = getBoolean(R.styleable.HBOSponsoredResultView_hboRevamp, false)
            recycle()
        }
        inflate(context,
            if (isRevampEnabled) R.layout.elvavo_flights_details_hbo_sponsored_result_revamp
            else R.layout.elvavo_flights_details_hbo_sponsored_result, this)
        // Both layouts are expected to define every one of these ids.
        messageTextView = findViewById(R.id.hboMessage)
        hboProviderName = findViewById(R.id.hboProviderName)
        price = findViewById(R.id.hboPrice)
        bookButton = findViewById(R.id.bookingButton)
        ghostBookButton = findViewById(R.id.ghostBookingButton)
        hboAdText = findViewById(R.id.textHboAd)
        hboAdInfoIcon = findViewById(R.id.hboInfoIcon)
    }

    fun setViewModel(viewModel: FlightDetailsViewModel3, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        // When hboProvider is null, nothing is observed and this view is never filled or shown.
        // Otherwise updateUi runs for every emitted provider while the owner is active.
        viewModel.hboProvider?.observe(lifecycleOwner, Observer<HBOProvider> { hboProvider ->
            updateUi(hboProvider)
        })
    }

    private fun setupBookingButton(hboProvider: HBOProvider) {
        // With the ghost feature on, only the ghost button is shown. With it off, the ghost button
        // is hidden and the main button keeps its inflated visibility. Both post the same
        // provider.
        if (appConfig.Feature_HBO_Ghost_Button()) {
            bookButton.visibility = View.GONE
            ghostBookButton.visibility = View.VISIBLE
            ghostBookButton.setOnClickListener { viewModel?.launchWebViewForAdCommand?.postValue(hboProvider) }
        } else {
            ghostBookButton.visibility = View.GONE
            bookButton.setOnClickListener { viewModel?.launchWebViewForAdCommand?.postValue(hboProvider) }
        }
    }

    private fun updateUi(hboProvider: HBOProvider) {
        // A null or empty message shows the name and price. Any other message replaces both. When
        // provider is null, the name and price are set to null.
        if (TextUtils.isEmpty(hboProvider.message)) {
            hboProviderName.text = hboProvider.provider?.name
            hboProviderName.visibility = View.VISIBLE
            price.text = if (hboProvider.provider == null) null else priceFormatter.formatPriceRoundedHalfUp(
                    hboProvider.provider.totalPrice)
            price.visibility = View.VISIBLE
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.text = hboProvider.message
            messageTextView.visibility = View.VISIBLE
            hboProviderName.visibility = View.GONE
            price.visibility = View.GONE
        }
        // Listeners are set again on each update so that clicks post the latest provider rather
        // than an earlier one.
        setOnClickListener { viewModel?.launchWebViewForAdCommand?.postValue(hboProvider) }
        listOf(hboAdText, hboAdInfoIcon).forEach {
            it.setOnClickListener {
                viewModel?.showHboAdInfoBottomSheet()
            }
        }
        setupBookingButton(hboProvider)
        // Called on every provider update, before the view is made visible.
        viewModel?.tryRecordImpression()
        visibility = View.VISIBLE
    }

    /**
     * Stores only the layout flag on top of the parent's state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, this)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only this view's own SavedState is unwrapped. Any other state goes to the parent
        // unchanged.
        if (state is SavedState) {
            val savedState = state
            super.onRestoreInstanceState(savedState.superState)
            isRevampEnabled = savedState.isRevampEnabled
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    class SavedState : View.BaseSavedState {
        val isRevampEnabled: Boolean

        constructor(superState: Parcelable?, widget: HBOSponsoredResultView) : super(superState) {
            isRevampEnabled = widget.isRevampEnabled
        }

        /**
         * Reads the parent's state first and then the flag, matching the order in writeToParcel.
         */
        private constructor(`in`: Parcel) : super(`in`) {
            isRevampEnabled = ParcelUtils.readBoolean(`in`)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            ParcelUtils.writeBoolean(out, isRevampEnabled)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
