/*
 * Sets out what a results map screen offers its host: the Bundle keys for its arguments, building
 * those arguments, reacting to a clear-filter request or a location filter selection, and fitting
 * itself to the visible screen area.
 */
package com.pelratra.android.elvavo.results.list.common;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;

import com.pelratra.android.AppResources;
import com.pelratra.android.smarty.model.SmartyResultBase;

public interface MapPresentation {
    String EXTRA_MAP_REQUEST = "MapPresentation.EXTRA_MAP_REQUEST";
    String EXTRA_SELECTED_HOTEL_ID = "MapPresentation.EXTRA_SELECTED_HOTEL_ID";
    String EXTRA_ACTIVITY_INFO = "MapPresentation.EXTRA_ACTIVITY_INFO";
    String EXTRA_CURRENT_REQUEST = "MapPresentation.EXTRA_CURRENT_REQUEST";
    String EXTRA_VISITED_HOTEL_IDS = "MapPresentation.EXTRA_VISITED_HOTEL_IDS";
    String EXTRA_SAVED_CAMERA_POSITION = "MapPresentation.EXTRA_SAVED_CAMERA_POSITION";

    Bundle generateArguments();

    void onClearFilterRequested();

    boolean hasOwnMapToggleButton();

    /**
     * Default button bar offset is a dimension resource read as whole pixels; implementations may
     * override it.
     */
    default Integer getButtonsTranslationPixels(Resources resources) {
        return resources.getDimensionPixelSize(AppResources.Dimen.hotel_map_button_bar_translation);
    }

    void updateVisibleRect(Rect fullVisibleRect, Rect searchResultsRect);

    void onLocationFilterSmartySelection(SmartyResultBase smartyLocation);
}
