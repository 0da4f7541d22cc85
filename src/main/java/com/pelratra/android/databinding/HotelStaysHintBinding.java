/*
 * Binds a HiddenResultsBannerViewModel to a LinearLayout that holds a hint TextView, an icon and a
 * reset view. setModel and invalidateAll mark bits in dirtyFlags and request a rebind.
 * executeBindings then sets the hint text and gives the reset view a click listener that calls the
 * model's onItemClicked. The listener object is kept in modelOnClickListener and reused across
 * passes; only the model it points to is swapped.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HiddenResultsBannerViewModel;

public class HotelStaysHintBinding extends SearchStaysCheaperOptionsFilteredBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
    // The icon reaches slot 3 of the bindings array through this id mapping. Slot 0 is the root
    // and slots 1 and 2 are the hint and the reset view.
    viewsWithIds.put(AppResources.ViewIds.icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private ModelClickListener modelOnClickListener;

    // property setters

    @Override
    public void setModel(@Nullable HiddenResultsBannerViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 marks a model change and is ORed in, so a pending 0x2 is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Non-zero at the start, so hasPendingBindings reports work before any pass has run.
     */
    private long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public HotelStaysHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array to 4, one slot for each view listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private HotelStaysHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // initialize views
        this.hint.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.reset.setTag(null);
        // setting up root view
        setRootTag(root);
        // initialize invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind all. It satisfies the 0x3 mask used for every view update below.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 29:
                setModel((HiddenResultsBannerViewModel)variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with the superclass (count 0), so field changes are
        // never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field / variable declarations
        com.pelratra.android.elvavo.results.list.hotel.stays.item.HiddenResultsBannerViewModel model = this.mModel;
        ModelClickListener modelOnItemClickedAndroidViewViewOnClickListener = null;
        java.lang.CharSequence viewModelGetHintText = null;

        // Example: a null model leaves both locals null, so the hint text is cleared and the reset
        // view loses its listener. With a model, the shared listener is pointed at it and its hint
        // text is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // Getters
            if (model != null) {
                // read model::onItemClicked
                if (modelOnClickListener == null) {
                    // Created lazily on the first non-null model and then kept, so later rebinds
                    // reuse it instead of allocating a new one.
                    modelOnClickListener = new ModelClickListener();
                }
                modelOnItemClickedAndroidViewViewOnClickListener = modelOnClickListener;
                // setValue returns the listener itself, or null for a null model. The null case
                // cannot come up here because the model was checked above.
                modelOnItemClickedAndroidViewViewOnClickListener = modelOnItemClickedAndroidViewViewOnClickListener.setValue(model);
                // read model.hintText
                viewModelGetHintText = model.getHintText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, viewModelGetHintText);
            // Set even when null, which removes any listener left over from an earlier model.
            this.reset.setOnClickListener(modelOnItemClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ModelClickListener implements android.view.View.OnClickListener{
        private com.pelratra.android.elvavo.results.list.hotel.stays.item.HiddenResultsBannerViewModel value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener to
         * detach the listener.
         */
        public ModelClickListener setValue(com.pelratra.android.elvavo.results.list.hotel.stays.item.HiddenResultsBannerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on setValue having received a non-null model before this listener was
            // attached.
            this.value.onItemClicked(arg0); 
        }
    }
}
