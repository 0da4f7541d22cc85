/*
 * Reads protobuf extension fields from an extendable message, returning null when the field is
 * absent instead of throwing or returning a default.
 */
package metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionOrNull(
    extension: GeneratedExtension<M, T>
): T? = if (hasExtension(extension)) getExtension(extension) else null

/**
 * An index equal to or above the element count yields null.
 */
fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionElementOrNull(
    extension: GeneratedExtension<M, List<T>>,
    index: Int
): T? = if (index < getExtensionCount(extension)) getExtension(extension, index) else null
