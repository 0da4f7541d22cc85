// Stand-in for Sceneform's com.google.ar.sceneform.math.Quaternion (com.google.ar.sceneform:core), which Maven Central
// does not serve. Only the members the app calls; plain unit-quaternion rotation maths (angles in degrees).
package com.google.ar.sceneform.math;

/**
 * Unit-quaternion rotation maths with angles in degrees, where each method returns a new
 * Quaternion and leaves its inputs unchanged; lookRotation builds an orthonormal basis from
 * forward and up by cross products and turns that matrix into a quaternion, and normalized falls
 * back to the identity for zero length.
 */
public class Quaternion {
  public float x;
  public float y;
  public float z;
  public float w = 1f;

  public Quaternion() {}

  public Quaternion(float x, float y, float z, float w) {
    this.x = x;
    this.y = y;
    this.z = z;
    this.w = w;
  }

  public Quaternion normalized() {
    float len = (float) Math.sqrt(x * x + y * y + z * z + w * w);
    return len == 0f ? new Quaternion() : new Quaternion(x / len, y / len, z / len, w / len);
  }

  public static Quaternion multiply(Quaternion a, Quaternion b) {
    return new Quaternion(
        a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y,
        a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x,
        a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w,
        a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z);
  }

  public static Quaternion axisAngle(Vector3 axis, float degrees) {
    Vector3 n = axis.normalized();
    double half = Math.toRadians(degrees) / 2.0;
    float s = (float) Math.sin(half);
    return new Quaternion(n.x * s, n.y * s, n.z * s, (float) Math.cos(half));
  }

  public static Vector3 rotateVector(Quaternion q, Vector3 v) {
    Quaternion p = new Quaternion(v.x, v.y, v.z, 0f);
    Quaternion conj = new Quaternion(-q.x, -q.y, -q.z, q.w);
    Quaternion r = multiply(multiply(q, p), conj);
    return new Vector3(r.x, r.y, r.z);
  }

  /** The rotation that turns -Z (forward) to forwardInWorld, keeping desiredUpInWorld up. */
  public static Quaternion lookRotation(Vector3 forwardInWorld, Vector3 desiredUpInWorld) {
    Vector3 back = forwardInWorld.scaled(-1f).normalized();
    Vector3 right = Vector3.cross(desiredUpInWorld, back).normalized();
    Vector3 up = Vector3.cross(back, right).normalized();
    // Rotation matrix columns right, up, back, to a quaternion.
    float m00 = right.x, m01 = up.x, m02 = back.x;
    float m10 = right.y, m11 = up.y, m12 = back.y;
    float m20 = right.z, m21 = up.z, m22 = back.z;
    float trace = m00 + m11 + m22;
    Quaternion q;
    if (trace > 0f) {
      float s = (float) Math.sqrt(trace + 1f) * 2f;
      q = new Quaternion((m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s, 0.25f * s);
    } else if (m00 > m11 && m00 > m22) {
      float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
      q = new Quaternion(0.25f * s, (m01 + m10) / s, (m02 + m20) / s, (m21 - m12) / s);
    } else if (m11 > m22) {
      float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
      q = new Quaternion((m01 + m10) / s, 0.25f * s, (m12 + m21) / s, (m02 - m20) / s);
    } else {
      float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
      q = new Quaternion((m02 + m20) / s, (m12 + m21) / s, 0.25f * s, (m10 - m01) / s);
    }
    return q.normalized();
  }

  /** Normalized linear interpolation, taking the shorter way round. */
  public static Quaternion slerp(Quaternion start, Quaternion end, float t) {
    float dot = start.x * end.x + start.y * end.y + start.z * end.z + start.w * end.w;
    float sign = dot < 0f ? -1f : 1f;
    return new Quaternion(
            MathHelper.lerp(start.x, sign * end.x, t),
            MathHelper.lerp(start.y, sign * end.y, t),
            MathHelper.lerp(start.z, sign * end.z, t),
            MathHelper.lerp(start.w, sign * end.w, t))
        .normalized();
  }
}
