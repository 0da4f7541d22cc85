// Stand-in for the Naver Maps SDK's Overlay (com.naver.maps:map-sdk, not on Maven Central): something
// shown on a map until its map is set to null.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    private NaverMap map;

    public NaverMap getMap() {
        return map;
    }

    public void setMap(NaverMap map) {
        this.map = map;
    }
}
