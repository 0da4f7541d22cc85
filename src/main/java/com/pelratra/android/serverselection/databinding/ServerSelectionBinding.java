/*
 * Binds the server selection screen to a ServerSelectionViewModel, whose state is mostly LiveData.
 * Each LiveData is registered under a local id from 0 to 8, so a new value reaches onFieldChange
 * and sets bit 1 << id in mDirtyFlags; bit 0x200 marks a new model and bit 0x400 a full
 * invalidate. executeBindings takes the bits and rereads and re-registers only the LiveData whose
 * own bit, model bit or full bit is set, then pushes the values to views through binding adapters.
 * The two included layouts, customServerForm and lookupField, are nested bindings that this class
 * invalidates, checks, gives the lifecycle owner and executes on every pass. Registration happens
 * only inside executeBindings, so a model's LiveData is observed only after the rebind that
 * follows setModel.
 */
package com.pelratra.android.serverselection.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.pelratra.android.BR;

public class ServerSelectionBinding extends FragmentServerSelectionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 3 includes custom_server_layout, bound at slot 8, and slot 4 includes
        // the form field layout, bound at slot 7, which is how mapBindings builds the two nested
        // bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"custom_server_layout"}, new int[]{8}, new int[]{com.pelratra.android.serverselection.R.layout.custom_server_layout});
        sIncludes.setIncludes(4, new String[]{"kayak_form_field"}, new int[]{7}, new int[]{com.pelratra.android.serverselection.R.layout.kayak_form_field});
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with every bit set, so the binding reports pending work until invalidateAll
     * narrows the flags to 0x400.
     */
    private long mDirtyFlags = -1L;

    public ServerSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServerSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 matches ids 0 to 8, which are used by
        // updateLiveDataRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[3]
            , (com.pelratra.android.serverselection.databinding.CustomServerLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelratra.android.common.ui.widget.KayakHorizontalScroll) bindings[1]
            , (com.pelratra.android.appbase.views.LoadingLayout) bindings[6]
            , (com.pelratra.android.appbase.databinding.FormFieldBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.contentFrameLayout.setTag(null);
        // setContainedBinding links each nested binding to this one, so the nested binding's
        // rebind requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.customServerForm);
        this.environmentOptions.setTag(null);
        this.environments.setTag(null);
        this.loading.setTag(null);
        setContainedBinding(this.lookupField);
        this.options.setTag(null);
        this.r9Toolbar.setTag(null);
        this.serverConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full bit 0x400, which every read mask in executeBindings contains,
                // so every LiveData is reread and re-registered; the nested bindings keep separate
                // flags and so are invalidated explicitly.
                mDirtyFlags = 0x400L;
        }
        lookupField.invalidateAll();
        customServerForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because executeBindings
        // also executes them.
        if (lookupField.hasPendingBindings()) {
            return true;
        }
        if (customServerForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.serverselection.ui.ServerSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.serverselection.ui.ServerSelectionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Like 0x400, 0x200 appears in every read mask, so the next pass reads each LiveData
            // of the new model and replaces the registrations held for the old one.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, or the slot for a nested
        // binding (1 and 3). Each handler sets bit 1 << id, for example id 5, itemsVisible, sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnvironmentItems((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 1 :
                return onChangeCustomServerForm((com.pelratra.android.serverselection.databinding.CustomServerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeModelEnvironmentsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLookupField((com.pelratra.android.appbase.databinding.FormFieldBinding) object, fieldId);
            case 4 :
                return onChangeModelLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelItemsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelItems((androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>>) object, fieldId);
            case 7 :
                return onChangeModelCustomVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelEnvironmentsLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeModelEnvironmentItems(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelEnvironmentItems, int fieldId) {
        // LiveData changes arrive with BR._all, so any new value sets the bit; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomServerForm(com.pelratra.android.serverselection.databinding.CustomServerLayoutBinding CustomServerForm, int fieldId) {
        // No read mask in executeBindings tests 0x2 or 0x8, so these two nested bits only cause a
        // pass that skips the model reads and runs the nested bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnvironmentsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEnvironmentsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLookupField(com.pelratra.android.appbase.databinding.FormFieldBinding LookupField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelItemsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCustomVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelCustomVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnvironmentsLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEnvironmentsLoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings need the owner as well, because LiveData registrations observe
        // values only once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        lookupField.setLifecycleOwner(lifecycleOwner);
        customServerForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a LiveData change that arrives
            // during this pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.pelratra.android.serverselection.ui.ServerSelectionViewModel model = mModel;
        com.pelratra.android.common.uicomponents.EditTextField modelLookupField = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEnvironmentsVisible = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelEnvironmentItems = null;
        java.lang.Boolean modelEnvironmentsVisibleGetValue = null;
        java.lang.Boolean modelIsLoadingVisibleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelCustomVisible = null;
        boolean modelEnvironmentsLoadingVisibleGetValueJavaLangObjectNullBoolean0x800Boolean0x0 = false;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelEnvironmentItemsGetValueJavaUtilListAdapterItemModelEnvironmentItems = null;
        java.lang.Boolean modelEnvironmentsLoadingVisibleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEnvironmentsLoadingVisible = null;
        java.lang.Boolean modelItemsVisibleGetValue = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem> modelItemsGetValue = null;
        java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration3> modelGetOptionsDecorationsContext = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsLoadingVisible = null;
        boolean modelIsLoadingVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem>> modelItems = null;
        java.lang.Boolean modelCustomVisibleJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelItemsVisible = null;

        // 0x7f5 is the union of every read mask below, so a pass caused only by 0x2 or 0x8 skips
        // all model reads.
        if ((dirtyFlags & 0x7f5L) != 0) {


                // Each mask is the LiveData's own bit plus 0x600 (model and full bits); here 0x601
                // means environmentItems changed, the model changed or everything was invalidated.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (model != null) {
                            // read model.environmentItems
                            modelEnvironmentItems = model.getEnvironmentItems();
                        }
                        // Runs even when the model is null: registering null removes any observer
                        // left from an earlier model under id 0.
                        updateLiveDataRegistration(0, modelEnvironmentItems);


                        if (modelEnvironmentItems != null) {
                            // read model.environmentItems.getValue()
                            modelEnvironmentItemsGetValueJavaUtilListAdapterItemModelEnvironmentItems = modelEnvironmentItems.getValue();
                        }
                }
                // The decorations and the lookup field model have no LiveData of their own, so
                // they are read only on the model or full bit; a later change to them is not seen
                // until setModel or invalidateAll runs again.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (model != null) {
                            // read model.getOptionsDecorations(getRoot().getContext())
                            modelGetOptionsDecorationsContext = model.getOptionsDecorations(getRoot().getContext());
                            // read model.lookupFieldModel
                            modelLookupField = model.getLookupFieldModel();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        if (model != null) {
                            // read model.environmentsVisible
                            modelEnvironmentsVisible = model.getEnvironmentsVisible();
                        }
                        updateLiveDataRegistration(2, modelEnvironmentsVisible);


                        if (modelEnvironmentsVisible != null) {
                            // read model.environmentsVisible.getValue()
                            modelEnvironmentsVisibleGetValue = modelEnvironmentsVisible.getValue();
                        }
                }
                // 0x710 also includes environmentsLoadingVisible's bit 0x100, because the loading
                // view's visibility combines that value with loadingVisible.
                if ((dirtyFlags & 0x710L) != 0) {
                        if (model != null) {
                            // read model.loadingVisible
                            modelIsLoadingVisible = model.getLoadingVisible();
                        }
                        updateLiveDataRegistration(4, modelIsLoadingVisible);


                        if (modelIsLoadingVisible != null) {
                            // read model.loadingVisible.getValue()
                            modelIsLoadingVisibleJavaLangObjectNull = modelIsLoadingVisible.getValue();
                        }
                    // safeUnbox turns a null Boolean, meaning no value yet or no model, into
                    // false.
                    modelIsLoadingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingVisibleJavaLangObjectNull);
                // Records which side of the or-expression is needed: 0x1000 when loadingVisible is
                // true, 0x800 when it is false. For example, dirty 0x100 with loadingVisible true
                // sets 0x1000, and the environmentsLoadingVisible read is skipped.
                if((dirtyFlags & 0x710L) != 0) {
                    if(modelIsLoadingVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        if (model != null) {
                            // read model.itemsVisible
                            modelItemsVisible = model.getItemsVisible();
                        }
                        updateLiveDataRegistration(5, modelItemsVisible);


                        if (modelItemsVisible != null) {
                            // read model.itemsVisible.getValue()
                            modelItemsVisibleGetValue = modelItemsVisible.getValue();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        if (model != null) {
                            // read model.items
                            modelItems = model.getItems();
                        }
                        updateLiveDataRegistration(6, modelItems);


                        if (modelItems != null) {
                            // read model.items.getValue()
                            modelItemsGetValue = modelItems.getValue();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        if (model != null) {
                            // read model.customVisible
                            modelCustomVisible = model.getCustomVisible();
                        }
                        updateLiveDataRegistration(7, modelCustomVisible);


                        if (modelCustomVisible != null) {
                            // read model.customVisible.getValue()
                            modelCustomVisibleJavaLangObjectNull = modelCustomVisible.getValue();
                        }
                }
        }
        // Reached only through the derived 0x800 bit, so environmentsLoadingVisible is read and
        // registered under id 8 only after loadingVisible has been read as false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (model != null) {
                    // read model.environmentsLoadingVisible
                    modelEnvironmentsLoadingVisible = model.getEnvironmentsLoadingVisible();
                }
                updateLiveDataRegistration(8, modelEnvironmentsLoadingVisible);


                if (modelEnvironmentsLoadingVisible != null) {
                    // read model.environmentsLoadingVisible.getValue()
                    modelEnvironmentsLoadingVisibleJavaLangObjectNull = modelEnvironmentsLoadingVisible.getValue();
                }
            modelEnvironmentsLoadingVisibleGetValueJavaLangObjectNullBoolean0x800Boolean0x0 = androidx.databinding.ViewDataBinding.safeUnbox(modelEnvironmentsLoadingVisibleJavaLangObjectNull);
        }
        boolean booleanOrValue = false;
        // The loading view shows when either value is true. When loadingVisible is true, the
        // second local keeps its false default and the ternary never reads it.
        if((dirtyFlags & 0x710L) != 0) {
            booleanOrValue = modelIsLoadingVisibleGetValue ? true : modelEnvironmentsLoadingVisibleGetValueJavaLangObjectNullBoolean0x800Boolean0x0;
        }

        if ((dirtyFlags & 0x680L) != 0) {
            // The nullable Boolean is passed as is, so how an unset value is shown is left to
            // setViewVisible; the same holds for environmentsVisible below.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.customServerForm.getRoot(), modelCustomVisibleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The custom form receives the whole view model rather than a part of it. Like the
            // lookup field model, it takes effect when the nested binding is executed at the end
            // of this pass.
            this.customServerForm.setModel(model);
            this.lookupField.setModel(modelLookupField);
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewDecorations(this.options, modelGetOptionsDecorationsContext);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The environment options are rebuilt from the current list value whenever
            // environmentItems emits, or whenever the model or full bit is set.
            app.ui.binding.AdapterItemBinder.bindAdapterItems(this.environmentOptions, modelEnvironmentItemsGetValueJavaUtilListAdapterItemModelEnvironmentItems);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.environments, modelEnvironmentsVisibleGetValue);
        }
        if ((dirtyFlags & 0x710L) != 0) {
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.loading, booleanOrValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // One itemsVisible value drives both the lookup field and the options list, so the two
            // always show and hide together.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.lookupField.getRoot(), modelItemsVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.options, modelItemsVisibleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.options, modelItemsGetValue, null, null, null);
        }
            // The nested bindings run on every pass and after the models above are set, so a new
            // model reaches their views in the same pass.
            executeBindingsOn(lookupField);
            executeBindingsOn(customServerForm);
    }

    /* flag mapping
        flag 0 (0x1L): model.environmentItems
        flag 1 (0x2L): customServerForm
        flag 2 (0x4L): model.environmentsVisible
        flag 3 (0x8L): lookupField
        flag 4 (0x10L): model.loadingVisible
        flag 5 (0x20L): model.itemsVisible
        flag 6 (0x40L): model.items
        flag 7 (0x80L): model.customVisible
        flag 8 (0x100L): model.environmentsLoadingVisible
        flag 9 (0x200L): model
        flag 10 (0x400L): null
        flag 11 (0x800L): model.loadingVisible is false
        flag 12 (0x1000L): model.loadingVisible is true
    flag mapping end*/
}
