/*
 * Binds a stacked-warnings item to an expandable card: a header title and click handler, a chevron
 * that flips and can be hidden, and a RecyclerView of messages whose visibility, decorations and
 * items come from the model. It observes two LiveData fields, expanded and items, in local field
 * slots 0 and 1. Their changes arrive in onFieldChange and set dirty bits 0x1 and 0x2, and the
 * next executeBindings refreshes only the views that depend on the changed source. Setting the
 * model (0x4) or invalidateAll (0x8) refreshes everything and registers both LiveData fields
 * again.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

public class StaysItemExpandableBinding extends SearchStaysMultipleMessagesBannerBinding {

    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Four views that have an id but no bound expression, placed in slots 5 to 8 of the
        // bindings array.
        viewsWithIds.put(R.id.alertTop, 5);
        viewsWithIds.put(R.id.alertBottom, 6);
        viewsWithIds.put(R.id.alertMiddle, 7);
        viewsWithIds.put(R.id.icon, 8);
    }

    public StaysItemExpandableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 to 8: slots 0 to 4 come from tagged views and 5 to 8 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private StaysItemExpandableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange and
        // the two registration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.chevron.setTag(null);
        this.header.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.messages.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; it lies in the masks 0xd, 0xc and 0xe, so every
                // branch of executeBindings runs.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.StackedWarningsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.StackedWarningsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 also lies in all three masks, so a new model rereads every value and registers
            // both LiveData fields again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for expanded and 1 for
        // items; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelItems((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> modelExpanded, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true tells ViewDataBinding
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // read model.isExpandable()
            boolean modelIsExpandable = false;
            // read model.items
            androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelItems = null;
            // read model.headerTitle
            java.lang.String modelHeaderTitle = null;
            // read model.decorations
            java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.SpacingItemDecoration> modelDecorations = null;
            // read model.onExpandedClick
            android.view.View.OnClickListener modelOnExpandedClick = null;
            // read model.expanded
            androidx.lifecycle.LiveData<java.lang.Boolean> modelExpanded = null;
            // read model.expanded.getValue()
            java.lang.Boolean modelExpandedGetValue = null;
            // read model.items.getValue()
            java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelItemsGetValue = null;
            // read model
            com.pelratra.android.elvavo.results.list.hotel.stays.item.StackedWarningsItem model = this.mModel;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: expanded changed, the model changed, or a full invalidate. If
            // only items changed (0x2), this block is skipped and the chevron and message
            // visibility are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.expanded
                        modelExpanded = model.getExpanded();
                    }
                    // Called even when modelExpanded is null, so the observer on a previous
                    // LiveData is dropped when the model or its expanded field goes away.
                    updateLiveDataRegistration(0, modelExpanded);


                if (modelExpanded != null) {
                    // read model.expanded.getValue()
                    modelExpandedGetValue = modelExpanded.getValue();
                }
            }
            // 0xc is the model bit or the invalidate bit only; these four values are plain getters
            // that are not observed, so they refresh only when the model object changes or
            // everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.headerTitle
                        modelHeaderTitle = model.getHeaderTitle();
                        // read model.isExpandable()
                        modelIsExpandable = model.isExpandable();
                        // read model.decorations
                        modelDecorations = model.getDecorations();
                        // read model.onExpandedClick
                        modelOnExpandedClick = model.getOnExpandedClick();
                    }
            }
            // 0xe is 0x2|0x4|0x8: the items LiveData emitted, the model changed, or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.items
                        modelItems = model.getItems();
                    }
                    updateLiveDataRegistration(1, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsGetValue = modelItems.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // modelExpandedGetValue stays null when there is no model or the LiveData holds no
            // value yet, and that null is passed to both adapters as it is.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFlipped(this.chevron, modelExpandedGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.messages, modelExpandedGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.chevron, modelIsExpandable);
            // This adapter sets the listener and also sets clickable from modelIsExpandable, so a
            // header that cannot expand does not respond to clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.header, modelOnExpandedClick, modelIsExpandable);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.messages, modelDecorations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelHeaderTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs whenever the items LiveData emits, the model changes or everything is
            // invalidated; a null list is passed through when there is no model or no value.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.messages, modelItemsGetValue, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.expanded
        flag 1 (0x2L): model.items
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
