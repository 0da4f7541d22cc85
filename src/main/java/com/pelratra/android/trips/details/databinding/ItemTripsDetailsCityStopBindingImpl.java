/*
 * Binds a TripCityStopItem to a city-stop row by copying its top and bottom divider visibility and
 * its city-and-country text onto the row's views. A 64-bit dirty mask records pending work and is
 * guarded by synchronized blocks on this instance. invalidateAll and setModel set bits and request
 * a rebind. executeBindings later takes and clears the mask before it touches any view. No
 * observable fields are tracked, so the views change only after setModel or invalidateAll.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.BR;
import com.pelratra.android.trips.details.R;

import app.trips.timeline.TripCityStopItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTripsDetailsCityStopBindingImpl extends ItemTripsDetailsCityStopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with plain IDs and no bound values get the fixed slots 4 and 5 of the six-slot
        // bindings array. Slot 0 holds the root, and slots 1 to 3 hold the views that receive
        // values.
        sViewsWithIds.put(R.id.guidelineTripLine, 4);
        sViewsWithIds.put(R.id.viewDot, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ItemTripsDetailsCityStopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTripsDetailsCityStopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: dividerBottom comes from slot 2,
        // dividerTop from slot 1, textDuration from slot 3, the guideline from slot 4 and the dot
        // from slot 5. The local field count of zero matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Views located by position rather than through sViewsWithIds have their tags reset to
        // null once they are mapped.
        this.dividerBottom.setTag(null);
        this.dividerTop.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.textDuration.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit means the first executeBindings pass writes default
        // values even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the model variable is accepted, and any other id returns false. An object of a
        // different type fails the cast to TripCityStopItem.
        if (BR.model == variableId) {
            setModel((TripCityStopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TripCityStopItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // For example, invalidateAll leaves a fresh binding at 0x2, so this call makes the
            // mask 0x3. Either bit passes the 0x3 test in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock before mModel is read, so a setModel call made
            // during the view updates leaves a new bit for a later pass.
            mDirtyFlags = 0;
        }
        TripCityStopItem model = mModel;
        java.lang.CharSequence modelCityAndCountryName = null;
        boolean modelIsVisibleDividerBottom = false;
        boolean modelIsVisibleDividerTop = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both visibility calls receive false and the text view
                // receives null.
                if (model != null) {
                    // read model.visibleDividerBottom
                    modelIsVisibleDividerBottom = model.isVisibleDividerBottom();
                    // read model.cityAndCountryName
                    modelCityAndCountryName = model.getCityAndCountryName();
                    // read model.visibleDividerTop
                    modelIsVisibleDividerTop = model.isVisibleDividerTop();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setViewVisible(this.dividerBottom, modelIsVisibleDividerBottom);
            ViewBindingAdapters.setViewVisible(this.dividerTop, modelIsVisibleDividerTop);
            TextViewBindingAdapter.setText(this.textDuration, modelCityAndCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
