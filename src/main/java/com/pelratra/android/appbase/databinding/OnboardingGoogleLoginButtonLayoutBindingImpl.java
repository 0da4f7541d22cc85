/*
 * Reads a LoginButtonItem's visibility, enabled state, text, icon, icon visibility, loading state
 * and click handler, and applies them to the layout's four views. mDirtyFlags records pending
 * work, 0x1 for a new model and 0x2 for a full invalidation. executeBindings snapshots and clears
 * it under the lock before reading. The model is never registered, and onFieldChange always
 * returns false. So changes inside the item reach the views only after another setModel or
 * invalidateAll. The click listener is created once and re-pointed at the current model on each
 * bind.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.ui.component.LoginButtonItem;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.image.ImageBindings;

public class OnboardingGoogleLoginButtonLayoutBindingImpl extends OnboardingGoogleLoginButtonLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Reused between binds; created the first time a non-null model is bound.
     */
    @Nullable
    private ModelOnLoginButtonClickListener mModelOnLoginButtonClickedAndroidViewViewOnClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public OnboardingGoogleLoginButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four tagged views into an array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Array order is 0 card container, 1 icon, 2 text, 3 progress, so the text and icon positions
     * are swapped relative to the super parameter order.
     */
    private OnboardingGoogleLoginButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (MaterialTextView) bindings[2]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[3]
        );
        this.cardContainer.setTag(null);
        this.loginType.setTag(null);
        this.loginTypeIcon.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright; both bits lead to the same full refresh, so discarding a pending
            // 0x1 is harmless.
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
        // Accepts only the model variable id and returns false for any other.
        if (BindingVariables.model == variableId) {
            setModel((LoginButtonItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginButtonItem model) {
        // No updateRegistration here, so the item is stored but not observed.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginButtonItem model = mModel;
        int modelIconResId = 0;
        java.lang.CharSequence modelLoginButtonTextGetRootGetContext = null;
        boolean modelEnabled = false;
        View.OnClickListener modelOnLoginButtonClickedAndroidViewViewOnClickListener = null;
        boolean modelIsLoading = false;
        boolean modelIsIconVisible = false;
        boolean modelIsVisible = false;

        // Either bit set re-reads every property; with a null model all values stay at their
        // defaults: no listener, false visibility, enabled and loading flags, null text and icon
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // if model != null
            if (model != null) {
                // read model::onLoginButtonClicked
                ModelOnLoginButtonClickListener temp = mModelOnLoginButtonClickedAndroidViewViewOnClickListener;
                if (temp == null) {
                    temp = new OnboardingGoogleLoginButtonLayoutBindingImpl.ModelOnLoginButtonClickListener();
                    mModelOnLoginButtonClickedAndroidViewViewOnClickListener = temp;
                }
                // A non-null model always gets the shared listener back from setValue.
                modelOnLoginButtonClickedAndroidViewViewOnClickListener = temp.setValue(model)
                ;
                // read model.loginButtonText
                modelLoginButtonTextGetRootGetContext = model.getLoginButtonText(getRoot().getContext());
                // read model.enabled
                modelEnabled = model.isEnabled();
                // read model.isLoading
                modelIsLoading = model.isLoading();
                // read model.iconResId
                modelIconResId = model.getIconResId();
                // read model.isIconVisible
                modelIsIconVisible = model.isIconVisible();
                // read model.visible
                modelIsVisible = model.isVisible();
            }
        }
        // Every view property is written on each pass; there is no per-property dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardContainer.setOnClickListener(modelOnLoginButtonClickedAndroidViewViewOnClickListener);
            ViewBindingAdapters.setViewVisible(this.cardContainer, modelIsVisible);
            // A disabled container does not deliver clicks to the listener set above.
            this.cardContainer.setEnabled(modelEnabled);
            TextViewBindingAdapter.setText(this.loginType, modelLoginButtonTextGetRootGetContext);
            ImageBindings.setImageBindingSource(this.loginTypeIcon, modelIconResId);
            ViewBindingAdapters.setViewVisible(this.loginTypeIcon, modelIsIconVisible);
            ViewBindingAdapters.setViewVisible(this.progress, modelIsLoading);
            // The content description is set only when getBuildSdkInt reports 4 or higher, and it
            // reuses the button text for accessibility.
            if (getBuildSdkInt() >= 4) {
                this.loginTypeIcon.setContentDescription(modelLoginButtonTextGetRootGetContext);
            }
        }
    }
    // Listener Stub Implementations
    public static class ModelOnLoginButtonClickListener implements View.OnClickListener {
        private LoginButtonItem value;

        /**
         * Returns null for a null item, so the view is left without a click handler.
         */
        public ModelOnLoginButtonClickListener setValue(LoginButtonItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Delegates the tap to the item's onLoginButtonClicked with the clicked view.
            this.value.onLoginButtonClicked(arg0);
        }
    }
}
