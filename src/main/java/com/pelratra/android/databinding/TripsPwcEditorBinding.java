/*
 * Binds an AutoShareItemModel to a row rooted at a FrameLayout. It shows the model's email and
 * email initial, toggles two views by the model's editor and removeEnabled flags, and sends clicks
 * back to the model. setModel marks flag 0 and schedules a rebind, and executeBindings then reads
 * the model's four properties and applies them. Two ClickCallback listeners, installed only on a
 * full refresh, lead to _internalCallbackOnClick with source 1 or 2. That method reads the current
 * model at click time, so replacing the model needs no new listeners.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingcallbacks.ClickCallback;

public class TripsPwcEditorBinding extends PwcAutoShareItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with ID initialBackground goes to slot 6 by its ID rather than by a tag, which
        // is why the constructor clears no tag on it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.initialBackground, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;

    public TripsPwcEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are filled from tags and from the ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TripsPwcEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[3]
            );
        this.initial.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.remove.setTag(null);
        this.syncedEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new ClickCallback(this, 1);
        mCallback207 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-refresh bit, which is part of mask 0x3 and is the
                // only bit that installs the click listeners.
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
        // Only the ID that setModel reports through notifyPropertyChanged is accepted; other IDs
        // return false.
        if (29 == variableId) {
            setModel((com.pelratra.android.account.trips.pwc.AutoShareItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.account.trips.pwc.AutoShareItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 triggers the property refresh but not the listener step, since mask 0x2
            // excludes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelEmailInitial = null;
        java.lang.CharSequence modelEmail = null;
        com.pelratra.android.account.trips.pwc.AutoShareItemModel model = mModel;
        boolean modelEditor = false;
        boolean modelRemoveEnabled = false;

        // Example: after setModel alone dirtyFlags is 0x1, so 0x1 & 0x3 refreshes the texts and
        // visibility. Meanwhile 0x1 & 0x2 is 0, so the listeners stay as set on the first pass.
        // With a null model both texts are null and both visibility flags are false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.editor
                    modelEditor = model.isEditor();
                    // read model.emailInitial
                    modelEmailInitial = model.getEmailInitial();
                    // read model.removeEnabled
                    modelRemoveEnabled = model.isRemoveEnabled();
                    // read model.email
                    modelEmail = model.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.initial, modelEmailInitial);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView4, modelEditor);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.remove, modelRemoveEnabled);
            TextViewBindingAdapter.setText(this.syncedEmail, modelEmail);
        }
        // Listeners are set only on a full refresh and need no update when the model changes,
        // because the callback reads mModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback206);
            this.remove.setOnClickListener(mCallback207);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.pelratra.android.account.trips.pwc.AutoShareItemModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onClick(view)
        com.pelratra.android.account.trips.pwc.AutoShareItemModel modelOnClickViewCallback206 = null;
        // model.onRemoveClick(view)
        com.pelratra.android.account.trips.pwc.AutoShareItemModel modelOnRemoveClickViewCallback207 = null;



        // A click with no model set does nothing for either source, and an unknown source ID
        // matches no case.
        switch(sourceId) {
            case 1: {
                // model.onClick(view)
                modelOnClickViewCallback206 = model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelOnClickViewCallback206.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model.onRemoveClick(view)
                modelOnRemoveClickViewCallback207 = model;
                // model.onRemoveClick(view)
                if (modelJavaLangObjectNull) {




                    modelOnRemoveClickViewCallback207.onRemoveClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
