/*
 * Gives typed access to the two buttons and two text views of the pricealert_listitem_deletesearch
 * layout and holds a bindable PriceAlertSwipeable model. Instances come from the static inflate or
 * bind methods, which hand that layout resource to ViewDataBinding helpers. The concrete subclass
 * that the helpers return fills the view fields and implements setModel.
 */
package com.pelratra.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PriceAlertDeleteSearchBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    protected com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable mModel;

    /**
     * Each located view is stored once in its final field, so callers can use the fields right
     * after inflate or bind.
     */
    protected PriceAlertDeleteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button cancelRemoval
            , Button confirmRemoval
            , TextView removalSubtitle
            , TextView removalTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cancelRemoval = cancelRemoval;
        this.confirmRemoval = confirmRemoval;
        this.removalSubtitle = removalSubtitle;
        this.removalTitle = removalTitle;
    }

    @NonNull
    public final Button cancelRemoval;
    @NonNull
    public final Button confirmRemoval;
    @NonNull
    public final TextView removalSubtitle;
    @NonNull
    public final TextView removalTitle;

    /**
     * Abstract: the subclass decides how the model reaches the buttons and texts.
     */
    public abstract void setModel(@Nullable com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable Model);

    @Nullable
    public com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertSwipeable getModel() {
        return mModel;
    }
    /**
     * Overloads without a binding component use DataBindingUtil's default one; the single-argument
     * form inflates with a null parent and attachToRoot false, so attaching the view is left to
     * the caller.
     */
    @NonNull
    public static PriceAlertDeleteSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceAlertDeleteSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PriceAlertDeleteSearchBinding)androidx.databinding.ViewDataBinding.<PriceAlertDeleteSearchBinding>inflateInternal(inflater, com.pelratra.android.R.layout.pricealert_listitem_deletesearch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PriceAlertDeleteSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceAlertDeleteSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PriceAlertDeleteSearchBinding)androidx.databinding.ViewDataBinding.<PriceAlertDeleteSearchBinding>inflateInternal(inflater, com.pelratra.android.R.layout.pricealert_listitem_deletesearch, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from pricealert_listitem_deletesearch instead of inflating a
     * new one; the cast fails if the view came from another layout.
     */
    @NonNull
    public static PriceAlertDeleteSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PriceAlertDeleteSearchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (PriceAlertDeleteSearchBinding)androidx.databinding.ViewDataBinding.<PriceAlertDeleteSearchBinding>bind(bindingComponent, view, com.pelratra.android.R.layout.pricealert_listitem_deletesearch);
    }
}
