/*
 * Binds an expandable policy row: a clickable root LinearLayout holding a header, a chevron, a
 * subtitle and a RecyclerView list, driven by four LiveData values from an
 * AirlinePoliciesViewModel. Each LiveData is observed as a numbered local field, and a change to
 * it sets one dirty bit; setViewModel sets the view-model bit. executeBindings reads the flags
 * once and fetches and re-registers only the LiveData whose own bit, the view-model bit or the
 * full-rebind bit is set. It then pushes the values to the views through the shared binding
 * adapters. A click on the root goes through ClickCallback to the view model's onExpandClick.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import airline.policy.AirlinePoliciesViewModel;
import airline.policy.AirlinePolicySection;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

import java.util.List;

public class ExpandableListItemBinding extends AirlinePoliciesViewBinding implements ClickCallback.ClickCallbackListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single listener is built once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener mCallback24;
    // Bits 0-3: view-model live data fields, bit 4: view model, bit 5: full rebind.
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // The title view at slot 5 is found by id; the other views are reached through the
        // layout's binding slots.
        sViewsWithIds.put(AppResources.ViewIds.title, 5);
    }

    public ExpandableListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExpandableListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views from slots 2, 1, 4, 3 and 5 to the base class in the order it expects;
        // 4 is the count of observed local fields, LiveData slots 0 to 3.
        super(bindingComponent, root, 4, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.chevron.setTag(null);
        this.header.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Source id 1 is given to the callback, but _internalCallbackOnClick does not read it.
        this.mCallback24 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 5 alone; every view mask in executeBindings includes 32, so this refreshes
            // all views and attaches the click listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the updateLiveDataRegistration slots in executeBindings: 0
        // visible, 1 expanded, 2 items, 3 subtitle visible.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelExpanded((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelItems((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelSubtitleVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVisible(LiveData<Boolean> viewModelVisible, int fieldId) {
        // Each handler accepts only field id 0 and sets just its own bit (1, 2, 4 or 8), so
        // executeBindings refetches only that LiveData.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelExpanded(MutableLiveData<Boolean> viewModelExpanded, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelItems(MutableLiveData<List<AirlinePolicySection>> viewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitleVisible(LiveData<Boolean> viewModelSubtitleVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 58 is handled; any other id returns false.
        if (58 != variableId) {
            return false;
        }
        setViewModel((AirlinePoliciesViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AirlinePoliciesViewModel ViewModel) {
        // The view model object itself is not registered; only its LiveData are observed, once
        // executeBindings registers them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is part of all four view masks (49, 50, 52, 56), so a new view model
            // refreshes every view.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LiveData<List<AirlinePolicySection>> viewModelItems;
        LiveData<Boolean> viewModelVisible;
        LiveData<Boolean> viewModelExpanded;
        LiveData<Boolean> viewModelSubtitleVisible;
        Boolean viewModelVisibleGetValue;
        Boolean viewModelExpandedGetValue;
        List<AirlinePolicySection> viewModelItemsGetValue;
        Boolean viewModelSubtitleVisibleGetValue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AirlinePoliciesViewModel viewModel = this.mViewModel;
        // 63 covers all six bits.
        if ((63 & dirtyFlags) != 0) {
            // 49 is 1 + 16 + 32; for example, a swapped view model sets 16, and 16 & 49 is
            // nonzero, so visible is fetched again.
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                } else {
                    viewModelVisible = null;
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData; a
                // null view model passes null here.
                updateLiveDataRegistration(0, viewModelVisible);
                if (viewModelVisible != null) {
                    // The value may still be null if the LiveData has not been set, and the
                    // adapters then receive null.
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                } else {
                    viewModelVisibleGetValue = null;
                }
            } else {
                // When the bit is clear the value stays null, but the view updates below test the
                // same mask, so that null never reaches a view.
                viewModelVisibleGetValue = null;
            }
            // 50 is 2 + 16 + 32.
            if ((50 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                } else {
                    viewModelExpanded = null;
                }
                updateLiveDataRegistration(1, viewModelExpanded);
                if (viewModelExpanded != null) {
                    viewModelExpandedGetValue = viewModelExpanded.getValue();
                } else {
                    viewModelExpandedGetValue = null;
                }
            } else {
                viewModelExpandedGetValue = null;
            }
            // 52 is 4 + 16 + 32.
            if ((52 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItems = null;
                }
                updateLiveDataRegistration(2, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = viewModelItems.getValue();
                } else {
                    viewModelItemsGetValue = null;
                }
            } else {
                viewModelItemsGetValue = null;
            }
            // 56 is 8 + 16 + 32.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleVisible = viewModel.getSubtitleVisible();
                } else {
                    viewModelSubtitleVisible = null;
                }
                updateLiveDataRegistration(3, viewModelSubtitleVisible);
                if (viewModelSubtitleVisible != null) {
                    viewModelSubtitleVisibleGetValue = viewModelSubtitleVisible.getValue();
                } else {
                    viewModelSubtitleVisibleGetValue = null;
                }
            } else {
                viewModelSubtitleVisibleGetValue = null;
            }
        } else {
            // With no bit set, none of the view updates below run either.
            viewModelVisibleGetValue = null;
            viewModelExpandedGetValue = null;
            viewModelItemsGetValue = null;
            viewModelSubtitleVisibleGetValue = null;
        }
        if ((50 & dirtyFlags) != 0) {
            // The expanded value drives both the chevron flip and the list visibility.
            ViewBindingAdapters.setFlipped(this.chevron, viewModelExpandedGetValue);
            ViewBindingAdapters.setViewVisible(this.list, viewModelExpandedGetValue);
        }
        if ((49 & dirtyFlags) != 0) {
            // The visible value controls both the header and the whole root row.
            ViewBindingAdapters.setViewVisible(this.header, viewModelVisibleGetValue);
            ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelVisibleGetValue);
        }
        if ((52 & dirtyFlags) != 0) {
            // Only the item list is supplied; the three remaining arguments are null.
            RecyclerViewBindings.bindAdapterItems(this.list, viewModelItemsGetValue, null, null, null);
        }
        if ((32 & dirtyFlags) != 0) {
            // The listener is attached only on a full rebind, such as the first bind or one after
            // invalidateAll.
            this.mboundView0.setOnClickListener(this.mCallback24);
        }
        if ((56 & dirtyFlags) != 0) {
            // The subtitle follows its own LiveData, independent of the expanded state.
            ViewBindingAdapters.setViewVisible(this.subtitle, viewModelSubtitleVisibleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, and a click does nothing while it is null; the
        // source id and view are ignored.
        AirlinePoliciesViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onExpandClick();
        }
    }
}
