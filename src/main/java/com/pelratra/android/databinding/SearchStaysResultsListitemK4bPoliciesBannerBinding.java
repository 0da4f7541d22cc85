/*
 * Writes an AlleVoBannerItem's subtitle into a FitTextView and its click listener onto the
 * banner's root. Pending work is tracked as two dirty bits, 0x1 from setModel and 0x2 from
 * invalidateAll. executeBindings takes and clears them under a lock before touching any view. The
 * title and the two icons are only located by id and are never written here.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.R;

/**
 * Binds AlleVoBannerItem to the stays policy banner. It has no observable fields, so it
 * rebinds only through setModel or invalidateAll.
 */
public class SearchStaysResultsListitemK4bPoliciesBannerBinding extends StaysPoliciesBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by id into slots 2 to 4; slot 0, the root, and slot 1, the
        // subtitle, are the views with bindings, five slots in all.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.checkIcon, 3);
        sViewsWithIds.put(R.id.infoIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before the
     * first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchStaysResultsListitemK4bPoliciesBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchStaysResultsListitemK4bPoliciesBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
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
        // Variable id 29 is the only one accepted and is passed on to setModel; other ids return
        // false.
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.AlleVoBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.AlleVoBannerItem Model) {
        // Sets bit 0x1 and asks for a rebind; the views change on the next executeBindings, not
        // here.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSubtitle = null;
        com.pelratra.android.elvavo.results.list.hotel.stays.item.AlleVoBannerItem model = mModel;
        android.view.View.OnClickListener modelClickListener = null;

        // Both bits fall inside the same mask 0x3, so setModel and an invalidation do the same
        // full write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves subtitle and listener null, which clears the text and
                // removes the root's click listener.
                if (model != null) {
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.clickListener
                    modelClickListener = model.getClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(modelClickListener);
            TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
        }
    }

}
