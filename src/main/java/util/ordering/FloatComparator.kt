/*
 * Declares an empty class that extends Maths and adds no members.
 */
package util.ordering

class FloatComparator : Maths()
