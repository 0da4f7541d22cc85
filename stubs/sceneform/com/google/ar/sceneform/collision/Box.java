// Stand-in for Sceneform's com.google.ar.sceneform.collision.Box (com.google.ar.sceneform:core), which Maven Central
// does not serve. Only the members the app calls: an oriented box's size, centre and rotation.
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

public class Box extends CollisionShape {
  private Vector3 size = Vector3.one();
  private Vector3 center = Vector3.zero();
  private Quaternion rotation = new Quaternion();

  public Box() {}

  public Vector3 getSize() {
    return new Vector3(size);
  }

  public void setSize(Vector3 size) {
    this.size = new Vector3(size);
  }

  public Vector3 getCenter() {
    return new Vector3(center);
  }

  public void setCenter(Vector3 center) {
    this.center = new Vector3(center);
  }

  public Quaternion getRotation() {
    return new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
  }

  public void setRotation(Quaternion rotation) {
    this.rotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
  }
}
