/*
 * Binds a LoginButtonItem model onto a login option button made of a frame container, a text view,
 * an icon and a progress bar. setModel or setVariable stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the instance
 * lock, reads each model property once and pushes the values to the views. Clicks go through one
 * cached LoginClickListener that forwards to the model of the latest binding pass, and every
 * access to the shared dirty-flag word is synchronized on this.
 */
package com.pelratra.android.appbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.ui.component.LoginButtonItem;

public class OnboardingLoginTypeOptionButtonLayoutBinding extends OnboardingLoginTypeOptionButtonBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // callback impls
    @Nullable
    private LoginClickListener mModelOnLoginButtonClickedAndroidViewViewOnClickListener;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/

    public OnboardingLoginTypeOptionButtonLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into the array that the private constructor casts by index
        // 0 to 3; both lookup tables are null, so no included layouts or extra id lookups take
        // part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingLoginTypeOptionButtonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are reserved and setModel registers nothing, so changes
        // made inside the model reach the views only after setModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The tags of the bound views are reset to null, while the root is tagged through
        // setRootTag instead.
        this.cardContainer.setTag(null);
        this.loginType.setTag(null);
        this.loginTypeIcon.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // The first executeBindings pass must see dirty bits so that every view is set once, even
        // while no model is assigned yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work. The read is locked like every
        // write to the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 lies inside the 0x3 mask that executeBindings tests, so this forces a full
            // pass just as the model bit would.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no case exists and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails the cast.
        if (BindingVariables.model == variableId) {
            setModel((LoginButtonItem) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginButtonItem Model) {
        // The model is stored before the dirty bit is set, so the rebind requested below reads the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step keeps bits set by a racing setter for
        // the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once gives the whole pass one consistent model, even if setModel runs
        // meanwhile.
        com.pelratra.android.appbase.ui.component.LoginButtonItem model = mModel;
        java.lang.CharSequence modelLoginButtonTextTextView1JavaLangCharSequenceNull = null;
        android.view.View.OnClickListener modelOnLoginButtonClickedAndroidViewViewOnClickListener = null;
        boolean modelVisible = false;
        boolean modelLoading = false;
        int modelIconResId = 0;
        android.content.Context textView1GetContext = null;
        boolean modelIconVisible = false;
        java.lang.Integer modelIconTintResId = null;
        boolean modelEnabled = false;
        java.lang.CharSequence loginTypeAndroidContentDescriptionAndroidStringNull = null;

        // Either bit of 0x3 leads here; after invalidateAll the flags are 2, and 2 & 3 = 2, so all
        // properties are read.
        if ((dirtyFlags & 0x3L) != 0) {
        textView1GetContext = getRoot().getContext();


                // With a null model every local keeps its default: null text and listener, false
                // visibility, false loading and false enabled, icon resource 0 and a null tint.
                if (model != null) {
                    // read model.onLoginButtonClicked(null)
                    modelOnLoginButtonClickedAndroidViewViewOnClickListener = (((mModelOnLoginButtonClickedAndroidViewViewOnClickListener == null) ? (mModelOnLoginButtonClickedAndroidViewViewOnClickListener = new LoginClickListener()) : mModelOnLoginButtonClickedAndroidViewViewOnClickListener).setValue(model));
                    // read model.getLoginButtonText(textView1GetContext)
                    modelLoginButtonTextTextView1JavaLangCharSequenceNull = model.getLoginButtonText(textView1GetContext);
                    // read model.visible
                    modelVisible = model.isVisible();
                    // read model.loading
                    modelLoading = model.isLoading();
                    // read model.iconResId
                    modelIconResId = model.getIconResId();
                    // read model.iconVisible
                    modelIconVisible = model.isIconVisible();
                    // read model.iconTintResId
                    modelIconTintResId = model.getIconTintResId();
                    // read model.enabled
                    modelEnabled = model.isEnabled();
                }


        // The icon's content description reuses the button text, so the icon is announced with the
        // same label the text view shows.
        loginTypeAndroidContentDescriptionAndroidStringNull = modelLoginButtonTextTextView1JavaLangCharSequenceNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any click handler from an earlier pass.
            this.cardContainer.setOnClickListener(modelOnLoginButtonClickedAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.cardContainer, modelVisible);
            this.cardContainer.setEnabled(modelEnabled);
            TextViewBindingAdapter.setText(this.loginType, modelLoginButtonTextTextView1JavaLangCharSequenceNull);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageTint(this.loginTypeIcon, modelIconTintResId);
            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageBindingSource(this.loginTypeIcon, modelIconResId);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loginTypeIcon, modelIconVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.progress, modelLoading);
            // Content description is only applied when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.loginTypeIcon.setContentDescription(loginTypeAndroidContentDescriptionAndroidStringNull);
            }
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on each pass that has a non-null model. onClick reads it at click time.
         */
        private LoginButtonItem value;
        public LoginClickListener setValue(LoginButtonItem value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener at all rather
            // than one that would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged to the model.
            this.value.onLoginButtonClicked(arg0); 
        }
    }
}
