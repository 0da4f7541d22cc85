/*
 * Binds a PropertyTypeRow model to a property type filter item: a checkbox, a title, a subtitle, a
 * minimum price text and a barrier inside a clickable ConstraintLayout. The public constructor
 * collects six views into slots and hands five of them to the parent binding. setModel or
 * invalidateAll set dirty bits under this object's lock and request a rebind, and executeBindings
 * then copies every model value onto the views in one pass. No observable fields are tracked, so
 * edits inside the row appear only after setModel or invalidateAll runs again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeRow;

public class SearchStaysFiltersNavigationPropertyTypesItemBinding extends PropertyTypeItemBinding {

    // region Variables

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    // endregion

    // region ViewBinding

    static {
        sIncludes = null;
        // The barrier is located by its id and placed in slot 5, while the other slots are filled
        // from the layout's tagged views. The barrier is never bound in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.subtitleBarrier, 5);
    }

    // endregion

    // region Constructors

    public SearchStaysFiltersNavigationPropertyTypesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private SearchStaysFiltersNavigationPropertyTypesItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root, slots 1 to 4 are the checkbox and text views, and slot 5 is the
        // barrier. The barrier's tag is not cleared below, since it was located by id.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (FitTextView) bindings[2],
                (FitTextView) bindings[4], (Barrier) bindings[5], (FitTextView) bindings[3]);
        this.itemCheck.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minPrice.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // endregion

    // region Binding methods

    @Override
    public void setModel(PropertyTypeRow modelPropertyType) {
        this.mModel = modelPropertyType;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 29 must match the id that setVariable checks.
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are swapped out under the lock, so a setModel that arrives during binding
        // leaves a new bit that schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // region Field Assignment

        PropertyTypeRow model = this.mModel;
        // If the model is null, these defaults are applied: texts null, checkbox unchecked,
        // checkbox, title and price disabled, and the root's click listener removed.
        CharSequence modelTitle = null;
        boolean modelEnabled = false;
        boolean modelSubtitleVisible = false;
        View.OnClickListener modelGetClickListener = null;
        CharSequence modelSubtitle = null;
        CharSequence modelMinPrice = null;
        boolean modelChecked = false;
        boolean modelMinPriceVisible = false;

        // endregion

        if ((dirtyFlags & 3L) != 0L) { // Value Binding

            // Runs when mask 3 matches. After construction the flags are 2, and after setModel on
            // an already bound item they are 1; either value rebinds everything.
            if (model != null) {
                modelEnabled = model.isEnabled();
                modelTitle = model.getTitle();
                modelSubtitleVisible = model.isSubtitleVisible();
                modelSubtitle = model.getSubtitle();
                modelMinPrice = model.getMinPrice();
                modelMinPriceVisible = model.isMinPriceVisible();
                modelGetClickListener = model.getClickListener();
                modelChecked = model.isChecked();
            }

        }

        // region View Binding Manipulation

        if ((dirtyFlags & 3L) != 0L) {
            // The enabled flag reaches the checkbox, the title and the minimum price but not the
            // subtitle. The click listener goes on the whole row root.
            CompoundButtonBindingAdapter.setChecked(this.itemCheck, modelChecked);
            this.itemCheck.setEnabled(modelEnabled);
            this.mboundView0.setOnClickListener(modelGetClickListener);
            this.minPrice.setEnabled(modelEnabled);
            TextViewBindingAdapter.setText(this.minPrice, modelMinPrice);
            ViewBindingAdapters.setViewVisible(this.minPrice, modelMinPriceVisible);
            TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            ViewBindingAdapters.setViewVisible(this.subtitle, modelSubtitleVisible);
            this.title.setEnabled(modelEnabled);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }

        // endregion
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // endregion

    // region ViewDataBinding boilerplate

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, which is harmless because bit 2 triggers the
            // same full rebind.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            this.setModel((PropertyTypeRow) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // endregion
}
