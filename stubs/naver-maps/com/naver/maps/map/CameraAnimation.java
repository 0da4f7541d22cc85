// Stand-in for the Naver Maps SDK's CameraAnimation (com.naver.maps:map-sdk, not on Maven Central).
package com.naver.maps.map;

public enum CameraAnimation { None, Linear, Easing, Fly }
