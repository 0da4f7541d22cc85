package app.dispatch

/**
 * A command a screen sends to its [CommandDispatcher]; each screen's command types extend it.
 */
public interface BaseCommand
