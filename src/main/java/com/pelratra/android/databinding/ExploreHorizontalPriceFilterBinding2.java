/*
 * Concrete binding that connects an ExploreFiltersViewModel's PriceFilterModel to a price slider
 * and a title TextView. Clicks on a third TextView are routed to the model's onDoneButtonClicked.
 * Pending work is tracked in a bit mask. setViewModel, invalidateAll and the onChange handlers set
 * bits in it, and executeBindings takes and clears the mask under the lock. That pass then reads
 * only the values, and updates only the views, that the set bits concern. Change notifications
 * from the observed LiveData values (slots 0, 1, 3 and 4) and from the view model (slot 2) come
 * back through onFieldChange into the same mask.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;

import explore.filters.ExploreFiltersViewModel;
import explore.filters.PriceFilterModel;

public class ExploreHorizontalPriceFilterBinding2 extends ExploreHorizontalPriceFilterBinding implements ClickCallback.ClickCallbackListener {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings uses this table to put the id-only divider view at index 4 of the bindings
        // array, and the constructor then passes it to super as the divider.
        sViewsWithIds.put(AppResources.ViewIds.priceLayoutDivider, 4);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This view has no public field. Its click listener is attached in executeBindings when the
     * invalidate bit 0x20 is set.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback20;

    // instantiation
    public ExploreHorizontalPriceFilterBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {

        // mapBindings collects 5 views into an array that the constructor reads by index: 0 is the
        // root, 1 the title, 2 the slider, 3 the clickable text and 4 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExploreHorizontalPriceFilterBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {

        // The 5 passed here is the number of observable slots, and it matches cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5,
                (com.pelratra.android.common.uicomponents.slider.HorizontalSlider) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[4]);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceFilterSlider.setTag(null);
        this.priceFilterTitle.setTag(null);

        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback20 = new ClickCallback(this, 1);
        // The click callback is created before this call, so the first pass can attach it.
        // invalidateAll sets 0x20, which is part of every mask in executeBindings, so that first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit counts as pending. The field starts at -1, so the binding reports
        // pending even before the first invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 58 maps to setViewModel. For any other id the method returns false,
        // telling the caller this binding has no such variable.
        if (58 == variableId) {
            setViewModel((ExploreFiltersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreFiltersViewModel ViewModel) {
        // Moves the slot-2 observation to the new view model, so its change notifications reach
        // onChangeViewModel. Bit 0x4 then marks every view that depends on the model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        // Notifies observers of this binding that the variable changed. requestRebind then
        // schedules executeBindings for the new bits.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping any other pending bits. Nothing is lost,
            // because 0x20 is included in every mask that executeBindings tests, so all views are
            // refreshed.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a click always goes to the current view model. A
        // null view model or a null PriceFilterModel turns the click into a no-op. sourceId is not
        // checked, since this binding creates only the one callback.
        ExploreFiltersViewModel viewModel = mViewModel;
        if (viewModel != null) {
            PriceFilterModel priceFilterModel = viewModel.getPriceFilterModel();
            if (priceFilterModel != null) {
                priceFilterModel.onDoneButtonClicked();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches a registration made in setViewModel or executeBindings: 0 is selected
        // max price, 1 is the title, 2 is the view model, 3 is max price and 4 is min price. Each
        // handler sets bit 1 shifted left by its slot number, for example slot 3 sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPriceFilterModelSelectedMaxFlightPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPriceFilterModelPriceFilterLayoutTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModel((ExploreFiltersViewModel) object, fieldId);
            case 3:
                return onChangeViewModelPriceFilterModelMaxFlightPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelPriceFilterModelMinFlightPrice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPriceFilterModelSelectedMaxFlightPrice(
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPriceFilterModelSelectedMaxFlightPrice,
            int fieldId) {
        // Only fieldId 0 is treated as a change. Any other id returns false and leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceFilterModelPriceFilterLayoutTitle(
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceFilterModelPriceFilterLayoutTitle,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(
            ExploreFiltersViewModel viewModel,
            int fieldId) {
        // A notification naming a specific property of the view model, meaning a non-zero fieldId,
        // sets no bit. Only a whole-object change marks the view model dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceFilterModelMaxFlightPrice(
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPriceFilterModelMaxFlightPrice,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceFilterModelMinFlightPrice(
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPriceFilterModelMinFlightPrice,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceFilterModelSelectedMaxFlightPriceViewModel = null;
        ExploreFiltersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPriceFilterModelPriceFilterLayoutTitleViewModel = null;
        java.lang.Integer viewModelPriceFilterModelSelectedMaxFlightPriceViewModelGet = null;
        com.pelratra.android.common.uicomponents.slider.HorizontalSlider.OnPriceFilterChangeListener viewModelOnPriceFilterChangeListener = null;
        java.lang.String viewModelPriceFilterModelPriceFilterLayoutTitleViewModelGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceFilterModelMaxFlightPriceViewModel = null;
        java.lang.Integer viewModelPriceFilterModelMaxFlightPriceViewModelGet = null;
        int viewModelPriceFilterModelSelectedMaxFlightPriceViewModelGetInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPriceFilterModelMinFlightPriceViewModel = null;
        java.lang.Integer viewModelPriceFilterModelMinFlightPriceViewModelGet = null;
        int viewModelPriceFilterModelMaxFlightPriceViewModelGetInt = 0;
        int viewModelPriceFilterModelMinFlightPriceViewModelGetInt = 0;
        PriceFilterModel viewModelPriceFilterModel = null;

        // 0x3f covers all six bits, so priceFilterModel is reread whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if (viewModel != null) {
                // read viewModel.priceFilterModel
                viewModelPriceFilterModel = viewModel.getPriceFilterModel();
            }

            // 0x3d covers selected max, view model, max, min and invalidate. A change to the title
            // alone (0x2) does not reread the slider values.
            if ((dirtyFlags & 0x3dL) != 0) {

                if (viewModelPriceFilterModel != null) {
                    // read viewModel.priceFilterModel.selectedMaxFlightPrice
                    viewModelPriceFilterModelSelectedMaxFlightPriceViewModel = viewModelPriceFilterModel.getSelectedMaxFlightPrice();
                    // read viewModel.priceFilterModel.maxFlightPrice
                    viewModelPriceFilterModelMaxFlightPriceViewModel = viewModelPriceFilterModel.getMaxFlightPrice();
                    // read viewModel.priceFilterModel.minFlightPrice
                    viewModelPriceFilterModelMinFlightPriceViewModel = viewModelPriceFilterModel.getMinFlightPrice();
                }
                // Registration is redone on each pass, even with null, so the slots follow
                // whichever LiveData objects the current model provides.
                updateLiveDataRegistration(0, viewModelPriceFilterModelSelectedMaxFlightPriceViewModel);
                updateLiveDataRegistration(3, viewModelPriceFilterModelMaxFlightPriceViewModel);
                updateLiveDataRegistration(4, viewModelPriceFilterModelMinFlightPriceViewModel);


                // Any value left null, whether from a missing model, a missing LiveData or an
                // unset value, becomes 0 through safeUnbox below.
                if (viewModelPriceFilterModelSelectedMaxFlightPriceViewModel != null) {
                    // read viewModel.priceFilterModel.selectedMaxFlightPrice.getValue()
                    viewModelPriceFilterModelSelectedMaxFlightPriceViewModelGet = viewModelPriceFilterModelSelectedMaxFlightPriceViewModel.getValue();
                }
                if (viewModelPriceFilterModelMaxFlightPriceViewModel != null) {
                    // read viewModel.priceFilterModel.maxFlightPrice.getValue()
                    viewModelPriceFilterModelMaxFlightPriceViewModelGet = viewModelPriceFilterModelMaxFlightPriceViewModel.getValue();
                }
                if (viewModelPriceFilterModelMinFlightPriceViewModel != null) {
                    // read viewModel.priceFilterModel.minFlightPrice.getValue()
                    viewModelPriceFilterModelMinFlightPriceViewModelGet = viewModelPriceFilterModelMinFlightPriceViewModel.getValue();
                }


                // read safeUnbox(viewModel.priceFilterModel.selectedMaxFlightPrice.getValue())
                viewModelPriceFilterModelSelectedMaxFlightPriceViewModelGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceFilterModelSelectedMaxFlightPriceViewModelGet);
                // read safeUnbox(viewModel.priceFilterModel.maxFlightPrice.getValue())
                viewModelPriceFilterModelMaxFlightPriceViewModelGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceFilterModelMaxFlightPriceViewModelGet);
                // read safeUnbox(viewModel.priceFilterModel.minFlightPrice.getValue())
                viewModelPriceFilterModelMinFlightPriceViewModelGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceFilterModelMinFlightPriceViewModelGet);
            }
            // The listener depends only on the view model. The LiveData bits alone never reread
            // it.
            if ((dirtyFlags & 0x24L) != 0) {

                if (viewModelPriceFilterModel != null) {
                    // read viewModel.priceFilterModel.onPriceFilterChangeListener
                    viewModelOnPriceFilterChangeListener = viewModelPriceFilterModel.getOnPriceFilterChangeListener();
                }
            }
            // The title is reread on a view model change, a title LiveData change (0x2) or a full
            // invalidate.
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModelPriceFilterModel != null) {
                    // read viewModel.priceFilterModel.priceFilterLayoutTitle
                    viewModelPriceFilterModelPriceFilterLayoutTitleViewModel = viewModelPriceFilterModel.getPriceFilterLayoutTitle();
                }
                updateLiveDataRegistration(1, viewModelPriceFilterModelPriceFilterLayoutTitleViewModel);


                if (viewModelPriceFilterModelPriceFilterLayoutTitleViewModel != null) {
                    // read viewModel.priceFilterModel.priceFilterLayoutTitle.getValue()
                    viewModelPriceFilterModelPriceFilterLayoutTitleViewModelGet = viewModelPriceFilterModelPriceFilterLayoutTitleViewModel.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback object never changes, so it is attached only on a full invalidate, as
            // at construction.
            this.mboundView3.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With no view model or PriceFilterModel, null is passed, which replaces any earlier
            // listener.
            this.priceFilterSlider.setListener(viewModelOnPriceFilterChangeListener);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // The arguments are min, max, a fixed 0, and selected max. For example, min 100, max
            // 900 and selected 400 pass (100, 900, 0, 400). With no model, all of them are 0.
            HorizontalSlider.setSliderValues(
                    this.priceFilterSlider,
                    viewModelPriceFilterModelMinFlightPriceViewModelGetInt,
                    viewModelPriceFilterModelMaxFlightPriceViewModelGetInt,
                    0,
                    viewModelPriceFilterModelSelectedMaxFlightPriceViewModelGetInt);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Runs for the 0x26 bits. With no model or no title LiveData, it passes null.
            TextViewBindingAdapter.setText(this.priceFilterTitle, viewModelPriceFilterModelPriceFilterLayoutTitleViewModelGet);
        }
    }
}
