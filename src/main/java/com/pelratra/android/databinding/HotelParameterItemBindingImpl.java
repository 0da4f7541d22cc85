/*
 * Binds one selectable hotel search option to a row with a checkbox and a title, and routes a
 * click on the whole row to the option. Its three views are found by tag alone. No observable
 * slots exist and onFieldChange always returns false, so only setModel or invalidateAll causes a
 * redraw. When any flag bit is set, executeBindings reads selected, padding and title from the
 * model in one pass and writes all four view properties.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HotelParameterItemBindingImpl extends HotelParameterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final com.pelratra.android.core.uicomponents.FitTextView titleView;
    @Nullable
    private HotelParameterItemBindingImpl.ItemClickListener mModelItemClickListener;

    public HotelParameterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row container, 1 the checkbox and 2 the title. The null includes
        // and id map mean only tags are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HotelParameterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching the empty onFieldChange below.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.titleView = (com.pelratra.android.core.uicomponents.FitTextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run by this point, and this call
        // overwrites it with 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 29, and other ids return false. An object that is not a
        // SelectableOptionItem fails the cast.
        if (29 == variableId) {
            setModel((com.pelratra.android.frontdoor.searchforms.hotel.parameters.SelectableOptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.frontdoor.searchforms.hotel.parameters.SelectableOptionItem Model) {
        // Held as a plain reference with no observable registration, so changes inside the model
        // stay unseen until this setter or invalidateAll runs again.
        this.mModel = Model;
        synchronized(this) {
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
            // Clearing under the lock means a setModel made during the view writes sets a new bit
            // and schedules its own pass.
            mDirtyFlags = 0;
        }
        boolean modelSelected = false;
        int modelPadding = 0;
        CharSequence modelTitle = null;
        HotelParameterItemBindingImpl.ItemClickListener modelItemClickListener = null;
        com.pelratra.android.frontdoor.searchforms.hotel.parameters.SelectableOptionItem model = mModel;

        // The 0x3 mask covers both defined bits. With a null model the row shows unchecked, with
        // zero padding and no title.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Model.selected
            modelSelected = (model != null) ? model.isSelected() : false;
            // read Model.padding
            modelPadding = (model != null) ? model.getPadding() : 0;
            // read Model.title
            modelTitle = (model != null) ? model.getTitle() : null;


            if (model != null) {
                // reuse the cached listener that forwards clicks to Model.onItemClicked
                modelItemClickListener = (((mModelItemClickListener == null) && (mModelItemClickListener == null)) ? (mModelItemClickListener = new HotelParameterItemBindingImpl.ItemClickListener()) : mModelItemClickListener).setValue(model);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(modelItemClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, modelSelected);
            // The padding value is the first argument of setMargins, and the remaining five are
            // null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setMargins(this.checkBox, modelPadding, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.frontdoor.searchforms.hotel.parameters.SelectableOptionItem value;
        public ItemClickListener setValue(com.pelratra.android.frontdoor.searchforms.hotel.parameters.SelectableOptionItem value) {
            this.value = value;
            // A null value yields no listener rather than one that forwards to nothing.
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
