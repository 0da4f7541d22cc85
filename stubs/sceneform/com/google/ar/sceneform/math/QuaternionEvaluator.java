// Stand-in for Sceneform's com.google.ar.sceneform.math.QuaternionEvaluator (com.google.ar.sceneform:core), which
// Maven Central does not serve: the animator evaluator that interpolates between two rotations.
package com.google.ar.sceneform.math;

import android.animation.TypeEvaluator;

public class QuaternionEvaluator implements TypeEvaluator<Quaternion> {
  @Override
  public Quaternion evaluate(float fraction, Quaternion startValue, Quaternion endValue) {
    return Quaternion.slerp(startValue, endValue, fraction);
  }
}
