package backend;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): places.
 */
final class Places {

    private Places() {
    }

    static void register() {
    }
}
