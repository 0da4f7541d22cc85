/*
 * Shows an EntertainmentItem as a selectable row: a text view carries the item's title, and a
 * checkbox's checked state follows the item's isSelected LiveData. Three dirty bits drive
 * executeBindings: 0x1 when that LiveData changes, 0x2 when setItem stores a new item, and 0x4
 * from invalidateAll. The LiveData is registered as local field 0, so its changes come back
 * through onFieldChange and set bit 0x1 for the next pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.explore.ui.EntertainmentItem;

public class SelectableItemBinding extends ExploreHorizontalFiltersThemesItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  public SelectableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three bound views are collected: the root, the title text, and the checkbox at index 2,
    // which goes to the superclass as its checkBox field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the slot that updateLiveDataRegistration uses for the
    // isSelected LiveData.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        );
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 23 maps to setItem; any other id returns false.
      if (23 == variableId) {
            setItem((EntertainmentItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable EntertainmentItem Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelected, int fieldId) {
    // Only fieldId 0 dirties the binding; any other id reported for the LiveData is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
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
    boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGetValue = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelected = null;
    java.lang.String ItemTitle = null;
    EntertainmentItem Item = mItem;

    if ((dirtyFlags & 0x7L) != 0) {
            // Example: when only the LiveData fires, the bits are 0x1. 0x1 & 0x6 is zero, so the
            // title is neither read nor set, and only the checkbox is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (Item != null) {
                        // read Item.title
                        ItemTitle = Item.getTitle();
                    }
            }
            if (Item != null) {
                // read Item.isSelected
                ItemIsSelected = Item.isSelected();
            }
            // Runs on every pass that has any bit set and moves the observer to the current item's
            // LiveData. With a null item it receives null, and no LiveData is observed.
            updateLiveDataRegistration(0, ItemIsSelected);


            // safeUnbox yields false for a null value, so an item without a selection value shows
            // as unchecked.
            if (ItemIsSelected != null) {
                // read Item.isSelected.getValue()
                androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsSelected.getValue());
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxItemIsSelectedGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemTitle);
    }
  }
}
