// Stand-in for the Naver Maps SDK's UiSettings (com.naver.maps:map-sdk, not on Maven Central): which
// controls and gestures a map offers. Called members only; the values are kept.
package com.naver.maps.map;

public final class UiSettings {
    /**
     * Unlike the SDK's UiSettings, there are no is...Enabled getters and nothing reads these
     * flags, so no control or gesture changes.
     */
    private boolean compassEnabled = true;
    private boolean indoorLevelPickerEnabled;
    private boolean locationButtonEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean stopGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean zoomControlEnabled = true;
    private boolean zoomGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPickerEnabled = enabled;
    }

    public void setLocationButtonEnabled(boolean enabled) {
        locationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setStopGesturesEnabled(boolean enabled) {
        stopGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
