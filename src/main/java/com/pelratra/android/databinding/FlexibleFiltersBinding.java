/*
 * Keeps a filter section in sync with a FlightFlexFilterViewModel. Three LiveData filter models
 * each feed one included option-row binding, and a LiveData Integer drives the visibility of the
 * root view. The change callbacks from observed LiveData and from child bindings only set bits in
 * mDirtyFlags while holding the object's lock. executeBindings later takes and clears those bits
 * in one step, re-reads only the LiveData whose bits are set, re-registers observers, pushes the
 * values into the child rows and then runs each child's pending bindings. invalidateAll and
 * setViewModel both end by requesting that rebind.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.R;

import app.flight.filters.FlexFilterItemModel;
import app.flight.filters.FlightFlexFilterViewModel;

/**
 * Binds three included option rows and the root's visibility to a FlightFlexFilterViewModel.
 * mDirtyFlags bits: 1 option model, 2 option row, 4 changes row, 8 refund model, 16 visibility, 32
 * changes model, 64 refund row, 128 new view model, 256 full rebind. Bits 512 and 1024 are set
 * only during executeBindings.
 */
public class FlexibleFiltersBinding extends FlexibleFiltersBindingBase {
    /**
     * Declares three includes of the option-row layout at view indices 1, 2 and 3 under the root
     * at index 0. mapBindings uses this to create the child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this). Bit 256 appears in every mask that
     * executeBindings tests, so a full rebind refreshes every part.
     */
    private long mDirtyFlags;
    /**
     * The root view, whose visibility follows the view model's visibility LiveData.
     */
    private final ConstraintLayout mboundView0;

    static {
        // The count is 4 because it covers the root plus the three included rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sViewsWithIds = null;
        String[] strArr = {"elvavo_flights_filters_exposed_flexible_option_item", "elvavo_flights_filters_exposed_flexible_option_item", "elvavo_flights_filters_exposed_flexible_option_item"};
        // All three slots include the same layout, so only the index, 1, 2 or 3, tells the rows
        // apart.
        sIncludes.setIncludes(0, strArr, new int[]{1, 2, 3}, new int[]{R.layout.elvavo_flights_filters_exposed_flexible_option_item, R.layout.elvavo_flights_filters_exposed_flexible_option_item, R.layout.elvavo_flights_filters_exposed_flexible_option_item});
    }

