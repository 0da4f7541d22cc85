/*
 * Concrete data binding that shows an UnbookedItemsGroup as a row: the group's title goes into
 * title, and a click on menuButton calls the group's onClicked. Setting the model marks a dirty
 * bit and schedules a rebind. executeBindings later snapshots and clears the bits under the
 * instance lock before it writes to the views. One ModelClickListener is created lazily and reused
 * across rebinds, pointing at the current model. With a null model the title is cleared and the
 * menu button's listener is removed.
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

import app.symetor.UnbookedItemsGroup;

public class PriteNorCartUnbookedItemGroupBinding extends PriteNorCartUnbookedItemBinding {

    /**
     * There are no included layouts and no extra ids, so mapBindings finds views only through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Created on the first rebind that has a model and reused afterwards, so a rebind does not
     * allocate a new listener.
     */
    @Nullable
    private com.pelratra.android.databinding.PriteNorCartUnbookedItemGroupBinding.ModelClickListener mModelOnClickedAndroidViewViewOnClickListener;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2; bit 0x1
     * means the model changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public PriteNorCartUnbookedItemGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root, 1 is the title and 2 is the menu button,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriteNorCartUnbookedItemGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.menuButton.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);

        // Forces the first executeBindings to write every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the binding variable id of model
        if (29 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the model.
            setModel((UnbookedItemsGroup) variable);
        } else {
            // Unknown ids are reported as not handled rather than raising an error.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable UnbookedItemsGroup Model) {
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; right after construction this gives 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 29 are told before the views are actually updated.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a setModel that races this
            // call leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringGroupTitle = null;
        com.pelratra.android.databinding.PriteNorCartUnbookedItemGroupBinding.ModelClickListener modelClickListenerAndroidViewViewOnClickListenerOnClickModelAndroidViewView = null;
        UnbookedItemsGroup model = mModel;

        // 0x3 covers both bits, so either a new model or a full rebind reaches the view updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, which clears the listener and the title
                // below.
                if (model != null) {
                    // read model.onClicked(android.view.View)
                    if (mModelOnClickedAndroidViewViewOnClickListener == null) {
                        mModelOnClickedAndroidViewViewOnClickListener = new com.pelratra.android.databinding.PriteNorCartUnbookedItemGroupBinding.ModelClickListener();
                    }
                    // setValue retargets the shared listener to the current model and returns it;
                    // it returns null only for a null model.
                    modelClickListenerAndroidViewViewOnClickListenerOnClickModelAndroidViewView = mModelOnClickedAndroidViewViewOnClickListener.setValue(model);
                    // read model.getTitle()
                    javaLangStringGroupTitle = model.getTitle();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.menuButton.setOnClickListener(modelClickListenerAndroidViewViewOnClickListenerOnClickModelAndroidViewView);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.title, javaLangStringGroupTitle);
        }
    }
    // Listener Stub Implementations

    public static class ModelClickListener implements android.view.View.OnClickListener{
        private UnbookedItemsGroup value;
        public ModelClickListener setValue(UnbookedItemsGroup value) {
            this.value = value;
            // Returning null lets the caller remove the click listener when there is no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the model from the last executeBindings that had one.
            this.value.onClicked(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
