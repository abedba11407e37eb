/*
 * Adds two lookups to KotlinClassFinder, by Java class or by class id, that turn a found entry
 * into a KotlinJvmBinaryClass, otherwise null.
 */
package app.types

import javamodel.JavaClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import names.ClassId

fun KotlinClassFinder.findKotlinClass(javaClass: JavaClass): KotlinJvmBinaryClass? =
  findKotlinClassOrContent(javaClass)?.toKotlinJvmBinaryClass()
fun KotlinClassFinder.findKotlinClassById(classId: ClassId): KotlinJvmBinaryClass? =
  findKotlinClassOrContent(classId)?.toKotlinJvmBinaryClass()
