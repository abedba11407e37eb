/*
 * Builds a JVM member signature by joining a class's internal name with a method or field
 * descriptor.
 */
package app.types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl

/**
 * The internal name comes from computeInternalName with the default type-mapping configuration, so
 * any custom type mapping is not applied here.
 */
fun SignatureBuildingComponents.buildClassSignature(
  classDescriptor: ClassDescriptor,
  jvmDescriptor: String,
): String =
  signature(DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE), jvmDescriptor)
