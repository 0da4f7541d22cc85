/*
 * Concrete binding that drives one RecyclerView from three LiveData values of a TalvavikViewModel:
 * visibility, item decorations and the adapter item list. executeBindings takes and clears
 * mDirtyFlags under the lock. Then, for each group whose bits are set, it fetches the LiveData
 * from the view model, registers it with updateLiveDataRegistration under local id 0, 1 or 2 and
 * applies its current value. When a registered LiveData changes, onFieldChange routes by that id
 * to a handler that sets the group's own bit, so only that part is re-applied on the next pass.
 * setViewModel sets bit 3 and invalidateAll sets bit 4, and either one refreshes all three groups.
 */
package com.pelratra.android.search.hotels.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;

import talvavik.TalvavikViewModel;

import java.util.List;

public class StaysDetailsTalvavikBindingImpl extends StaysDetailsTalvavikBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bits 0-2: isVisible, listDecorations, talvavik changed; bit 3: viewModel changed; bit 4: full rebind requested
    private long mDirtyFlags;
    private final RecyclerView recyclerView;

    public StaysDetailsTalvavikBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings finds one view, the root, which the private constructor casts to
        // RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelTalvavik(LiveData<List<AdapterItem>> liveData, int i10) {
        // Only a whole-value change, BR._all, counts; any other id is reported as unhandled.
        if (i10 != com.pelratra.android.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsVisible(LiveData<Boolean> liveData, int i10) {
        if (i10 != com.pelratra.android.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelListDecorations(LiveData<List<RecyclerView.ItemDecoration>> liveData, int i10) {
        if (i10 != com.pelratra.android.BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j10;
        LiveData<Boolean> liveData;
        LiveData<List<RecyclerView.ItemDecoration>> list;
        LiveData<List<AdapterItem>> liveData2;
        Boolean bool;
        List<RecyclerView.ItemDecoration> list2;
        List<AdapterItem> list3;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TalvavikViewModel talvavikViewModel = this.mViewModel;
        if ((31 & j10) != 0) {
            // 25 is 16|8|1, so visibility is re-read on a full rebind, a new view model or an
            // isVisible change. For example, when isVisible emits, the flags become 1, and only
            // this group and its setViewVisible call run.
            if ((25 & j10) != 0) {
                if (talvavikViewModel != null) {
                    liveData = talvavikViewModel.isVisible();
                } else {
                    liveData = null;
                }
                // Id 0 must match the branch in onFieldChange that calls
                // onChangeViewModelIsVisible. With no view model the LiveData is null, and so is
                // the value applied.
                updateLiveDataRegistration(0, liveData);
                bool = liveData != null ? liveData.getValue() : null;
            } else {
                bool = null;
            }
            // 26 is 16|8|2, the decorations group.
            if ((26 & j10) != 0) {
                if (talvavikViewModel != null) {
                    list = talvavikViewModel.getListDecorations();
                } else {
                    list = null;
                }
                updateLiveDataRegistration(1, list);
                list2 = list != null ? list.getValue() : null;
            } else {
                list2 = null;
            }
            // 28 = 16|8|4, the talvavik group.
            if ((28 & j10) != 0) {
                if (talvavikViewModel != null) {
                    liveData2 = talvavikViewModel.getTalvavik();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(2, liveData2);
                list3 = liveData2 != null ? liveData2.getValue() : null;
            } else {
                list3 = null;
            }
        } else {
            bool = null;
            list2 = null;
            list3 = null;
        }
        if ((25 & j10) != 0) {
            ViewBindingAdapters.setViewVisible(this.recyclerView, bool);
        }
        // Each apply step uses the same mask as its read step, so a group whose bits are clear
        // keeps its views untouched. A null value from a null view model is still passed on.
        if ((j10 & 26) != 0) {
            RecyclerViewBindings.setRecyclerViewDecorations(this.recyclerView, list2);
        }
        if ((j10 & 28) != 0) {
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.recyclerView, list3, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
                return false;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 alone, which lies in all three masks, so the next executeBindings
            // re-reads and re-registers every LiveData.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i10, Object obj, int i11) {
        // Local ids 0, 1 and 2 are the ones used in the updateLiveDataRegistration calls; any
        // other id is ignored.
        if (i10 == 0) {
            return onChangeViewModelIsVisible((LiveData) obj, i11);
        }
        if (i10 == 1) {
            return onChangeViewModelListDecorations((LiveData) obj, i11);
        }
        if (i10 != 2) {
            return false;
        }
        return onChangeViewModelTalvavik((LiveData) obj, i11);
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        if (com.pelratra.android.BR.viewModel != i10) {
            return false;
        }
        setViewModel((TalvavikViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(TalvavikViewModel talvavikViewModel) {
        this.mViewModel = talvavikViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(com.pelratra.android.BR.viewModel);
        super.requestRebind();
    }

    private StaysDetailsTalvavikBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the number of LiveData slots, ids 0 to 2, that this binding can observe.
        super(dataBindingComponent, view, 3);
        // The -1 is replaced at once by invalidateAll, which sets the flags to bit 4 alone.
        this.mDirtyFlags = -1L;
        RecyclerView recyclerView = (RecyclerView) objArr[0];
        this.recyclerView = recyclerView;
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
