/*
 * Binds a hotel stay result card, made of the card root and an included layout that shows the stay
 * content. The model is handed down to the included binding, and the card's stroke width comes
 * from the model. Invalidation, pending-binding checks, the lifecycle owner and each binding pass
 * are all forwarded to the included binding, so both update together. The parent always sets the
 * child's model before running the child's bindings.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem;

public class SearchStaysResultsListitemStayBinding2 extends SearchStaysResultsListitemStayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the card at index 0, and the layout included inside view 0, whose binding is
        // placed at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {
                "search_stays_results_listitem_stay_narrow_content_main"
        }, new int[] {
                1
        }, new int[] { LayoutIds.search_stays_results_listitem_stay_narrow_content_main });
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }

    /**
     * Binding of the included content layout, taken from slot 1.
     */
    private final StayListItemBaseBinding mboundView0;
    /**
     * Card root from slot 0; its stroke width is the only value this binding sets directly.
     */
    private final MaterialCardView mboundView01;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SearchStaysResultsListitemStayBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchStaysResultsListitemStayBinding2(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The included binding was built during mapping; registering it as contained makes it a
        // child of this binding.
        this.mboundView0 = (StayListItemBaseBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Once mapped, the card's tag is cleared.
        this.mboundView01 = (MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the same flag scheme as the other bindings: 0x2 for a full rebind and 0x1 for a
            // model change. The included binding is invalidated as well, so both redraw on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted, the same id setModel notifies. Any other id returns false.
        if (29 == variableId) {
            setModel((HotelStayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HotelStayItem Model) {
        // The field is written before the flag, so the queued rebind reads the new model.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when the model is null, so the card then gets a zero stroke width.
        int modelCardStrokeWidth = 0;
        HotelStayItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.cardStrokeWidth
                    modelCardStrokeWidth = model.getCardStrokeWidth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The child's model is set before executeBindingsOn below, so the child's pass sees
            // the new model.
            this.mboundView0.setModel(model);
            this.mboundView01.setStrokeWidth(modelCardStrokeWidth);
        }
        // Runs outside the flag check, so the included binding flushes its own pending changes
        // even when this binding had none.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
}
