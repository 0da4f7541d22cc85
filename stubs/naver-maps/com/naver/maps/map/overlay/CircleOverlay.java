// Stand-in for the Naver Maps SDK's CircleOverlay (com.naver.maps:map-sdk, not on Maven Central): a
// circle's centre, radius in metres, fill and outline colours. Called members only.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

public final class CircleOverlay extends Overlay {
    private LatLng center;
    private double radius;
    private int color;
    private int outlineColor;

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getOutlineColor() {
        return outlineColor;
    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }
}
