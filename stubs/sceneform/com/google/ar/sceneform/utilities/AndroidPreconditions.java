// Stand-in for Sceneform's com.google.ar.sceneform.utilities.AndroidPreconditions (com.google.ar.sceneform:core),
// which Maven Central does not serve. Only the member the app calls: Sceneform needs Android 7.0 (API 24).
package com.google.ar.sceneform.utilities;

import android.os.Build;

public class AndroidPreconditions {
  public static void checkMinAndroidApiLevel() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      throw new IllegalStateException("Sceneform requires Android N or later");
    }
  }
}
