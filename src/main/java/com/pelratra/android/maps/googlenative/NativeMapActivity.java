/*
 * Hosts a map fragment from a map adapter, lets the screen add its content, then centres the
 * camera on coordinates read from the launching intent. A subclass supplies the title and uses
 * isUseNaver to choose between the Naver adapter and the default one. onCreate resolves the
 * adapter, attaches its fragment and waits for the map in getMap. addContentToMap runs first
 * inside that callback, so the camera moves only after the markers exist.
 */
package com.pelratra.android.maps.googlenative;

import android.os.Bundle;

import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.map.MapAdapter;
import com.pelratra.android.core.map.MarkerOptions2;
import com.pelratra.android.core.map.impl.NaverMapAdapter;
import com.pelratra.android.databinding.SearchResultDetailsMapBinding;

import kotlin.Unit;

/**
 * Full-screen native map of one search result: the map (Naver or Google) is centred on the
 * result's coordinates at zoomLevel, with the content each screen adds.
 */
public abstract class NativeMapActivity extends BaseActivity {

    /**
     * Intent extra keys: the starter must put a LatLng parcelable and a String address under them.
     */
    private static final String EXTRA_COORDINATES = "SearchResultDetailsMapActivity.EXTRA_COORDINATES";
    private static final String EXTRA_ADDRESS = "SearchResultDetailsMapActivity.EXTRA_ADDRESS";

    protected int zoomLevel = 14;

    /**
     * Assigned in onCreate; addPin reads this field rather than its argument, so it works only
     * after onCreate.
     */
    private MapAdapter mapAdapter;

    protected abstract String getToolbarTitle();

    protected abstract String getExplanationString();

    protected abstract boolean isUseNaver();

    /**
     * A pin at the result's coordinates unless the screen adds other content.
     */
    protected void addContentToMap(MapAdapter mapAdapter) {
        addPin();
    }

    protected void addPin() {
        MarkerOptions2 markerOptions = mapAdapter.createMarkerOptions();
        markerOptions.setPosition(getCoordinates());
        markerOptions.setTitle(getIntent().getStringExtra(EXTRA_ADDRESS));
        mapAdapter.addMarker(markerOptions);
    }

    private LatLng getCoordinates() {
        return getIntent().getParcelableExtra(EXTRA_COORDINATES);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchResultDetailsMapBinding binding = SearchResultDetailsMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getToolbarTitle());

        mapAdapter = isUseNaver()
                ? org.koin.java.KoinJavaComponent.get(NaverMapAdapter.class)
                : org.koin.java.KoinJavaComponent.get(MapAdapter.class);
        // commitNow attaches the fragment at once, before getMap asks the adapter for its map.
        getSupportFragmentManager().beginTransaction().replace(binding.map.getId(), mapAdapter.getFragment()).commitNow();
        mapAdapter.getMap(map -> {
            addContentToMap(map);
            map.moveCamera(map.getCameraUpdateFactory().newLatLngZoom(getCoordinates(), zoomLevel));
            return Unit.INSTANCE;
        });
    }
}
