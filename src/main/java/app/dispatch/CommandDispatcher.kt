/*
 * Because this is a fun interface, a lambda can serve as a dispatcher. Because T is contravariant,
 * a BaseCommand dispatcher also accepts every subtype.
 */
package app.dispatch

public fun interface CommandDispatcher<in T : BaseCommand> {
    public fun dispatch(command: T)
}
