/*
 * Declares an empty generic class, marked with MarkerAnnotation, carrying only its type parameter.
 */
package di.viewmodel

import kotlin_unit.MarkerAnnotation

@MarkerAnnotation
class ScopedViewModel<T>
