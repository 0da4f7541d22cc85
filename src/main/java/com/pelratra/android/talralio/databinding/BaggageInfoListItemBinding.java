/*
 * Binds a BaggageInfoViewModel to the baggage list item's views. The constructor maps the layout
 * into four slots: 0 is the root layout, 1 the logo image, 2 the airline name text and 3 the
 * dimensions text. It hands slots 1 to 3 to the base class and schedules a first rebind. Two dirty
 * bits drive updates: 0x1 is set when a new view model arrives and 0x2 by invalidateAll.
 * executeBindings takes and clears the bits under the lock; then, if either bit is set, it reads
 * three strings from the view model and pushes them to the logo loader and the two text views.
 */
package com.pelratra.android.talralio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelratra.android.talralio.BrConstants;
import com.pelratra.android.talralio.viewmodels.BaggageInfoViewModel;

@SuppressWarnings("PointlessBooleanExpression")
public class BaggageInfoListItemBinding extends BaggageInfoListItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;

    public BaggageInfoListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count. Both lookup tables are null, so only the tagged views in the
        // layout are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaggageInfoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags mapBindings used to find these views are cleared, so they do not leak into
        // later tag use.
        this.airlineLogo.setTag(null);
        this.airlineName.setTag(null);
        this.bagDimensions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but that loses nothing, because executeBindings
                // treats 0x2 and 0x1 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BrConstants.viewModel == variableId) {
            setViewModel((BaggageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaggageInfoViewModel ViewModel) {
        // A null value is allowed; the next binding pass then writes nulls to all three views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This is ORed so that a pending invalidateAll bit survives. For example, 0x2 followed
            // by this call gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BrConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so it never reacts to field
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared before the view model is read, so a setViewModel call made
            // during this pass sets them again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBagDimensions = null;
        java.lang.String viewModelAirlineLogoUrl = null;
        BaggageInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelAirlineName = null;

        // For example, after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the values are read. With flags of 0, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, all three locals stay null and are still applied below.
                if (viewModel != null) {
                    // read viewModel.bagDimensions
                    viewModelBagDimensions = viewModel.getBagDimensions();
                    // read viewModel.airlineLogoUrl
                    viewModelAirlineLogoUrl = viewModel.getAirlineLogoUrl();
                    // read viewModel.airlineName
                    viewModelAirlineName = viewModel.getAirlineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The logo is loaded from a URL string through ImageBindings rather than set as a
            // drawable.
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageFromUrl(this.airlineLogo, viewModelAirlineLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airlineName, viewModelAirlineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bagDimensions, viewModelBagDimensions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
