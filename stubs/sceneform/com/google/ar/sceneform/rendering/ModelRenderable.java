// Stand-in for Sceneform's com.google.ar.sceneform.rendering.ModelRenderable (com.google.ar.sceneform:core), which
// Maven Central does not serve. No renderer runs on this machine: the model keeps its definition, draws nothing.
package com.google.ar.sceneform.rendering;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
  private final RenderableDefinition definition;

  ModelRenderable(RenderableDefinition definition) {
    this.definition = definition;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RenderableDefinition definition;

    public Builder setSource(RenderableDefinition definition) {
      this.definition = definition;
      return this;
    }

    public CompletableFuture<ModelRenderable> build() {
      return CompletableFuture.completedFuture(new ModelRenderable(definition));
    }
  }
}
