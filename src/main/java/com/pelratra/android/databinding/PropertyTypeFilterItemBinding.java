/*
 * Binds one property-type filter row: a checkbox, a title, a price text and a divider inside a
 * clickable ConstraintLayout, all driven by a PropertyTypeOptionItem. setModel and invalidateAll
 * record dirty bits and request a rebind. executeBindings then reads every value from the model in
 * one pass and applies them together. No model field is observed, so a change inside the item
 * shows only after setModel is called again or the binding is invalidated.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.hotel.propertytypes.PropertyTypeOptionItem;

public class PropertyTypeFilterItemBinding
  extends PropertyTypeFilterItemBindingBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // Bit 0 marks a model change, bit 1 a full rebind.
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  
  public PropertyTypeFilterItemBinding(DataBindingComponent component, View root)
  {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  
  private PropertyTypeFilterItemBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    // mapBindings was asked for five views: slot 0 is the root, and slots 1 to 4 go to the base
    // class typed as CheckBox, View, TextView and FitTextView.
    super(component, root, 0, (CheckBox)bindings[1], (View)bindings[4], (TextView)bindings[3], (FitTextView)bindings[2]);
    this.checkBox.setTag(null);
    this.divider.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.price.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean checked = false;
    boolean enabled = false;
    int paddingTopInPixels = 0;
    CharSequence titleText = null;
    boolean showDivider = false;
    CharSequence priceText = null;
    int paddingStartInPixels = 0;
    boolean priceVisible = false;
    View.OnClickListener clickListener = null;
    int titleColorResId = 0;
    PropertyTypeOptionItem model = this.mModel;
    // Either bit (0x3) reloads all ten values, since the model is the only input. With a null
    // model the defaults apply: an unchecked and disabled checkbox, hidden divider and price, null
    // texts, zero padding, no click listener and colour id 0.
    if (((dirtyFlags & 0x3) != 0L) && (model != null))
    {
      enabled = model.isEnabled();
      checked = model.isChecked();
      paddingStartInPixels = model.getPaddingStartInPixels();
      titleText = model.getTitle();
      paddingTopInPixels = model.getPaddingTopInPixels();
      priceText = model.getPriceText();
      showDivider = model.getShowDivider();
      priceVisible = model.isPriceVisible();
      clickListener = model.getClickListener();
      titleColorResId = model.getTitleColorResId();
    }
    if ((dirtyFlags & 0x3) != 0L)
    {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
      this.checkBox.setEnabled(enabled);
      ViewBindingAdapters.setViewVisible(this.divider, showDivider);
      // The click listener comes from the model, so it is replaced on every model change, and a
      // null model clears it.
      this.mboundView0.setOnClickListener(clickListener);
      // Only start and top padding come from the model; the four trailing arguments are passed as
      // null.
      ViewBindingAdapters.setPadding(this.mboundView0, paddingStartInPixels, paddingTopInPixels, null, null, null, null);
      TextViewBindingAdapter.setText(this.price, priceText);
      ViewBindingAdapters.setViewVisible(this.price, priceVisible);
      TextViewBindingAdapter.setText(this.title, titleText);
      TextViewStyles.setTextColorId(this.title, titleColorResId);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Sets bit 1 so the next executeBindings pass reapplies every value even if setModel was
      // never called.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setModel(PropertyTypeOptionItem model)
  {
    this.mModel = model;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (29 == variableId)
    {
      setModel((PropertyTypeOptionItem)variable);
      return true;
    }
    return false;
  }
}
