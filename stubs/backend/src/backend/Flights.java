package backend;

/**
 * Part of the travel back end's stand-in (see EnvironmentServer): flights.
 */
final class Flights {

    private Flights() {
    }

    static void register() {
    }
}
