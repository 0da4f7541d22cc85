/*
 * Pushes an HboContentItem model onto a banner layout, setting its visibility, message,
 * message-only flag and two click listeners on views located once in the constructor. setModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and, when bit 0 or bit 1 was set, reads the model once
 * and writes every bound view. No observable fields are tracked, so a change inside the model
 * reaches the views only after setModel or invalidateAll is called again.
 */
package com.pelratra.android.details.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.details.flight.BR;

public class HboAdBannerBindingImpl extends ViewDetailsFlightHboProviderRevampBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public HboAdBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: slot 0 is the root ConstraintLayout, slot 4 the ImageView, and
        // slots 1 to 3 go to the base constructor. There are no included layouts and no id map, so
        // every slot is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HboAdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.buttonBook.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textHboAd.setTag(null);
        this.textHboMessage.setTag(null);
        setRootTag(root);
        // Sets the pending bit so the first executeBindings writes the views even if no model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, which is harmless because bit 1
                // alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted and any other id returns false; a value for the model id
        // that is not an HboContentItem fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.details.flight.ui.hbo.HboContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelratra.android.details.flight.ui.hbo.HboContentItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 marks the model as changed; for example, after invalidateAll left 0x2, this
            // makes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setModel arriving during
            // the writes below sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.pelratra.android.details.flight.ui.hbo.HboContentItem model = mModel;
        android.view.View.OnClickListener adDisclaimerClickListenerOnModel = null;
        boolean modelBannerVisible = false;
        boolean modelIsMessageOnly = false;
        java.lang.CharSequence modelMessage = null;
        android.view.View.OnClickListener modelBookButtonClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default, so false flags, null text and
                // null listeners are written to the views.
                if (model != null) {
                    // read model.bannerVisible
                    modelBannerVisible = model.isBannerVisible();
                    // read model.adDisclaimerClickListener
                    adDisclaimerClickListenerOnModel = model.getAdDisclaimerClickListener();
                    // read model.isMessageOnly
                    modelIsMessageOnly = model.isMessageOnly();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.bookButtonClickListener
                    modelBookButtonClickListener = model.getBookButtonClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonBook.setOnClickListener(modelBookButtonClickListener);
            ViewBindingAdapters.setViewVisible(this.mboundView0, modelBannerVisible);
            // The image and the ad text get the same listener, so a tap on either runs the same
            // action.
            this.mboundView4.setOnClickListener(adDisclaimerClickListenerOnModel);
            this.textHboAd.setOnClickListener(adDisclaimerClickListenerOnModel);
            TextViewBindingAdapter.setText(this.textHboMessage, modelMessage);
            ViewBindingAdapters.setViewVisible(this.textHboMessage, modelIsMessageOnly);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
