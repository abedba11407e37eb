/*
 * Wraps a class declaration as a type holder, with its default type taken from that declaration.
 */
package descriptor.context

import descriptors.ClassDecl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class ClassWrapper(descriptor: ClassDecl, parent: ClassWrapper?) :
    TypeHolder, DescriptorHolder {
    final override val descriptor = descriptor
    private val root = parent ?: this
    private val classDescriptor: ClassDecl = descriptor

    override val defaultType: SimpleType get() = classDescriptor.defaultType

    /**
     * Equality ignores the parent, so two wrappers of one declaration compare equal, matching
     * hashCode.
     */
    override fun equals(other: Any?) = descriptor == (other as? ClassWrapper)?.descriptor
    override fun hashCode() = descriptor.hashCode()
    override fun toString() = "Class{$defaultType}"
}
