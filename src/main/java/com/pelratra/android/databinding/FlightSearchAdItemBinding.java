/*
 * Binds a FlightAdViewModel to the flight search ad card, filling its title and subtitle, two
 * prices with subtitles, a disclaimer's visibility, a logo image and a click target. The
 * constructor maps the ten layout views, hands nine to the base class and keeps the CardView root,
 * then invalidateAll schedules a first pass. setModel marks the model dirty and requests a rebind,
 * and executeBindings later reads every model property and writes it to the views. mModel and
 * mDirtyFlags, the latter guarded by synchronizing on this, carry state between these calls.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightSearchAdItemBinding extends AbstractFlightSearchAdItemBinding  {

    /**
     * Both null: mapBindings gets no included layouts and no extra id map, so the views are found
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created the first time a non-null model is bound and then reused, with setValue swapping in
     * each new model.
     */
    private AdClickListener mModelOnAdClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public FlightSearchAdItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of ten views indexed by binding position; index 0 is the
        // root CardView and indexes 1 to 9 go to the base class constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightSearchAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[6]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[9]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[8]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags that mapBindings used to locate views are cleared now that each view is
        // held in a field.
        this.adContent.setTag(null);
        this.firstPrice.setTag(null);
        this.firstPriceSubtitle.setTag(null);
        this.francePaymentFeeDisclaimer.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondPrice.setTag(null);
        this.secondPriceSubtitle.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; it overwrites rather than ORs because a full
                // refresh already covers a pending model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setModel or invalidateAll has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted and routed to setModel; any other id returns false so
        // the caller knows it was not taken, and a variable of the wrong type throws
        // ClassCastException.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.flight.FlightAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.flight.FlightAdViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; it is ORed in so a pending 0x2 full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 29, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change because the binding observes no fields (its local field
        // count is 0), so only setModel or invalidateAll lead to a refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setModel that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.elvavo.results.list.flight.FlightAdViewModel model = mModel;
        java.lang.CharSequence modelFirstPriceText = null;
        boolean modelFirstPriceVisible = false;
        java.lang.CharSequence modelFirstPriceSubtitleText = null;
        boolean modelFirstPriceSubtitleVisible = false;
        boolean modelFrancePaymentFeeDisclaimerVisible = false;
        java.lang.CharSequence modelSecondPriceText = null;
        boolean modelSecondPriceVisible = false;
        java.lang.CharSequence modelSecondPriceSubtitleText = null;
        boolean modelSecondPriceSubtitleVisible = false;
        java.lang.CharSequence modelTitle = null;
        java.lang.CharSequence modelSubtitle = null;
        java.lang.String modelLogoUrl = null;
        java.lang.String modelLogoDescription = null;
        AdClickListener modelOnAdClickedListener = null;

        // Mask 0x3 combines the model bit 0x1 and the full refresh bit 0x2, so either one triggers
        // the reads; after construction with no model, flags are 0x2 and every local stays null or
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.firstPriceSubtitleVisible
                    modelFirstPriceSubtitleVisible = model.getFirstPriceSubtitleVisible();
                    // read model.francePaymentFeeDisclaimerVisible
                    modelFrancePaymentFeeDisclaimerVisible = model.getFrancePaymentFeeDisclaimerVisible();
                    // read model.secondPriceSubtitleText
                    modelSecondPriceSubtitleText = model.getSecondPriceSubtitleText();
                    // read model.logoUrl
                    modelLogoUrl = model.getLogoUrl();
                    // read model.firstPriceText
                    modelFirstPriceText = model.getFirstPriceText();
                    // read model.secondPriceSubtitleVisible
                    modelSecondPriceSubtitleVisible = model.getSecondPriceSubtitleVisible();
                    // read model.secondPriceText
                    modelSecondPriceText = model.getSecondPriceText();
                    // read model.firstPriceVisible
                    modelFirstPriceVisible = model.getFirstPriceVisible();
                    // read model.logoDescription
                    modelLogoDescription = model.getLogoDescription();
                    // read model.secondPriceVisible
                    modelSecondPriceVisible = model.getSecondPriceVisible();
                    // read model.title
                    modelTitle = model.getTitle();
                    // the click listener is created once and then reused with the current model
                    if (mModelOnAdClickedAndroidViewViewOnClickListener == null) {
                        mModelOnAdClickedAndroidViewViewOnClickListener = new AdClickListener();
                    }
                    // For a non-null model setValue returns the listener itself, so clicks always
                    // go to the most recently bound model.
                    modelOnAdClickedListener = mModelOnAdClickedAndroidViewViewOnClickListener.setValue(model);
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.firstPriceSubtitleText
                    modelFirstPriceSubtitleText = model.getFirstPriceSubtitleText();
                }
        }
        // With a null model the views receive null text, false visibility and a null click
        // listener, replacing what a previous model showed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.adContent.setOnClickListener(modelOnAdClickedListener);
            TextViewBindingAdapter.setText(this.firstPrice, modelFirstPriceText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.firstPrice, modelFirstPriceVisible);
            TextViewBindingAdapter.setText(this.firstPriceSubtitle, modelFirstPriceSubtitleText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.firstPriceSubtitle, modelFirstPriceSubtitleVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.francePaymentFeeDisclaimer, modelFrancePaymentFeeDisclaimerVisible);
            TextViewBindingAdapter.setText(this.secondPrice, modelSecondPriceText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondPrice, modelSecondPriceVisible);
            TextViewBindingAdapter.setText(this.secondPriceSubtitle, modelSecondPriceSubtitleText);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.secondPriceSubtitle, modelSecondPriceSubtitleVisible);
            TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageUrl(this.thumbnail, modelLogoUrl, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.title, modelTitle);
            // The content description is written only when getBuildSdkInt() returns at least 4.
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(modelLogoDescription);
            }
        }
    }
    // Listener Stub Implementations
    public static class AdClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.elvavo.results.list.flight.FlightAdViewModel value;
        /**
         * Returns null for a null model so the caller attaches no listener at all rather than one
         * whose onClick would dereference null.
         */
        public AdClickListener setValue(com.pelratra.android.elvavo.results.list.flight.FlightAdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; value must have been set to a non-null model
            // first.
            this.value.onAdClicked(arg0);        }
    }
}
