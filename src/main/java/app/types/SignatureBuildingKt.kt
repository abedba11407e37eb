package app.types

import descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.b_2

/**
 * jvmDescriptor is passed through unchanged and combined with a value derived from the class.
 */
fun SignatureBuildingComponents.buildClassSignature(
  classDescriptor: ClassDescriptor,
  jvmDescriptor: String,
): String =
  k(b_2.f(classDescriptor), jvmDescriptor)
