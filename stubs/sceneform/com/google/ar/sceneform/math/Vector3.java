// Stand-in for Sceneform's com.google.ar.sceneform.math.Vector3 (com.google.ar.sceneform:core), which Maven Central
// does not serve. Only the members the app calls; plain 3D vector arithmetic.
package com.google.ar.sceneform.math;

/**
 * Mutable 3D vector: only the set methods change it in place, while scaled, normalized and the
 * static helpers return new vectors; a zero-length vector normalizes to zero.
 */
public class Vector3 {
  public float x;
  public float y;
  public float z;

  public Vector3() {}

  public Vector3(float x, float y, float z) {
    set(x, y, z);
  }

  public Vector3(Vector3 v) {
    set(v);
  }

  public void set(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void set(Vector3 v) {
    set(v.x, v.y, v.z);
  }

  public float length() {
    return (float) Math.sqrt(x * x + y * y + z * z);
  }

  public Vector3 scaled(float a) {
    return new Vector3(x * a, y * a, z * a);
  }

  public Vector3 normalized() {
    float len = length();
    return len == 0f ? new Vector3() : scaled(1f / len);
  }

  public static Vector3 add(Vector3 lhs, Vector3 rhs) {
    return new Vector3(lhs.x + rhs.x, lhs.y + rhs.y, lhs.z + rhs.z);
  }

  public static Vector3 subtract(Vector3 lhs, Vector3 rhs) {
    return new Vector3(lhs.x - rhs.x, lhs.y - rhs.y, lhs.z - rhs.z);
  }

  public static float dot(Vector3 lhs, Vector3 rhs) {
    return lhs.x * rhs.x + lhs.y * rhs.y + lhs.z * rhs.z;
  }

  public static Vector3 cross(Vector3 lhs, Vector3 rhs) {
    return new Vector3(
        lhs.y * rhs.z - lhs.z * rhs.y, lhs.z * rhs.x - lhs.x * rhs.z, lhs.x * rhs.y - lhs.y * rhs.x);
  }

  public static Vector3 zero() {
    return new Vector3();
  }

  public static Vector3 one() {
    return new Vector3(1f, 1f, 1f);
  }

  public static Vector3 up() {
    return new Vector3(0f, 1f, 0f);
  }

  public static Vector3 right() {
    return new Vector3(1f, 0f, 0f);
  }

  /** Sceneform looks down -Z. */
  public static Vector3 forward() {
    return new Vector3(0f, 0f, -1f);
  }

  @Override
  public String toString() {
    return "[x=" + x + ", y=" + y + ", z=" + z + "]";
  }
}
