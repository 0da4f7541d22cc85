// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Vertex (com.google.ar.sceneform:core), which Maven Central
// does not serve. Only the members the app calls: a mesh vertex's position, normal and texture coordinate.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

/**
 * Mesh vertex of position, normal and texture coordinate; the builder copies position and normal,
 * starts position at the origin, and passes the UvCoordinate through by reference.
 */
public class Vertex {
  private Vector3 position;
  private Vector3 normal;
  private UvCoordinate uvCoordinate;

  Vertex(Vector3 position, Vector3 normal, UvCoordinate uvCoordinate) {
    this.position = position;
    this.normal = normal;
    this.uvCoordinate = uvCoordinate;
  }

  public Vector3 getPosition() {
    return position;
  }

  public void setPosition(Vector3 position) {
    this.position = position;
  }

  public Vector3 getNormal() {
    return normal;
  }

  public void setNormal(Vector3 normal) {
    this.normal = normal;
  }

  public UvCoordinate getUvCoordinate() {
    return uvCoordinate;
  }

  public void setUvCoordinate(UvCoordinate uvCoordinate) {
    this.uvCoordinate = uvCoordinate;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Vector3 position = Vector3.zero();
    private Vector3 normal;
    private UvCoordinate uvCoordinate;

    public Builder setPosition(Vector3 position) {
      this.position = new Vector3(position);
      return this;
    }

    public Builder setNormal(Vector3 normal) {
      this.normal = normal == null ? null : new Vector3(normal);
      return this;
    }

    public Builder setUvCoordinate(UvCoordinate uvCoordinate) {
      this.uvCoordinate = uvCoordinate;
      return this;
    }

    public Vertex build() {
      return new Vertex(position, normal, uvCoordinate);
    }
  }

  public static final class UvCoordinate {
    public float x;
    public float y;

    public UvCoordinate(float x, float y) {
      this.x = x;
      this.y = y;
    }
  }
}
