/*
 * Declares a class with no members, fields or behavior.
 */
package placeholder

class EmptyModule
