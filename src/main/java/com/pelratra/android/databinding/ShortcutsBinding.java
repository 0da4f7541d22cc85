/*
 * Shows up to four search shortcuts and a title from a SearchShortcutsItem. Each shortcut's
 * visibility comes from its own getShouldShow getter, the title comes from getTitleText, and each
 * click is routed by source id to the matching click method on the model. Nothing is observed:
 * there are zero local fields and onFieldChange always returns false. The views therefore refresh
 * only after setModel, which sets bit 0x1, or invalidateAll, which sets 0x2. executeBindings reads
 * and clears these bits, attaches listeners on 0x2, and rereads all getters when either bit is
 * set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingcallbacks.ClickCallback;

public class ShortcutsBinding extends ShortcutsBindingBase implements ClickCallback.ClickCallbackListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // flow has an id but no expression; it is stored at index 6 of the seven-element bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelratra.android.AppResources.ViewIds.flow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    // every flag is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShortcutsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root at index 0, the views at 1 to 5 and flow at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShortcutsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: model properties are read through plain getters, so changes inside
        // the model do not trigger a rebind on their own.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.carSearchShortcut.setTag(null);
        this.flightSearchShortcut.setTag(null);
        this.symeTorShortcut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.staySearchShortcut.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new ClickCallback(this, 3);
        mCallback222 = new ClickCallback(this, 4);
        mCallback220 = new ClickCallback(this, 2);
        mCallback219 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also falls inside mask 0x3, so a full pass reads the model as well as
                // attaching listeners.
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
        // Only variable id 29 is accepted; any other id returns false.
        if (29 == variableId) {
            setModel((app.symetor.SearchShortcutsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.symetor.SearchShortcutsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Mask 0x3 includes 0x1 but 0x2 does not. A new model therefore rereads all values
            // without reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setModel that arrives during the pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelGetShouldShowFlightShortcut = false;
        boolean modelGetShouldShowStayShortcut = false;
        boolean modelGetShouldShowSymeTorShortcut = false;
        boolean modelGetShouldShowCarShortcut = false;
        app.symetor.SearchShortcutsItem model = mModel;
        java.lang.String modelGetTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four flags stay false and the title stays null, and those
                // defaults are still applied below.
                if (model != null) {
                    // read model.getShouldShowFlightShortcut()
                    modelGetShouldShowFlightShortcut = model.getShouldShowFlightShortcut();
                    // read model.getShouldShowStayShortcut()
                    modelGetShouldShowStayShortcut = model.getShouldShowStayShortcut();
                    // read model.getShouldShowSymeTorShortcut()
                    modelGetShouldShowSymeTorShortcut = model.getShouldShowSymeTorShortcut();
                    // read model.getShouldShowCarShortcut()
                    modelGetShouldShowCarShortcut = model.getShouldShowCarShortcut();
                    // read model.getTitleText()
                    modelGetTitleText = model.getTitleText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback219 (id 1) goes to the flight shortcut and mCallback220 (id 2) to the stay
            // shortcut, so the names and ids do not line up in order.
            this.carSearchShortcut.setOnClickListener(mCallback221);
            this.flightSearchShortcut.setOnClickListener(mCallback219);
            this.symeTorShortcut.setOnClickListener(mCallback222);
            this.staySearchShortcut.setOnClickListener(mCallback220);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each shortcut has its own flag. For example, a model whose
            // getShouldShowCarShortcut() is false while the other three are true passes false only
            // for carSearchShortcut.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.carSearchShortcut, modelGetShouldShowCarShortcut);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.flightSearchShortcut, modelGetShouldShowFlightShortcut);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.symeTorShortcut, modelGetShouldShowSymeTorShortcut);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.staySearchShortcut, modelGetShouldShowStayShortcut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGetTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case snapshots mModel and skips the call when it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.symetor.SearchShortcutsItem modelGet = mModel;



                modelJavaLangObjectNull = (modelGet) != (null);
                if (modelJavaLangObjectNull) {




                    modelGet.onCarShortcutClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.symetor.SearchShortcutsItem modelGet = mModel;



                modelJavaLangObjectNull = (modelGet) != (null);
                if (modelJavaLangObjectNull) {




                    modelGet.onSymeTorShortcutClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.symetor.SearchShortcutsItem modelGet = mModel;



                modelJavaLangObjectNull = (modelGet) != (null);
                if (modelJavaLangObjectNull) {




                    modelGet.onStayShortcutClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                app.symetor.SearchShortcutsItem modelGet = mModel;



                modelJavaLangObjectNull = (modelGet) != (null);
                if (modelJavaLangObjectNull) {




                    modelGet.onFlightShortcutClicked();
                }
                break;
            }
        }
    }

        /* flag mapping
            flag 0 (0x1L): model
            flag 1 (0x2L): null
        flag mapping end*/
}
