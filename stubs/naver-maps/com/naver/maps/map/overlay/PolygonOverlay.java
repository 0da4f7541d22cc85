// Stand-in for the Naver Maps SDK's PolygonOverlay (com.naver.maps:map-sdk, not on Maven Central): a
// polygon's points, fill colour, outline colour and width. Called members only.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOverlay extends Overlay {
    private List<LatLng> coords = new ArrayList<>();
    private int color;
    private int outlineColor;
    private int outlineWidth;

    public List<LatLng> getCoords() {
        return coords;
    }

    public void setCoords(List<LatLng> coords) {
        this.coords = new ArrayList<>(coords);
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

    public int getOutlineWidth() {
        return outlineWidth;
    }

    public void setOutlineWidth(int outlineWidth) {
        this.outlineWidth = outlineWidth;
    }
}
