/*
 * Source element for a package fragment that points to no source file and prints the fragment with
 * the keys of its parts.
 */
package app.types

import fragment.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile

class PackageSourceElement(
  private val packageFragment: PackageFragmentDescriptor
) : SourceElement {
  override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE
  /**
   * Lists the keys of the fragment's parts so a debug print shows which entries the fragment
   * holds.
   */
  override fun toString(): String = "$packageFragment: ${packageFragment.parts.keys}"
}
