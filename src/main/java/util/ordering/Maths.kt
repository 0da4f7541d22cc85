/*
 * Declares an empty open base class, extended by FloatComparator, with no members.
 */
package util.ordering

open class Maths
