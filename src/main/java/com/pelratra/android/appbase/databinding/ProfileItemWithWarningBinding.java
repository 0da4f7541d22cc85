/*
 * Binds a ProfileWarningItem to a profile row made of a root ConstraintLayout, a title, a warning
 * text and a warning icon. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock, reads the model
 * once and pushes the click listener, visibility and texts to the views. The row click goes
 * through a cached OnClickListenerImpl that forwards to the model's onClicked. No model properties
 * are observed, so changes inside an item show only after setModel or invalidateAll is called
 * again.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.profile.ProfileWarningItem;

public class ProfileItemWithWarningBinding extends ProfileItemWithWarningBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions; here that is only arrow, stored at
     * index 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private OnClickListenerImpl mModelOnClickedAndroidViewViewOnClickListener;
    // bit 0: model changed, bit 1: full rebind requested
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.NavigationIds.arrow, 4);
    }

    public ProfileItemWithWarningBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProfileItemWithWarningBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Index order from mapBindings is 0 for the root, 1 for the title, 3 for the warning text,
        // 2 for the warning icon and 4 for the arrow; localFieldCount is 0 because nothing is
        // observed.
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
        // All bits are set here, but the invalidateAll call below narrows this to bit 1, which
        // still passes the mask of 3 in executeBindings.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing the tags left by inflation marks these views as already bound.
        constraintLayout.setTag(null);
        this.profileItemTitle.setTag(null);
        this.warning.setTag(null);
        this.warningIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding registers no observable fields.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BindingVariables.model == variableId) {
            setModel((ProfileWarningItem) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setModel(ProfileWarningItem profileWarningItem) {
        // The model is stored before the dirty bit is set, so a rebind triggered by that bit reads
        // this model.
        this.mModel = profileWarningItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean isWarningVisible;
        CharSequence warning;
        long dirtyFlags;
        CharSequence title = null;
        boolean isVisible;
        OnClickListenerImpl onClickListenerImpl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileWarningItem profileWarningItem = this.mModel;
        // For example, after setModel on a clean binding dirtyFlags is 1, 1 & 3 is 1 and the views
        // are updated; with 0 nothing is touched.
        long changedFlags = dirtyFlags & 3;
        // A null model still rebinds: the locals keep their defaults, so the listener and texts
        // are cleared and the root, warning and icon are hidden.
        if (changedFlags == 0 || profileWarningItem == null) {
            isWarningVisible = false;
            warning = null;
            isVisible = false;
            onClickListenerImpl = null;
        } else {
            OnClickListenerImpl cachedListener = this.mModelOnClickedAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                this.mModelOnClickedAndroidViewViewOnClickListener = cachedListener;
            }
            // One listener instance is reused across rebinds with only its target swapped;
            // setValue returns it here because the model is non-null.
            onClickListenerImpl = cachedListener.setValue(profileWarningItem);
            warning = profileWarningItem.getWarning();
            title = profileWarningItem.getTitle();
            isWarningVisible = profileWarningItem.isWarningVisible();
            isVisible = profileWarningItem.isVisible();
        }
        if (changedFlags != 0) {
            this.mboundView0.setOnClickListener(onClickListenerImpl);
            ViewBindingAdapters.setViewVisible(this.mboundView0, isVisible);
            TextViewBindingAdapter.setText(this.profileItemTitle, title);
            TextViewBindingAdapter.setText(this.warning, warning);
            // The warning text and icon share one visibility flag, so they always show or hide
            // together.
            ViewBindingAdapters.setViewVisible(this.warning, isWarningVisible);
            ViewBindingAdapters.setViewVisible(this.warningIcon, isWarningVisible);
        }
    }

    // Forwards clicks on the root view to the bound model
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProfileWarningItem value;

        @Override
        public void onClick(View view) {
            this.value.onClicked(view);
        }

        public OnClickListenerImpl setValue(ProfileWarningItem profileWarningItem) {
            this.value = profileWarningItem;
            // Returning null for a null item lets the caller detach the click listener instead of
            // attaching one whose target is null.
            if (profileWarningItem == null) {
                return null;
            }
            return this;
        }
    }
}
