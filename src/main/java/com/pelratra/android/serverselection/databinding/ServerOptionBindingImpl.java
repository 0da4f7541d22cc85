/*
 * Binds one server option row to a ServerOptionModel. The constructor maps six views by slot,
 * clears their lookup tags, creates the click callback and calls invalidateAll. State lives in
 * mDirtyFlags, where bit 0x1 marks a new model and bit 0x2 marks a full invalidate. setModel and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock, reads every model property whenever either bit is set and pushes the values into
 * the views through binding adapters. Clicks on the root arrive at _internalCallbackOnClick and
 * are forwarded to whichever model is bound at that moment.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.BR;

public class ServerOptionBindingImpl extends ServerOptionBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, so a pending-bindings check made before the constructor
     * finishes reports work; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ServerOptionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a six-slot array; both static inputs are
        // null, so no included layouts or id-only views are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ServerOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false; slots map as 4 environment, 1 flagImage, 3 hosts, 5 selectedMark,
        // 2 serverName, and slot 0 is the root kept in mboundView0.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags are only needed to locate views during mapping and are cleared once every slot
        // is filled.
        this.environment.setTag(null);
        this.flagImage.setTag(null);
        this.hosts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedMark.setTag(null);
        this.serverName.setTag(null);
        setRootTag(root);
        // This object is the ClickCallbackListener and 1 is the source id; the id is not checked
        // on click because this row has a single callback.
        mCallback3 = new bindingcallbacks.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; nothing is lost, because
                // 0x2 alone passes the 0x3 test in executeBindings and rereads every model
                // property.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.serverselection.ui.ServerOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.serverselection.ui.ServerOptionModel Model) {
        // The field is written before the flag, so the rebind that follows reads this model; a
        // null model makes executeBindings push null texts, a null host list and false
        // visibilities.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and zeroing under the lock means a setModel that arrives during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.serverselection.ui.ServerOptionModel model = mModel;
        java.lang.CharSequence modelFlag = null;
        java.lang.CharSequence modelEnvironment = null;
        java.lang.CharSequence modelGetNameContext = null;
        boolean modelEnvironmentVisible = false;
        boolean modelHostsVisible = false;
        java.util.List<com.pelratra.android.serverselection.ui.ServerOptionHostModel> modelHosts = null;
        boolean modelOptionSelected = false;

        // 0x3 covers a new model and a full invalidate alike, so after invalidateAll every value
        // is read again even when the model is the same object.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.optionSelected
                    modelOptionSelected = model.isOptionSelected();
                    // read model.hostsVisible
                    modelHostsVisible = model.isHostsVisible();
                    // read model.hosts
                    modelHosts = model.getHosts();
                    // read model.getName(getRoot().getContext())
                    modelGetNameContext = model.getName(getRoot().getContext());
                    // read model.environmentVisible
                    modelEnvironmentVisible = model.isEnvironmentVisible();
                    // read model.flag
                    modelFlag = model.getFlag();
                    // read model.environment
                    modelEnvironment = model.getEnvironment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seven updates run together because the model is not observed per property; a
            // change inside the same model appears only after setModel or invalidateAll is called
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.environment, modelEnvironment);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.environment, modelEnvironmentVisible);
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setTextWithUnicode(this.flagImage, modelFlag);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.hosts, modelHostsVisible);
            app.ui.binding.AdapterItemBinder.bindAdapterItems(this.hosts, modelHosts);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.selectedMark, modelOptionSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, modelGetNameContext);
        }
        // The listener is attached only on the full invalidate bit, once after construction or
        // after invalidateAll, since mCallback3 never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads mModel at click time, so the click goes to the model bound now, and a click while
        // no model is set does nothing.
        com.pelratra.android.serverselection.ui.ServerOptionModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onOptionClicked();
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
