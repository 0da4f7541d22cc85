/*
 * Keeps a horizontal filter button in step with a HorizontalFilterBagsAndFeesViewModel. Six
 * LiveData values from the view model set the fee-count text and visibility, the label text, and
 * the root's visibility, activated and selected state, and the view model's click listener goes on
 * the root. A LiveData change or setViewModel sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, then re-reads and re-observes only the values
 * whose bits are set and writes them into the views. The constructor calls invalidateAll, so the
 * first pass fills in every view.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.filter.bagfees.HorizontalFilterBagsAndFeesViewModel;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;

public class ElvaVoFlightsHorizontalBagsButtonBinding extends HorizontalFilterBagsButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // One bit per observed LiveData (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;

    public ElvaVoFlightsHorizontalBagsButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views, which the private constructor reads as index 0 the root
        // LinearLayout, 1 the filter label and 2 the fee count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ElvaVoFlightsHorizontalBagsButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root,
                                                              @NonNull final Object[] bindings) {
        // 6 is the number of LiveData slots, matching local field ids 0 to 5 in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 6
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.feesCount.setTag(null);
        this.horizontalFilterBagsButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads all six LiveData values and
        // the click listener.
        invalidateAll();
    }

    /**
     * Handler for slot 0. A LiveData change arrives with fieldId 0 and sets 0x1, so only the
     * fee-count text is re-read and re-applied. Any other fieldId returns false and requests no
     * rebind.
     */
    private boolean onChangeViewModelFeeCountText(MutableLiveData<String> ViewModelFeeCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }


            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 sets 0x10, which the 0xd0 masks turn into a fresh read of feeCountVisible and a
     * visibility update on feesCount.
     */
    private boolean onChangeViewModelFeeCountVisible(MutableLiveData<Boolean> ViewModelFeeCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }


            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 sets 0x20, matched by the 0xe0 masks that re-read filterText and re-set the label.
     */
    private boolean onChangeViewModelFilterText(MutableLiveData<String> ViewModelFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }


            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 sets 0x2, matched by 0xc2 for the root's activated state.
     */
    private boolean onChangeViewModelIsActivated(MutableLiveData<Boolean> ViewModelIsActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }


            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 sets 0x8, matched by 0xc8 for the root's selected state.
     */
    private boolean onChangeViewModelIsSelected(MutableLiveData<Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }


            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 sets 0x4, matched by 0xc4 for the root's visibility.
     */
    private boolean onChangeViewModelIsVisible(MutableLiveData<Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }


            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs in two phases: each group whose mask hits the dirty bits reads its LiveData from
     * mViewModel and re-registers it, then the matching views are written. Every mask contains
     * 0xc0, so a new view model or invalidateAll refreshes all groups. Example: if only filterText
     * changed, dirtyFlags is 0x20. Then 0x20 & 0xe0 is non-zero but 0x20 & 0xc1 is 0, so only the
     * label text is read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a change that lands during this pass sets
        // a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsActivatedBoolean = false;
        LiveData viewModelFeeCountText = null;
        LiveData viewModelIsActivated = null;
        LiveData viewModelIsVisible = null;
        LiveData viewModelIsSelected = null;
        LiveData viewModelFeeCountVisible = null;
        LiveData viewModelFilterText = null;
        java.lang.String viewModelFeeCountTextGetValue = null;
        java.lang.Boolean viewModelIsActivatedGetValue = null;
        java.lang.Boolean viewModelIsVisibleGetValue = null;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        java.lang.Boolean viewModelFeeCountVisibleGetValue = null;
        java.lang.String viewModelFilterTextGetValue = null;
        View.OnClickListener viewModelOnFilterClicked = null;
        HorizontalFilterBagsAndFeesViewModel viewModel = mViewModel;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feeCountText
                    viewModelFeeCountText = viewModel.getFeeCountText();
                }
                // Registers slot 0 on the current LiveData so its changes reach onFieldChange;
                // with a null LiveData the slot is left without an observer.
                updateLiveDataRegistration(0, viewModelFeeCountText);


                if (viewModelFeeCountText != null) {
                    // read viewModel.feeCountText.getValue()
                    viewModelFeeCountTextGetValue = (String) viewModelFeeCountText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActivated
                    viewModelIsActivated = viewModel.isActivated();
                }
                updateLiveDataRegistration(1, viewModelIsActivated);


                if (viewModelIsActivated != null) {
                    // read viewModel.isActivated.getValue()
                    viewModelIsActivatedGetValue = (Boolean) viewModelIsActivated.getValue();
                }


                // safeUnbox turns a null value into false, so activated is cleared when the view
                // model or its value is missing. isSelected and isVisible instead pass the boxed
                // value, which may be null, to their adapters.
                viewModelIsActivatedBoolean = ViewDataBinding.safeUnbox(viewModelIsActivatedGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                }
                updateLiveDataRegistration(2, viewModelIsVisible);


                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.getValue()
                    viewModelIsVisibleGetValue = (Boolean) viewModelIsVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                updateLiveDataRegistration(3, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.getValue()
                    viewModelIsSelectedGetValue = (Boolean) viewModelIsSelected.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feeCountVisible
                    viewModelFeeCountVisible = viewModel.getFeeCountVisible();
                }
                updateLiveDataRegistration(4, viewModelFeeCountVisible);


                if (viewModelFeeCountVisible != null) {
                    // read viewModel.feeCountVisible.getValue()
                    viewModelFeeCountVisibleGetValue = (Boolean) viewModelFeeCountVisible.getValue();
                }
            }

            // The click listener is not LiveData, so it has no slot and is refreshed only on 0xc0,
            // that is, after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnFilterClicked()
                    viewModelOnFilterClicked = viewModel.getOnFilterClicked();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterText
                    viewModelFilterText = viewModel.getFilterText();
                }
                updateLiveDataRegistration(5, viewModelFilterText);


                if (viewModelFilterText != null) {
                    // read viewModel.filterText.getValue()
                    viewModelFilterTextGetValue = (String) viewModelFilterText.getValue();
                }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only in a pass
        // that just read its value.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feesCount, viewModelFeeCountTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapters.setViewVisible(this.feesCount, viewModelFeeCountVisibleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalFilterBagsButton, viewModelFilterTextGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnFilterClicked);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapters.setActivated(this.mboundView0, viewModelIsActivatedBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapters.setSelected(this.mboundView0, viewModelIsSelectedGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapters.setViewVisible(this.mboundView0, viewModelIsVisibleGetValue);
        }
    }

    /**
     * True while any dirty bit is set, including the 0x80 left by invalidateAll until
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x80 rather than OR-ing it in; since every mask in executeBindings contains 0x80,
     * the next pass refreshes everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Routes a LiveData change by slot to its handler, where slot n sets bit 1 << n; for example,
     * slot 4 sets 0x10. Returning true lets the base class schedule a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFeeCountText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelFeeCountVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelFilterText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsActivated((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 58 is accepted and handed to setViewModel; any other id returns false so
     * the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((HorizontalFilterBagsAndFeesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model before setting 0x40 under the lock. Because 0x40 is in every read
     * mask, the next pass re-reads and re-registers all LiveData from the new object and replaces
     * the click listener. notifyPropertyChanged uses the same id 58 as setVariable.
     */
    @Override
    public void setViewModel(@Nullable HorizontalFilterBagsAndFeesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
}
