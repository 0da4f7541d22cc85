// Stand-in for the Naver Maps SDK's NaverMap (com.naver.maps:map-sdk, not on Maven Central): the map
// that overlays are put on. Only the SDK makes one.
package com.naver.maps.map;

public final class NaverMap {
    private NaverMap() {
    }
}
