/*
 * Concrete binding for the banner layout: it holds a TripsBamBannerItem and copies the item's
 * message, text color, background, visibility and two click listeners onto the views. setModel and
 * invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears the flags under the lock. If either bit was set, it reads every model property and
 * writes them all to the views, which change only there.
 */
package com.pelratra.android.trips.details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.trips.details.BindingIds;
import com.pelratra.android.trips.details.tripsbam.TripsBamBannerItem;

public class ViewTripsDetailsTripsbamBannerBindingImpl extends ViewTripsDetailsTripsbamBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, views are found only through the tags mapBindings reads. The casts below
        // show slot 0 is the root, slot 1 the message and slot 2 the dismiss icon.
        sViewsWithIds = null;
    }
    // every binding starts out dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTripsDetailsTripsbamBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTripsDetailsTripsbamBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears each view's tag once the view has been mapped into bindings.
        this.dismissBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBannerMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidateAll and 0x1 a new model. After construction the flags are
                // 0x2, and a setModel after that makes them 0x3.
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
        // Only the model id is accepted. For any other id, nothing is stored and false is
        // returned.
        if (BindingIds.model == variableId) {
            setModel((TripsBamBannerItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TripsBamBannerItem Model) {
        // The field is written outside the lock. The bit set under the lock is what makes the next
        // executeBindings re-read the model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the model property, then asks for a rebind so the views pick up
        // the new model.
        notifyPropertyChanged(BindingIds.model);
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
            // Flags are copied and cleared under the lock. A setModel during the view writes
            // therefore sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelTextColorRes = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextColorRes = 0;
        android.view.View.OnClickListener modelItemClickListener = null;
        java.lang.CharSequence modelBannerMessage = null;
        boolean modelVisible = false;
        android.graphics.drawable.Drawable modelBackground = null;
        android.view.View.OnClickListener modelDismissBannerClickListener = null;
        TripsBamBannerItem model = mModel;
        boolean modelDismissIconVisible = false;

        // 0x3 covers both bits, so either a new model or invalidateAll leads to a full re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every local keeps its default: no listeners, null text and
                // background, both visibility flags false, and a color of 0.
                if (model != null) {
                    // read model.textColorRes
                    modelTextColorRes = model.getTextColorRes();
                    // read model.itemClickListener
                    modelItemClickListener = model.getItemClickListener();
                    // read model.bannerMessage
                    modelBannerMessage = model.getBannerMessage();
                    // read model.visible
                    modelVisible = model.isVisible();
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.dismissBannerClickListener
                    modelDismissBannerClickListener = model.getDismissBannerClickListener();
                    // read model.dismissIconVisible
                    modelDismissIconVisible = model.isDismissIconVisible();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.textColorRes)
                androidxDatabindingViewDataBindingSafeUnboxModelTextColorRes = androidx.databinding.ViewDataBinding.safeUnbox(modelTextColorRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears any earlier listener on the view.
            this.dismissBanner.setOnClickListener(modelDismissBannerClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dismissBanner, modelDismissIconVisible);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelBackground);
            this.mboundView0.setOnClickListener(modelItemClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, modelVisible);
            // The unboxed value goes to setTextColor unchanged; a null textColorRes becomes 0
            // through safeUnbox.
            this.textBannerMessage.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelTextColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBannerMessage, modelBannerMessage);
        }
    }

}
