/*
 * Binds a PushAuthorizationViewModel to a layout: its title and subtitle LiveData are written into
 * two TextViews, and clicks on the button and skip views are routed back to the model. Pending
 * work is tracked in mDirtyFlags. setModel, observed field changes and invalidateAll each set a
 * bit and request a rebind. executeBindings then takes and clears the bits under a lock and
 * updates only the views those bits cover. The click listeners are created once in the constructor
 * and attached by the bind that follows invalidateAll; a click while no model is set does nothing.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.R;
import com.pelratra.android.preferences.pushauthorization.PushAuthorizationViewModel;

public class PushAuthorizationFragmentLandBinding extends DialogPushAuthorizationBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view is located by its id into slot 5 of the six-slot bindings array;
        // mapBindings fills the other slots from the bound views.
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    /**
     * Bit 0x1 marks the model, 0x2 its title LiveData, 0x4 its subtitle LiveData and 0x8 a full
     * invalidation; the constructor's invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PushAuthorizationFragmentLandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PushAuthorizationFragmentLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the model at 0, title at 1 and subtitle at 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skip.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new ClickCallback(this, 1);
        // The ids passed here, 1 for the button's listener and 2 for skip's, are the sourceId
        // values that _internalCallbackOnClick switches on.
        mCallback125 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet everything is still rebound, because the title and subtitle
                // checks in executeBindings test masks 0xb and 0xd, which both include 0x8.
                mDirtyFlags = 0x8L;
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
        // Only variable id 29 is handled, mapped to setModel; any other id returns false so the
        // caller can tell it was not applied.
        if (29 == variableId) {
            setModel((PushAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PushAuthorizationViewModel Model) {
        // Registers the new model as observed local field 0 in place of any earlier one, so its
        // property changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler acts only on field id 0 of its registered object and returns true after
        // setting its bit; any other id returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PushAuthorizationViewModel) object, fieldId);
            case 1 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelSubTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PushAuthorizationViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubTitle(MutableLiveData<String> ModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        java.lang.String modelTitleGetValue = null;
        androidx.lifecycle.LiveData<String> modelSubTitle = null;
        java.lang.String modelSubTitleGetValue = null;
        com.pelratra.android.preferences.pushauthorization.PushAuthorizationViewModel model = mModel;
        androidx.lifecycle.LiveData<String> modelTitle = null;

        // 0xf covers all four bits. Title work runs for mask 0xb (model, title, invalidate) and
        // subtitle work for 0xd (model, subtitle, invalidate), so a title change alone (0x2) skips
        // the subtitle.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // Registered again on every pass through this branch, so a new model's title
                    // LiveData takes over field 1 from the old one; passing null clears the
                    // registration.
                    updateLiveDataRegistration(1, modelTitle);


                    // With no model or no LiveData the text stays null, and setText below writes
                    // null to the title.
                    if (modelTitle != null) {
                        // read model.title.getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.subTitle
                        modelSubTitle = model.getSubTitle();
                    }
                    updateLiveDataRegistration(2, modelSubTitle);


                    if (modelSubTitle != null) {
                        // read model.subTitle.getValue()
                        modelSubTitleGetValue = modelSubTitle.getValue();
                    }
            }
        }
        // Listeners are attached only on invalidation; setModel alone does not reattach them,
        // since they read mModel when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback124);
            this.skip.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, modelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.title, modelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelratra.android.preferences.pushauthorization.PushAuthorizationViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set is dropped; otherwise the source id picks the model
        // method, and each is given the root view's Context.
        if (modelJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {

                    // getRoot().getContext()
                    android.content.Context getRootContext = getRoot().getContext();
                    // model.onAllowButtonPressed(getRoot().getContext())
                    model.onAllowButtonPressed(getRootContext);
                    break;
                }
                case 2: {

                    // getRoot().getContext()
                    android.content.Context getRootContext = getRoot().getContext();
                    // model.onSkipButtonPressed(getRoot().getContext())
                    model.onSkipButtonPressed(getRootContext);
                    break;
                }
            }
        }
    }

}
