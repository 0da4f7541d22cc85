// Stand-in for the Naver Maps SDK's NaverMap (com.naver.maps:map-sdk, not on Maven Central): the map
// that overlays are put on. Only the SDK (here MapFragment) makes one. It keeps its camera, padding,
// map type, layer groups and settings, moves the camera at once and tells its listeners; it draws nothing.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NaverMap {

    /** The SDK's default camera: Seoul City Hall at zoom 14. */
    public static final CameraPosition DEFAULT_CAMERA_POSITION =
            new CameraPosition(new LatLng(37.5666102, 126.9783881), 14, 0, 0);

    public static final int REASON_DEVELOPER = 0;

    public enum MapType { Basic, Navi, Satellite, Hybrid, Terrain, None }

    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(PointF point, LatLng coord);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final Set<String> disabledLayerGroups = new HashSet<>();
    private final int[] contentPadding = new int[4];
    private CameraPosition cameraPosition = DEFAULT_CAMERA_POSITION;
    private MapType mapType = MapType.Basic;
    private boolean indoorEnabled;
    private boolean nightModeEnabled;
    private OnMapClickListener onMapClickListener;

    NaverMap() {
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Left, top, right and bottom padding in pixels. */
    public int[] getContentPadding() {
        return contentPadding.clone();
    }

    /** The area shown; without a view on screen, the camera target alone. */
    public LatLngBounds getCoveringBounds() {
        return new LatLngBounds(cameraPosition.target, cameraPosition.target);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    /** Moves the camera at once (an animation ends where it would), then reports the change and the idle camera. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.resolve(cameraPosition);
        for (OnCameraChangeListener listener : new ArrayList<>(cameraChangeListeners)) {
            listener.onCameraChange(REASON_DEVELOPER, update.isAnimated());
        }
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        contentPadding[0] = left;
        contentPadding[1] = top;
        contentPadding[2] = right;
        contentPadding[3] = bottom;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setLayerGroupEnabled(String group, boolean enabled) {
        if (enabled) {
            disabledLayerGroups.remove(group);
        } else {
            disabledLayerGroups.add(group);
        }
    }

    public void setMapType(MapType mapType) {
        this.mapType = mapType;
    }

    public void setNightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }
}
