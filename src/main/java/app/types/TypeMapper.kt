/*
 * Declares how class descriptors become values of T and how Kotlin types are combined, simplified,
 * named and recorded. renderClassName and simplifyType default to null; the other four members
 * must be implemented.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Maps class descriptors and Kotlin types to objects of type T.
 */
internal interface TypeMapper<T : Any> {
    fun renderClassName(classDescriptor: ClassDescriptor): String? = null
    fun convertDescriptor(classDescriptor: ClassDescriptor): T

    fun commonSupertype(types: Collection<KotlinType>): KotlinType
    fun simplifyType(kotlinType: KotlinType): KotlinType? = null

    fun getInternalName(classDescriptor: ClassDescriptor): String
    fun recordType(type: KotlinType, descriptor: ClassDescriptor)
}
