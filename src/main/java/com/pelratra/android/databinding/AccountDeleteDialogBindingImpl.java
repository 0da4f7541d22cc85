/*
 * Binds a TravelArrangerDeleteViewModel to a dialog with an explanation text and close and delete
 * buttons, and sends both button clicks back to the model. setModel marks bit 0x1 dirty and
 * invalidateAll marks bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * the dirty bits under the object's lock. It then fetches the explanation through the root view's
 * Context and writes it to the explanation TextView, attaching the click listeners only on a 0x2
 * pass. Clicks reach _internalCallbackOnClick carrying the id given to each ClickCallback, and are
 * forwarded only while a model is set.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.AppResources;

import bindingcallbacks.ClickCallback;

public class AccountDeleteDialogBindingImpl extends TravelArrangerDeleteBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions, mapped to slots in the bindings array;
        // title, topBarrier and finalDivider land in slots 4, 5 and 6 and are handed to the
        // superclass by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.title, 4);
        sViewsWithIds.put(AppResources.ViewIds.topBarrier, 5);
        sViewsWithIds.put(AppResources.ViewIds.finalDivider, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback22;

    private long mDirtyFlags = -1;

    public AccountDeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy into a seven-slot array, indexes 0 to 6, which
        // the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountDeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // held, and setRootTag then ties the root view to this binding.
        this.closeButton.setTag(null);
        this.deleteButton.setTag(null);
        this.explanation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on; executeBindings
        // attaches id 2 (mCallback23) to the delete button and id 1 (mCallback22) to the close
        // button.
        mCallback22 = new ClickCallback(this, 1);
        // The starting flags of -1 are replaced by 0x2 here, so the first pass attaches the
        // listeners and, because 0x2 lies inside 0x3, sets the explanation too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
                // every check in executeBindings that tests 0x1 also tests 0x2.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this binding accepts, for its model; any other id returns
        // false and leaves the binding unchanged.
        if (29 == variableId) {
            setModel((com.pelratra.android.profile.account.TravelArrangerDeleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelratra.android.profile.account.TravelArrangerDeleteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the explanation but leaves the
            // listeners alone; those read mModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observable fields, so no slot is ever registered and this
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is the delete button and id 1 the close button; with no model set, either click
            // does nothing.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.pelratra.android.profile.account.TravelArrangerDeleteViewModel Model = mModel;



                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onDeleteClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.pelratra.android.profile.account.TravelArrangerDeleteViewModel Model = mModel;



                modelJavaLangObjectNull = (Model) != (null);
                if (modelJavaLangObjectNull) {




                    Model.onCloseClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setModel during this pass sets
        // fresh bits for a later pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getExplanation(getRoot().getContext())
        CharSequence modelGetExplanationGetRootContext = null;
        // getRoot().getContext()
        android.content.Context getRootContext = null;
        // getRoot()
        android.view.View getRoot = null;
        // model
        com.pelratra.android.profile.account.TravelArrangerDeleteViewModel Model = mModel;

        // Example: after setModel alone dirtyFlags is 0x1, which passes this 0x3 check, so the
        // text is refreshed and the 0x2 listener block is skipped; after invalidateAll it is 0x2
        // and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            modelJavaLangObjectNull = (Model) != (null);
            // With a null model the explanation stays null and the TextView is set to null.
            if (modelJavaLangObjectNull) {

                // read getRoot()
                getRoot = getRoot();

                // read getRoot().getContext()
                getRootContext = getRoot.getContext();

                // The Context comes from this binding's root view, so the model resolves its text
                // against the dialog's own resources.
                modelGetExplanationGetRootContext = Model.getExplanation(getRootContext);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback22);
            this.deleteButton.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.explanation, modelGetExplanationGetRootContext);
        }
    }
}
