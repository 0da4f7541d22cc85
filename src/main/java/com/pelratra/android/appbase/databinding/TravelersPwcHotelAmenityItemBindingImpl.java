/*
 * Shows one amenity as a MaterialCheckBox that is the layout's root: its text is the model's
 * title, its checked state is isSelected and clicks go to the model's onItemClick. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings writes all three
 * properties whenever any bit is set. Nothing is observed, so later changes inside the model show
 * only after setModel or invalidateAll is called again.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelratra.android.BR;
import com.pelratra.android.appbase.profile.travelers.ui.HotelAmenityItemModel;

public class TravelersPwcHotelAmenityItemBindingImpl extends TravelersPwcHotelAmenityItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    private final MaterialCheckBox mboundView0;

    private ItemClickListener mItemClickListener;

    public TravelersPwcHotelAmenityItemBindingImpl(DataBindingComponent dataBindingComponent,
                                                   View root) {
        // mapBindings finds one view, the root checkbox at index 0.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(
                dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TravelersPwcHotelAmenityItemBindingImpl(DataBindingComponent dataBindingComponent,
                                                    View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange has nothing to react to and returns false for
        // every id.
        super(dataBindingComponent, root, 0
        );
        this.mboundView0 = (MaterialCheckBox) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x2 marks a full invalidation; it falls inside the 0x3 mask, so the
            // constructor's call writes the checkbox even before a model is set.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((HotelAmenityItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(HotelAmenityItemModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flag 0x1 marks a new model; either bit triggers the same full update in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence modelTitle = null;
        HotelAmenityItemModel Model = mModel;
        ItemClickListener ModelOnItemClickComKayakAndroidAppbaseDatabindingTravelersPwcHotelAmenityItemBindingItemClickListener = null;
        boolean modelIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the title stays null, the listener null and the selection false,
            // so the checkbox text is cleared, it is unchecked and it loses its click listener.
            if (Model != null) {
                // read model.title
                modelTitle = Model.getTitle();


                // read model::onItemClick
                ModelOnItemClickComKayakAndroidAppbaseDatabindingTravelersPwcHotelAmenityItemBindingItemClickListener = (mItemClickListener == null) ? (mItemClickListener = new ItemClickListener()) : mItemClickListener;
                // The listener, created on first use and then reused, gets the model through
                // setValue, so a new model only replaces the value it calls.
                ModelOnItemClickComKayakAndroidAppbaseDatabindingTravelersPwcHotelAmenityItemBindingItemClickListener = ModelOnItemClickComKayakAndroidAppbaseDatabindingTravelersPwcHotelAmenityItemBindingItemClickListener.setValue(Model);
                // read model.isSelected
                modelIsSelected = Model.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelTitle);
            this.mboundView0.setOnClickListener(ModelOnItemClickComKayakAndroidAppbaseDatabindingTravelersPwcHotelAmenityItemBindingItemClickListener);
            // Title, click listener and checked state are written together on every pass; there is
            // no per-property flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, modelIsSelected);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener {
        private HotelAmenityItemModel value;

        public ItemClickListener setValue(HotelAmenityItemModel value) {
            this.value = value;
            // Returning null for a null model keeps a listener from being installed that would
            // call through a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
}
