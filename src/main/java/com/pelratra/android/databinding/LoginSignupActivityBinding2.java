/*
 * Ties the login and signup activity layout to a LoginSignupViewModel. It shows or hides views
 * from the model's flags and forwards clicks back to the model. There are two close targets,
 * closeButton and mboundView5, and two skip targets, skipButton and mboundView6. isSkipOnStartSide
 * picks which of the frames mboundView1 and mboundView4 is shown. setModel and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings applies visibility for either bit but
 * attaches click listeners only for the full-invalidation bit 0x2. Each ClickCallback carries a
 * source id that _internalCallbackOnClick switches on.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.pelratra.android.AppResources;

import bindingcallbacks.ClickCallback;

public class LoginSignupActivityBinding2 extends LoginSignupActivityBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // loginContentLayout has an id but no binding expression, so it is registered here to land
        // in slot 7 of the bindings array.
        sViewsWithIds.put(AppResources.ViewIds.loginContentLayout, 7);
    }
    // views
    private final FrameLayout mboundView1;
    private final FrameLayout mboundView4;
    private final ImageView mboundView5;
    private final MaterialButton mboundView6;

    // dirty flag
    private long mDirtyFlags = -1;

    public LoginSignupActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoginSignupActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FragmentContainerView) bindings[7]
                , (FrameLayout) bindings[0]
                , (MaterialButton) bindings[3]
        );
        // Clears the mapping tag on each bound view; the tags are not needed once the views are
        // found.
        this.closeButton.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.parent.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new ClickCallback(this, 3);
        mCallback84 = new ClickCallback(this, 4);
        mCallback81 = new ClickCallback(this, 1);
        mCallback82 = new ClickCallback(this, 2);
        // Must come after the listeners are created, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.login.LoginSignupViewModel mModel = this.mModel;
        boolean viewModelIsSkipOnStartSide = false;
        boolean viewModelActivitySkipButtonVisible = false;
        boolean viewModelActivityCloseButtonVisible = false;
        boolean modelSkipNotOnStart = false;
        boolean modelSkipOnStart = false;

        // Runs for either bit. With a null model all three read flags stay false, so
        // modelSkipOnStart is false and modelSkipNotOnStart is true.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mModel != null) {
                // read ViewModel.isSkipOnStartSide
                viewModelIsSkipOnStartSide = mModel.isSkipOnStartSide();
                // read ViewModel.activitySkipButtonVisible
                viewModelActivitySkipButtonVisible = mModel.getActivitySkipButtonVisible();
                // read ViewModel.activityCloseButtonVisible
                viewModelActivityCloseButtonVisible = mModel.getActivityCloseButtonVisible();
            }


            // read !ViewModel.isSkipOnStartSide
            modelSkipNotOnStart = !viewModelIsSkipOnStartSide;
            // read ViewModel.isSkipOnStartSide
            modelSkipOnStart = viewModelIsSkipOnStartSide;
        }
        // Only invalidateAll sets 0x2, so setModel alone (0x1) refreshes visibility without
        // setting the listeners again. The listeners read mModel when clicked, so they still reach
        // the new model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback81);
            this.mboundView5.setOnClickListener(mCallback83);
            this.mboundView6.setOnClickListener(mCallback84);
            this.skipButton.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views come in pairs sharing a flag: closeButton and mboundView5 follow
            // activityCloseButtonVisible, while skipButton and mboundView6 follow
            // activitySkipButtonVisible.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.closeButton, viewModelActivityCloseButtonVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView1, modelSkipOnStart);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView4, modelSkipNotOnStart);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView5, viewModelActivityCloseButtonVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView6, viewModelActivitySkipButtonVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.skipButton, viewModelActivitySkipButtonVisible);
        }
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
            // Replaces the mask with 0x2, which passes both the 0x2 and 0x3 checks, so a full pass
            // attaches listeners and reads the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 29 maps to the model, and other ids are rejected with false.
        if (29 == variableId) {
            setModel((com.pelratra.android.login.LoginSignupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.login.LoginSignupViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks the model as replaced, so the next pass works out visibility again but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared to the super constructor, so nothing observed can report a
        // change.
        switch (localFieldId) {
        }
        return false;
    }
    /**
     * Source ids for the ClickCallback instances: 1 is closeButton, 2 is skipButton, 3 is
     * mboundView5 and 4 is mboundView6.
     */
    private static final int REBIND_CALLBACK_0 = 1;
    private static final int REBIND_CALLBACK_1 = 2;
    private static final int REBIND_CALLBACK_2 = 3;
    private static final int REBIND_CALLBACK_3 = 4;

    // callback functions
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback84;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Sent by closeButton. It does nothing while no model is set.
            case REBIND_CALLBACK_0: {
                // localize variables for thread safety
                // model
                com.pelratra.android.login.LoginSignupViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCloseButtonClicked();
                }
                break;
            }
            // Sent by skipButton, and ignored when the model is null.
            case REBIND_CALLBACK_1: {
                // localize variables for thread safety
                // model
                com.pelratra.android.login.LoginSignupViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSkipButtonClicked();
                }
                break;
            }
            // Sent by mboundView5, the second close target, which calls the same handler as
            // closeButton.
            case REBIND_CALLBACK_2: {
                // localize variables for thread safety
                // model
                com.pelratra.android.login.LoginSignupViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCloseButtonClicked();
                }
                break;
            }
            // Sent by mboundView6, the second skip target, which calls the same handler as
            // skipButton.
            case REBIND_CALLBACK_3: {
                // localize variables for thread safety
                // model
                com.pelratra.android.login.LoginSignupViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSkipButtonClicked();
                }
                break;
            }
        }
    }
}
