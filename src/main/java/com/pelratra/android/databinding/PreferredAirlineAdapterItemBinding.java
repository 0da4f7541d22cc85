/*
 * Binds one preferred-airline row. The PreferredAirlineItem's airline supplies a logo URL, which
 * ImageBindings.setImageFromUrl loads, and a name text, and a click on the root layout calls the
 * item's onItemClicked. The item is observed in slot 0, so both setViewModel and a change
 * notification from the item set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings
 * consumes these bits, reads the airline again on either bit, and attaches the click listener only
 * on a full invalidation.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;
import com.pelratra.android.profile.airlines.PreferredAirlineItem;
import app.travel.model.Airline;

public class PreferredAirlineAdapterItemBinding extends PreferredAirlineItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // divider1 and closeButton are found by id at fixed slots 3 and 4; slots 1 and 2 hold the
        // logo and the name.
        sViewsWithIds.put(AppResources.ViewIds.divider1, 3);
        sViewsWithIds.put(AppResources.ViewIds.closeButton, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener instance is created per binding and reused; the first executeBindings attaches
     * it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    private long mDirtyFlags = -1L;

    public PreferredAirlineAdapterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root is 0, the logo 1, the name 2, divider1 3 and closeButton 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreferredAirlineAdapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, which puts slot 4
        // (closeButton) before slot 3 (divider1).
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.airlineLogo.setTag(null);
        this.airlineName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is built with this binding and source id 1 before invalidateAll, so the
        // first pass can attach it.
        mCallback176 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (PreferredAirlineAdapterItemBinding.this) {
            // Only 0x2 is set; both masks tested in executeBindings contain 0x2, so a full pass
            // updates the logo, the name and the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (PreferredAirlineAdapterItemBinding.this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is routed to setViewModel; any other id returns false.
        if (58 == variableId) {
            setViewModel((PreferredAirlineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreferredAirlineItem ViewModel) {
        // Registering first moves the observer from the previous item to the new one, or removes
        // it when null is passed, so changes from a discarded item no longer mark this row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PreferredAirlineItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PreferredAirlineItem ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; a notification with any other field id returns false and
            // leaves the row unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAirlineAirlineLogo = null;
        com.pelratra.android.profile.airlines.PreferredAirlineItem viewModel = mViewModel;
        Airline viewModelAirline = null;
        java.lang.String viewModelAirlineAirlineName = null;

        // Either bit 0x1 or 0x2 triggers the read. A null item or a null airline leaves the logo
        // URL and the name null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.airline
                viewModelAirline = viewModel.getAirline();
            }


            if (viewModelAirline != null) {
                // read viewModel.airline.airlineLogo
                viewModelAirlineAirlineLogo = viewModelAirline.getAirlineLogo();
                // read viewModel.airline.airlineName
                viewModelAirlineAirlineName = viewModelAirline.getAirlineName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.setImageFromUrl(this.airlineLogo, viewModelAirlineAirlineLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airlineName, viewModelAirlineAirlineName);
        }
        // Tested against 0x2 alone, so setting a new item (0x1) never attaches the listener again;
        // the same listener reads mViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback176);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.android.profile.airlines.PreferredAirlineItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call; with no item, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked();
        }
    }
}
