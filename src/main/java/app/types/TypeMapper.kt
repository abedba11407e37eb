package app.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import zw.d_2

/**
 * Maps class descriptors and Kotlin types to objects of type T.
 */
internal interface TypeMapper<T : Any> {
    fun renderClassName(classDescriptor: d_2): String? = null
    fun convertDescriptor(classDescriptor: d_2): T

    fun commonSupertype(types: Collection<KotlinType>): KotlinType
    /**
     * Defaults to null, so an implementation only overrides this when it has a simpler form to
     * offer.
     */
    fun simplifyType(kotlinType: KotlinType): KotlinType? = null

    fun getInternalName(classDescriptor: d_2): String
    fun recordType(type: KotlinType, descriptor: d_2)
}
