/*
 * Binds one profile row to a ProfileInfoItem: the title and description texts, the description's
 * visibility, the root layout's visibility and a click handler on the root. setModel and
 * invalidateAll only set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the item once and pushes its values to the
 * views. A single ClickListener is created on first need and then reused, pointed at each new
 * item, so a row rebound to another item forwards clicks to the new one.
 */
package com.pelratra.android.appbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.BindingVariables;
import com.pelratra.android.appbase.R;

public class ProfileItemBinding2 extends ProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The arrow is found by its view id and placed at index 3 of the bindings array, while
        // mapBindings fills indices 0 to 2 from the layout's binding tags.
        sViewsWithIds.put(R.id.arrow, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept across rebinds so that binding a new item only changes the target of the same listener
     * object instead of creating another.
     */
    private ProfileItemBinding2.ClickListener mModelOnClickedAndroidViewViewOnClickListener;

    // State Tracking
    private long mDirtyFlags = -1;
    public ProfileItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots: 0 is the root ConstraintLayout, 1 and 2 are the two
        // TextViews and 3 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileItemTitle.setTag(null);
        setRootTag(root);
        // The first pass therefore runs without waiting for setModel; with no model yet it writes
        // null texts, false visibility and no click listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 bit adds nothing.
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
        if (BindingVariables.model == variableId) {
            setModel((com.pelratra.android.profile.ProfileInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than model, telling the caller this layout has no
            // such variable.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.profile.ProfileInfoItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks a new model; together with 0x2 from invalidateAll it makes up the 0x3 mask
            // that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        // requestRebind schedules executeBindings instead of writing the views here, so several
        // setModel calls before the next pass cost one rebind.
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
            // Snapshot and clear under the lock, so a setModel arriving while the views are being
            // written sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.android.profile.ProfileInfoItem model = mModel;
        // read model.isDescriptionVisible
        boolean modelIsDescriptionVisible = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.title
        java.lang.CharSequence modelTitle = null;
        // model.description
        java.lang.CharSequence modelDescription = null;
        // model.isVisible
        boolean modelIsVisible = false;
        ProfileItemBinding2.ClickListener modelOnClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read model != null
                modelJavaLangObjectNull = (model) != (null);

                // With a null model every local keeps its default, so both texts are set to null,
                // false goes to both visibility calls and the root's click listener is removed.
                if (modelJavaLangObjectNull) {
                    // read model.isDescriptionVisible
                    modelIsDescriptionVisible = model.isDescriptionVisible();

                    ProfileItemBinding2.ClickListener clickListener = mModelOnClickedAndroidViewViewOnClickListener;
                    if (clickListener == null) {
                        clickListener = new ProfileItemBinding2.ClickListener();
                        mModelOnClickedAndroidViewViewOnClickListener = clickListener;
                    }
                    // setValue returns the listener itself for a non-null item; binding item A and
                    // then item B leaves one ClickListener whose value is B.
                    modelOnClickedAndroidViewViewOnClickListener = clickListener.setValue(model);

                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isVisible
                    modelIsVisible = model.isVisible();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescription);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.description, modelIsDescriptionVisible);
            this.mboundView0.setOnClickListener(modelOnClickedAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, modelIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileItemTitle, modelTitle);
        }
    }
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.profile.ProfileInfoItem value;
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue was given a non-null item, since only then is this
            // listener attached to the root.
            this.value.onClicked(arg0); 
        }
        // returns null when no item is bound, so the root view gets no click listener
        public ClickListener setValue(com.pelratra.android.profile.ProfileInfoItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
