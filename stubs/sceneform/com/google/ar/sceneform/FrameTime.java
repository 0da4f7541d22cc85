// Stand-in for Sceneform's com.google.ar.sceneform.FrameTime (com.google.ar.sceneform:core), which Maven Central does
// not serve: the time of one scene update.
package com.google.ar.sceneform;

public class FrameTime {
  private long lastNanoTime;
  private long deltaNanoseconds;

  public float getDeltaSeconds() {
    return deltaNanoseconds / 1_000_000_000f;
  }

  public long getStartNanoTime() {
    return lastNanoTime;
  }
}
