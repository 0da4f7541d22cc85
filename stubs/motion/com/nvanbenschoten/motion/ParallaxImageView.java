// Stand-in for the Motion library's ParallaxImageView (com.nvanbenschoten.motion, not served on Maven Central).
// Only what the app uses: an ImageView that keeps its tilt and parallax settings; the image is shown
// without the sensor-driven parallax shift.
package com.nvanbenschoten.motion;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ParallaxImageView extends ImageView {

    private float tiltSensitivity = 1.0f;
    private float parallaxIntensity = 1.2f;
    private boolean scaledIntensities = false;
    private boolean sensorRegistered = false;

    public ParallaxImageView(Context context) {
        super(context);
    }

    public ParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void registerSensorManager() {
        sensorRegistered = true;
    }

    public void unregisterSensorManager() {
        sensorRegistered = false;
    }

    public void setTiltSensitivity(float sensitivity) {
        tiltSensitivity = sensitivity;
    }

    public void setParallaxIntensity(float intensity) {
        parallaxIntensity = intensity;
    }

    public void setScaledIntensities(boolean scaledIntensities) {
        this.scaledIntensities = scaledIntensities;
    }
}
