/*
 * Declares the typed view handles and the view-model slot for the
 * front_door_feature_announcement_item layout, and leaves setViewModel to a concrete subclass.
 * Every static bind and inflate factory passes that one layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result, so the caller gets the binding subclass registered for the
 * layout. The overloads that take no component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.featureannouncement.AnnouncementItem;

public abstract class FrontDoorFeatureAnnouncementItemBinding2 extends ViewDataBinding {
    public final TextView announcementButton;
    public final FitTextView announcementDescription;
    public final CardView announcementImage;
    public final FitTextView announcementTitle;
    /**
     * Read by getViewModel. Nothing in this class assigns it, so it stays null until an
     * implementation of setViewModel stores an item.
     */
    protected AnnouncementItem mViewModel;

    public abstract void setViewModel(AnnouncementItem announcementItem);

    @Deprecated
    public static FrontDoorFeatureAnnouncementItemBinding2 bind(View v, Object component) {
        return (FrontDoorFeatureAnnouncementItemBinding2) bind(component, v, R.layout.front_door_feature_announcement_item);
    }

    public static FrontDoorFeatureAnnouncementItemBinding2 bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorFeatureAnnouncementItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters and the caller must add the view itself.
        return (FrontDoorFeatureAnnouncementItemBinding2) inflateInternal(inflater, R.layout.front_door_feature_announcement_item, root, attachToRoot, component);
    }

    public static FrontDoorFeatureAnnouncementItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorFeatureAnnouncementItemBinding2 inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned root has no parent and gets no layout
        // parameters from a container; the caller sets both when adding it.
        return (FrontDoorFeatureAnnouncementItemBinding2) inflateInternal(inflater, R.layout.front_door_feature_announcement_item, null, false, component);
    }

    public static FrontDoorFeatureAnnouncementItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the view instances already located by the subclass and passes its observed-field count
     * to ViewDataBinding unchanged.
     */
    protected FrontDoorFeatureAnnouncementItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView announcementButton, FitTextView announcementDescription, CardView announcementImage, FitTextView announcementTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.announcementButton = announcementButton;
        this.announcementDescription = announcementDescription;
        this.announcementImage = announcementImage;
        this.announcementTitle = announcementTitle;
    }

    public AnnouncementItem getViewModel() {
        return this.mViewModel;
    }
}
