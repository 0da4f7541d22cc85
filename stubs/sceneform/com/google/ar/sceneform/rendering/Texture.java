// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Texture (com.google.ar.sceneform:core), which Maven
// Central does not serve. No renderer runs on this machine: the texture keeps its source id and sampler only.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import java.util.concurrent.CompletableFuture;

/**
 * Texture whose builder keeps only a resource id and a sampler and ignores the context, so no
 * image is loaded and build completes at once, unlike Sceneform, which loads the resource
 * asynchronously.
 */
public class Texture {
  private final int sourceId;
  private final Sampler sampler;

  Texture(int sourceId, Sampler sampler) {
    this.sourceId = sourceId;
    this.sampler = sampler;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int sourceId;
    private Sampler sampler;

    public Builder setSource(Context context, int resourceId) {
      this.sourceId = resourceId;
      return this;
    }

    public Builder setSampler(Sampler sampler) {
      this.sampler = sampler;
      return this;
    }

    public CompletableFuture<Texture> build() {
      return CompletableFuture.completedFuture(new Texture(sourceId, sampler));
    }
  }

  public static class Sampler {
    public enum MinFilter { NEAREST, LINEAR }

    public enum MagFilter { NEAREST, LINEAR }

    public enum WrapMode { CLAMP_TO_EDGE, REPEAT, MIRRORED_REPEAT }

    private final MinFilter minFilter;
    private final MagFilter magFilter;
    private final WrapMode wrapMode;

    Sampler(MinFilter minFilter, MagFilter magFilter, WrapMode wrapMode) {
      this.minFilter = minFilter;
      this.magFilter = magFilter;
      this.wrapMode = wrapMode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private MinFilter minFilter = MinFilter.LINEAR;
      private MagFilter magFilter = MagFilter.LINEAR;
      private WrapMode wrapMode = WrapMode.CLAMP_TO_EDGE;

      public Builder setMinFilter(MinFilter minFilter) {
        this.minFilter = minFilter;
        return this;
      }

      public Builder setMagFilter(MagFilter magFilter) {
        this.magFilter = magFilter;
        return this;
      }

      public Builder setWrapMode(WrapMode wrapMode) {
        this.wrapMode = wrapMode;
        return this;
      }

      public Sampler build() {
        return new Sampler(minFilter, magFilter, wrapMode);
      }
    }
  }
}
