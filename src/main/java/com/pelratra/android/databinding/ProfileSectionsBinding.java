/*
 * Binds the profile personal-details card to a ProfileViewModel. The card's inner LinearLayout
 * holds four included profile_item bindings. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags, re-reads only
 * the LiveData whose bits are set, and re-registers them in their observer slots. It pushes their
 * values into the included bindings and into the section's visibility. Later LiveData changes come
 * back through onFieldChange, which sets one bit each, so the next pass touches only that field.
 * The included bindings share this binding's lifecycle owner and are flushed with
 * executeBindingsOn at the end of every pass.
 */
package com.pelratra.android.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.pelratra.android.appbase.databinding.ProfileItemBinding;

public class ProfileSectionsBinding extends ProfilePersonalDetailsSectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for six bound views, indexes 0 to 5; index 0 is the CardView root and index 1 is
        // the LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares four profile_item layouts included inside the view at index 1, so mapBindings
        // puts their bindings at indexes 2, 3, 4 and 5.
        sIncludes.setIncludes(1,
            new String[] {"profile_item", "profile_item", "profile_item", "profile_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.pelratra.android.appbase.AppResources.LayoutIds.profile_item,
                com.pelratra.android.appbase.AppResources.LayoutIds.profile_item,
                com.pelratra.android.appbase.AppResources.LayoutIds.profile_item,
                com.pelratra.android.appbase.AppResources.LayoutIds.profile_item});
        // No views are looked up by plain id; every bound view comes from the tagged layout or the
        // includes.
        sViewsWithIds = null;
    }

    /**
     * The view at index 1, which is the parent of the four includes; it is kept so its binding tag
     * can be cleared.
     */
    private final android.widget.LinearLayout contentLayout;

    // One bit per observed field; 0x200 marks the view model, 0x400 a full rebind
    private long mDirtyFlags = -1L;

    public ProfileSectionsBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree and fills a six-slot array using the indexes
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileSectionsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 9 is the number of observed slots, 0 to 8 in onFieldChange: five LiveData slots (0, 2,
        // 5, 6 and 7) and four slots for the included bindings (1, 3, 4 and 8).
        super(bindingComponent, root, 9 , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[2],
            (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[5],
            (androidx.cardview.widget.CardView) bindings[0], (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[3],
            (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[4] );

        // setContainedBinding makes this the container of each child, so a rebind request from a
        // child goes through this parent.
        setContainedBinding(this.account);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags removes the binding markers that mapBindings read from the layout.
        this.contentLayout.setTag(null);
        setContainedBinding(this.paymentMethods);
        this.personalDetailsSection.setTag(null);
        setContainedBinding(this.preferences);
        setContainedBinding(this.travelers);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // Forces the first pass to evaluate every expression, because no view model is set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400, and every mask in executeBindings includes 0x400, so every branch
                // runs once with the current view model, even a null one.
                mDirtyFlags = 1024L;
        }
        // The children are invalidated too, so a full rebind also re-runs their own expressions.
        account.invalidateAll();
        preferences.invalidateAll();
        travelers.invalidateAll();
        paymentMethods.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any included binding still has dirty bits, so the
            // parent reports pending work for the whole card.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (account.hasPendingBindings()) {
            return true;
        }
        if (preferences.hasPendingBindings()) {
            return true;
        }
        if (travelers.hasPendingBindings()) {
            return true;
        }
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 58 is the id of the viewModel variable; any other id returns false, which tells the
        // caller this binding has no such variable.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelratra.android.profile.ProfileViewModel ViewModel) {
        // mViewModel is inherited from the superclass; bit 0x200 is part of every LiveData mask,
        // so a new view model makes all five LiveData be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the LiveData it observes follows the same lifecycle
        // as this binding's LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        account.setLifecycleOwner(lifecycleOwner);
        preferences.setLifecycleOwner(lifecycleOwner);
        travelers.setLifecycleOwner(lifecycleOwner);
        paymentMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index from updateLiveDataRegistration or from a contained
        // binding; returning true means a dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentMethodsModel((LiveData) object, fieldId);
            case 1 :
                return onChangePreferences((ProfileItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelAccountModel((LiveData) object, fieldId);
            case 3 :
                return onChangeTravelers((ProfileItemBinding) object, fieldId);
            case 4 :
                return onChangeAccount((ProfileItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTravelersModel((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPersonalDetailsRowVisible((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelPreferencesModel((LiveData) object, fieldId);
            case 8 :
                return onChangePaymentMethods((ProfileItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethodsModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelPaymentMethodsModel, int fieldId) {
        // fieldId 0 means the whole value changed; any other property id is ignored and returns
        // false, so no rebind is queued.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreferences(com.pelratra.android.appbase.databinding.ProfileItemBinding Preferences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Child-binding bits (0x2, 0x8, 0x10 and 0x100) appear in no mask in
                    // executeBindings; they only make mDirtyFlags nonzero, so a pass runs and
                    // executeBindingsOn flushes the children.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelAccountModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelers(com.pelratra.android.appbase.databinding.ProfileItemBinding Travelers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.pelratra.android.appbase.databinding.ProfileItemBinding Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelersModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelTravelersModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalDetailsRowVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPersonalDetailsRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferencesModel(androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> ViewModelPreferencesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethods(com.pelratra.android.appbase.databinding.ProfileItemBinding PaymentMethods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPersonalDetailsRowVisibleGetValue = null;
        com.pelratra.android.profile.ProfileInfoItem viewModelPreferencesModelGetValue = null;
        com.pelratra.android.profile.ProfileViewModel viewModel = mViewModel;
        com.pelratra.android.profile.ProfileInfoItem viewModelPaymentMethodsModelGetValue = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelPaymentMethodsModel = null;
        com.pelratra.android.profile.ProfileInfoItem viewModelTravelersModelGetValue = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelTravelersModel = null;
        com.pelratra.android.profile.ProfileInfoItem viewModelAccountModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPersonalDetailsRowVisible = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelPreferencesModel = null;
        androidx.lifecycle.LiveData<com.pelratra.android.profile.ProfileInfoItem> viewModelAccountModel = null;

        // 0x6e5 joins the five LiveData bits with 0x200 and 0x400; when only child bits are set,
        // no LiveData is read.
        if ((dirtyFlags & 0x6e5L) != 0) {
            // Example: a payment-methods change sets 0x1, and 0x1 & 0x601 is nonzero, so only this
            // branch runs and, below, only paymentMethods.setModel is called.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paymentMethodsModel
                    viewModelPaymentMethodsModel = viewModel.getPaymentMethodsModel();
                }
                // This runs even when the LiveData is null, so a previous registration in slot 0
                // is dropped when the view model changes or becomes null.
                updateLiveDataRegistration(0, viewModelPaymentMethodsModel);
                if (viewModelPaymentMethodsModel != null) {
                    // getValue may return null before any value is posted, and that null is then
                    // passed to setModel.
                    viewModelPaymentMethodsModelGetValue = viewModelPaymentMethodsModel.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountModel
                    viewModelAccountModel = viewModel.getAccountModel();
                }
                updateLiveDataRegistration(2, viewModelAccountModel);
                if (viewModelAccountModel != null) {
                    viewModelAccountModelGetValue = viewModelAccountModel.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.travelersModel
                    viewModelTravelersModel = viewModel.getTravelersModel();
                }
                updateLiveDataRegistration(5, viewModelTravelersModel);
                if (viewModelTravelersModel != null) {
                    viewModelTravelersModelGetValue = viewModelTravelersModel.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.personalDetailsRowVisible
                    viewModelPersonalDetailsRowVisible = viewModel.getPersonalDetailsRowVisible();
                }
                updateLiveDataRegistration(6, viewModelPersonalDetailsRowVisible);
                if (viewModelPersonalDetailsRowVisible != null) {
                    viewModelPersonalDetailsRowVisibleGetValue = viewModelPersonalDetailsRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preferencesModel
                    viewModelPreferencesModel = viewModel.getPreferencesModel();
                }
                updateLiveDataRegistration(7, viewModelPreferencesModel);
                if (viewModelPreferencesModel != null) {
                    viewModelPreferencesModelGetValue = viewModelPreferencesModel.getValue();
                }
            }
        }
        // The setters use the same masks as the reads, so a value left null because its branch was
        // skipped is never written over real data.
        if ((dirtyFlags & 0x604L) != 0) {
            this.account.setModel(viewModelAccountModelGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.paymentMethods.setModel(viewModelPaymentMethodsModelGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The Boolean passed here is null when the view model, its LiveData or its current
            // value is null.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.personalDetailsSection, viewModelPersonalDetailsRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.preferences.setModel(viewModelPreferencesModelGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.travelers.setModel(viewModelTravelersModelGetValue);
        }
        // The children are executed last so they pick up the models set above in the same pass.
        executeBindingsOn(account);
        executeBindingsOn(preferences);
        executeBindingsOn(travelers);
        executeBindingsOn(paymentMethods);
    }
}