    public FlexibleFiltersBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings returns 4 entries indexed like sIncludes: entry 0 is the root and entries 1
        // to 3 are the included bindings.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlexibleFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match cases 0 to 6 in onFieldChange. The included bindings are passed
        // in the order 2, 1, 3, and the base constructor's parameter order decides which row each
        // one becomes.
        super(bindingComponent, root, 7, (FlexibleOptionItemBinding) bindings[2], (FlexibleOptionItemBinding) bindings[1], (FlexibleOptionItemBinding) bindings[3]);
        // -1 sets every bit. invalidateAll below then replaces it with the single full-rebind bit.
        this.mDirtyFlags = -1;
        // Marks each child as contained in this binding, so the child's rebind requests go through
        // this binding rather than being scheduled separately.
        setContainedBinding(this.flexibleChangesOption);
        setContainedBinding(this.flexibleOptionOption);
        setContainedBinding(this.flexibleRefundOption);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, since no view model has been pushed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending bits are discarded because 256 alone
            // forces every branch in executeBindings.
            this.mDirtyFlags = 256;
        }
        // Each child is also marked fully dirty, so its own views are rebound when
        // executeBindingsOn runs for it.
        this.flexibleOptionOption.invalidateAll();
        this.flexibleChangesOption.invalidateAll();
        this.flexibleRefundOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is still due if this binding or any of the three children has bits pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.flexibleOptionOption.hasPendingBindings()) {
            return true;
        }
        if (this.flexibleChangesOption.hasPendingBindings()) {
            return true;
        }
        if (this.flexibleRefundOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 58, the same id setViewModel notifies, is accepted. A return of false
        // tells the caller the variable was not handled.
        if (58 != variableId) {
            return false;
        }
        setViewModel((FlightFlexFilterViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(FlightFlexFilterViewModel viewModel) {
        // The field is written outside the lock. Bit 128 is part of all four read masks, so every
        // LiveData is looked up again on the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each child, so the LiveData observers in the rows follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.flexibleOptionOption.setLifecycleOwner(lifecycleOwner);
        this.flexibleChangesOption.setLifecycleOwner(lifecycleOwner);
        this.flexibleRefundOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 3, 4 and 5 match the updateLiveDataRegistration calls in executeBindings, and
        // slots 1, 2 and 6 are the child row bindings. Each slot sets its own bit, as listed in
        // the class comment.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlexibleOptionFilterModel((LiveData) object, fieldId);
            case 1:
                return onChangeFlexibleOptionOption((FlexibleOptionItemBinding) object, fieldId);
            case 2:
                return onChangeFlexibleChangesOption((FlexibleOptionItemBinding) object, fieldId);
            case 3:
                return onChangeViewModelFlexibleRefundFilterModel((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelVisibility((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelFlexibleChangesFilterModel((LiveData) object, fieldId);
            case 6:
                return onChangeFlexibleRefundOption((FlexibleOptionItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFlexibleOptionFilterModel(LiveData<FlexFilterItemModel> liveData, int fieldId) {
        // fieldId 0 signals a change to the whole object. Only that case marks the section dirty
        // and returns true, which requests a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFlexibleOptionOption(FlexibleOptionItemBinding flexibleOptionItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is not in any mask that executeBindings tests. The rebind it triggers only
            // clears the flags and then runs executeBindingsOn on the children.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFlexibleChangesOption(FlexibleOptionItemBinding flexibleOptionItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelFlexibleRefundFilterModel(LiveData<FlexFilterItemModel> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelVisibility(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelFlexibleChangesFilterModel(LiveData<FlexFilterItemModel> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeFlexibleRefundOption(FlexibleOptionItemBinding flexibleOptionItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64, like bits 2 and 4, is matched by no mask, so a refund-row change leads only
            // to the child re-execution at the end.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so changes that arrive
            // during this run set fresh bits for the next run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FlightFlexFilterViewModel viewModel = this.mViewModel;
        FlexFilterItemModel flexibleChangesFlexibleFilterModelValue = null;
        FlexFilterItemModel flexibleOptionFlexibleFilterModelValue = null;
        FlexFilterItemModel flexibleRefundFlexibleFilterModelValue = null;
        Integer viewModelVisibilityValue = null;
        boolean viewModelVisibilityJavaLangIntegerNull = false;
        // 441 is 1 + 8 + 16 + 32 + 128 + 256, meaning a LiveData read is needed if any model, the
        // view model or the whole binding changed.
        if ((dirtyFlags & 441) != 0) {
            // 385 is 1 + 128 + 256: the option model changed, a new view model was set, or a full
            // rebind is running.
            if ((dirtyFlags & 385) != 0) {
                LiveData<FlexFilterItemModel> flexibleOptionFilterModel;
                if (viewModel != null) {
                    flexibleOptionFilterModel = viewModel.getFlexibleOptionFilterModel();
                } else {
                    flexibleOptionFilterModel = null;
                }
                // Registering again under slot 0 moves the observer to the current LiveData, or
                // drops the observer when the LiveData is null.
                updateLiveDataRegistration(0, flexibleOptionFilterModel);
                if (flexibleOptionFilterModel != null) {
                    flexibleOptionFlexibleFilterModelValue = flexibleOptionFilterModel.getValue();
                }
            }
            // 392 is 8 + 128 + 256, the refund model's bit plus the two bits shared by all masks.
            if ((dirtyFlags & 392) != 0) {
                LiveData<FlexFilterItemModel> flexibleRefundFilterModel;
                if (viewModel != null) {
                    flexibleRefundFilterModel = viewModel.getFlexibleRefundFilterModel();
                } else {
                    flexibleRefundFilterModel = null;
                }
                updateLiveDataRegistration(3, flexibleRefundFilterModel);
                if (flexibleRefundFilterModel != null) {
                    flexibleRefundFlexibleFilterModelValue = flexibleRefundFilterModel.getValue();
                }
            }
            // 400 is 16 + 128 + 256, so the visibility value is re-read only when it may have
            // changed.
            if ((dirtyFlags & 400) != 0) {
                LiveData<Integer> visibility;
                if (viewModel != null) {
                    visibility = viewModel.getVisibility();
                } else {
                    visibility = null;
                }
                updateLiveDataRegistration(4, visibility);
                if (visibility != null) {
                    viewModelVisibilityValue = visibility.getValue();
                }
                // A null view model, a null LiveData or an unset value all make this true.
                viewModelVisibilityJavaLangIntegerNull = viewModelVisibilityValue == null;
                if ((dirtyFlags & 400) != 0) {
                    long j;
                    if (viewModelVisibilityJavaLangIntegerNull) {
                        j = 1024;
                    } else {
                        j = 512;
                    }
                    dirtyFlags |= j;
                }
            }
            // 416 is 32 + 128 + 256, the changes model's bit plus the shared bits.
            if ((dirtyFlags & 416) != 0) {
                LiveData<FlexFilterItemModel> flexibleChangesFilterModel;
                if (viewModel != null) {
                    flexibleChangesFilterModel = viewModel.getFlexibleChangesFilterModel();
                } else {
                    flexibleChangesFilterModel = null;
                }
                updateLiveDataRegistration(5, flexibleChangesFilterModel);
                if (flexibleChangesFilterModel != null) {
                    flexibleChangesFlexibleFilterModelValue = flexibleChangesFilterModel.getValue();
                }
            }
        }
        int mboundView0Visibility = 0;
        // For example, a value of 4 (INVISIBLE) is applied as it is, while null is applied as 8.
        if ((dirtyFlags & 400) != 0) {
            // A missing visibility value hides the view (8 is GONE).
            if (viewModelVisibilityJavaLangIntegerNull) {
                mboundView0Visibility = 8;
            } else {
                mboundView0Visibility = viewModelVisibilityValue.intValue();
            }
        }
        if ((dirtyFlags & 416) != 0) {
            // A null model is still pushed, so clearing the LiveData also clears the row's view
            // model.
            this.flexibleChangesOption.setViewModel(flexibleChangesFlexibleFilterModelValue);
        }
        if ((dirtyFlags & 385) != 0) {
            this.flexibleOptionOption.setViewModel(flexibleOptionFlexibleFilterModelValue);
        }
        if ((dirtyFlags & 392) != 0) {
            this.flexibleRefundOption.setViewModel(flexibleRefundFlexibleFilterModelValue);
        }
        if ((dirtyFlags & 400) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
        // Runs each child's pending bindings now, after it has received its new model, so the
        // whole section updates in one pass.
        ViewDataBinding.executeBindingsOn(this.flexibleOptionOption);
        ViewDataBinding.executeBindingsOn(this.flexibleChangesOption);
        ViewDataBinding.executeBindingsOn(this.flexibleRefundOption);
    }
}
