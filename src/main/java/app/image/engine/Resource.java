package app.image.engine;

/**
 * A decoded resource of type Z.
 */
public interface Resource<Z> {
}
