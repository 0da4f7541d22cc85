// Stand-in for the Naver Maps SDK's OnMapReadyCallback (com.naver.maps:map-sdk, not on Maven Central).
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
