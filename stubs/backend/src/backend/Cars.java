package backend;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): cars.
 */
final class Cars {

    private Cars() {
    }

    static void register() {
    }
}
