// Stand-in for Sceneform's com.google.ar.sceneform.rendering.RenderableDefinition (com.google.ar.sceneform:core),
// which Maven Central does not serve. Only the members the app calls: vertices and submeshes of a model.
package com.google.ar.sceneform.rendering;

import java.util.ArrayList;
import java.util.List;

/**
 * Mesh description built through nested builders from vertices and submeshes, each submesh pairing
 * a material with triangle indices; the builders pass their lists through by reference, and this
 * stub keeps the data without drawing it.
 */
public class RenderableDefinition {
  private final List<Vertex> vertices;
  private final List<Submesh> submeshes;

  RenderableDefinition(List<Vertex> vertices, List<Submesh> submeshes) {
    this.vertices = vertices;
    this.submeshes = submeshes;
  }

  public List<Vertex> getVertices() {
    return vertices;
  }

  public List<Submesh> getSubmeshes() {
    return submeshes;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<Vertex> vertices = new ArrayList<>();
    private List<Submesh> submeshes = new ArrayList<>();

    public Builder setVertices(List<Vertex> vertices) {
      this.vertices = vertices;
      return this;
    }

    public Builder setSubmeshes(List<Submesh> submeshes) {
      this.submeshes = submeshes;
      return this;
    }

    public RenderableDefinition build() {
      return new RenderableDefinition(vertices, submeshes);
    }
  }

  public static class Submesh {
    private final String name;
    private final Material material;
    private final List<Integer> triangleIndices;

    Submesh(String name, Material material, List<Integer> triangleIndices) {
      this.name = name;
      this.material = material;
      this.triangleIndices = triangleIndices;
    }

    public String getName() {
      return name;
    }

    public Material getMaterial() {
      return material;
    }

    public List<Integer> getTriangleIndices() {
      return triangleIndices;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String name;
      private Material material;
      private List<Integer> triangleIndices = new ArrayList<>();

      public Builder setName(String name) {
        this.name = name;
        return this;
      }

      public Builder setMaterial(Material material) {
        this.material = material;
        return this;
      }

      public Builder setTriangleIndices(List<Integer> triangleIndices) {
        this.triangleIndices = triangleIndices;
        return this;
      }

      public Submesh build() {
        return new Submesh(name, material, triangleIndices);
      }
    }
  }
}
