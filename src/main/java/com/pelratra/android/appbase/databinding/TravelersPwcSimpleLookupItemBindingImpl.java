/*
 * Binds the lookup row: the root FrameLayout gets a click listener that forwards to the item's
 * onItemClick, and the title view shows the item's title. setModel stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and, when either bit is set, reads the item and writes both views. The
 * item is never registered for change notifications. So later changes inside it appear only after
 * setModel or invalidateAll runs again.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.profile.travelers.ui.SimpleLookupItem;

public class TravelersPwcSimpleLookupItemBindingImpl extends TravelersPwcSimpleLookupItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root of the layout, kept here because the base class exposes only the title; it is the view
     * that takes clicks.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Shared listener, created on the first bind with a non-null model.
     */
    @Nullable
    private ModelOnItemClickListener mModelOnItemClickAndroidViewViewOnClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public TravelersPwcSimpleLookupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two tagged views, the root frame and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TravelersPwcSimpleLookupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the title passed to the base class; bindings[0] is the root kept in
        // mboundView0.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright; either bit causes the same full refresh.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (-1) until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is supported; other ids return false.
        if (BindingVariables.model == variableId) {
            setModel((SimpleLookupItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SimpleLookupItem model) {
        // The item is not registered, so onFieldChange never hears about changes inside it.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleLookupItem model = mModel;
        java.lang.CharSequence modelTitle = null;
        View.OnClickListener modelOnItemClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 means a new model (0x1) or an invalidation (0x2) both refresh the row; with a
        // null model the title and click handler are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            // if model != null
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();


                // read (model::onItemClick)
                ModelOnItemClickListener temp = mModelOnItemClickAndroidViewViewOnClickListener;
                if (temp == null) {
                    temp = new TravelersPwcSimpleLookupItemBindingImpl.ModelOnItemClickListener();
                    mModelOnItemClickAndroidViewViewOnClickListener = temp;
                }
                // setValue returns the shared listener for this non-null item.
                modelOnItemClickAndroidViewViewOnClickListener = temp.setValue(model)
                ;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicks go to the whole row, not just the title.
            this.mboundView0.setOnClickListener(modelOnItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // Listener Stub Implementations
    public static class ModelOnItemClickListener implements android.view.View.OnClickListener {
        private SimpleLookupItem value;

        public ModelOnItemClickListener setValue(SimpleLookupItem value) {
            this.value = value;
            // A null item yields null, which leaves the row without a click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the item's onItemClick.
            this.value.onItemClick(arg0);
        }
    }
}
