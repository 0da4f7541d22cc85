/*
 * Binds a SponsoredStayAdItem to a card whose content layout includes a nested narrow-content
 * binding. Either the model bit 0x1 or the full-refresh bit 0x2 makes executeBindings attach a
 * click listener to the card, pass the model to the nested binding and execute it in the same
 * pass. Invalidation, pending checks and the lifecycle owner are forwarded to the nested binding,
 * so both are refreshed and observed together.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelratra.android.R;

@SuppressWarnings({"all", "warnings"})
public class SearchStaysResultsListitemDraleVikBinding extends DealButtonItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the include is placed under the view in slot 1 and its binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"search_stays_results_listitem_inline_ad_narrow_content"}, new int[]{2},
                new int[]{R.layout.search_stays_results_listitem_inline_ad_narrow_content});
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final SearchStaysDraleVikNarrowContentBinding narrowContentBinding;
    // Created on the first bind with a non-null model and reused afterwards, so each pass only
    // swaps the item it points to.
    private SearchStaysResultsListitemDraleVikBinding.AdClickListener adClickListener;
    private long mDirtyFlags;

    public SearchStaysResultsListitemDraleVikBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchStaysResultsListitemDraleVikBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.hotelResultListItem.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.narrowContentBinding = (SearchStaysDraleVikNarrowContentBinding) bindings[2];
        // Links the nested binding to this one, which is why it can be run from executeBindings.
        setContainedBinding(this.narrowContentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, or its views would stay stale on a full refresh.
        narrowContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts as pending here, even when this binding's own bits
        // are clear.
        if (narrowContentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData inside the nested binding is observed with the same owner.
        narrowContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem model = mModel;
        // Stays null when the model is null, so setOnClickListener below removes any earlier click
        // handler.
        SearchStaysResultsListitemDraleVikBinding.AdClickListener javaLangObjectNullModelAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    boolean modelOnAdClickedAndroidViewViewJavaLangObjectNull = false;



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        // This is set whenever the model is non-null, so a listener is attached
                        // for every non-null item.
                        modelOnAdClickedAndroidViewViewJavaLangObjectNull = true;
                    }
                    if (modelOnAdClickedAndroidViewViewJavaLangObjectNull) {


                        if (adClickListener == null) {
                            adClickListener = new SearchStaysResultsListitemDraleVikBinding.AdClickListener();
                        }
                        // setValue returns the listener itself here, because the model was just
                        // checked to be non-null.
                        javaLangObjectNullModelAndroidViewViewOnClickListenerNull = adClickListener.setValue(model);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.hotelResultListItem.setOnClickListener(javaLangObjectNullModelAndroidViewViewOnClickListenerNull);
            // The model is handed down even when null, so the nested views are cleared along with
            // the click handler.
            this.narrowContentBinding.setModel(model);
        }
        // Runs the nested binding's pending work now that it holds the new model.
        executeBindingsOn(narrowContentBinding);
    }
    // Listener Stub Implementations
    public static class AdClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem value;
        public AdClickListener setValue(com.pelratra.android.elvavo.results.list.hotel.stays.item.SponsoredStayAdItem value) {
            this.value = value;
            // A null item returns null, so binding code that passes the result to
            // setOnClickListener clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored item; this is reached only after setValue
            // received a non-null item.
            this.value.onAdClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
