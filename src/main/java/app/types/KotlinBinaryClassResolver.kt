/*
 * Resolves class data for a class id by finding its compiled Kotlin class and reading its metadata
 * through the deserialized descriptor resolver; an unknown id gives null.
 */
package app.types

import coroutine.ClassData
import coroutine.ClassResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import names.ClassId

class KotlinBinaryClassResolver(
  private val kotlinClassFinder: KotlinClassFinder,
  private val deserializedDescriptorResolver: DeserializedDescriptorResolver,
) : ClassResolver {
  override fun resolve(classId: ClassId): ClassData? {
    val kotlinJvmBinaryClass = kotlinClassFinder.findKotlinClassById(classId) ?: return null
    // The lookup by id is expected to return the class with that same id; this only checks it when
    // JVM assertions are enabled.
    assert(kotlinJvmBinaryClass.classId == classId)
    return deserializedDescriptorResolver.`readClassData$descriptors_jvm`(kotlinJvmBinaryClass)
  }
}
