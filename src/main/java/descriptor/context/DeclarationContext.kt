/*
 * Receiver context for any declaration, which it exposes publicly and names in its text form.
 */
package descriptor.context

import descriptors.Declaration
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DeclarationContext(val declarationDescriptor: Declaration, receiverType: KotlinType, typeHolder: TypeHolder) :
    ReceiverContext(receiverType, typeHolder) {
    override fun toString() = "Cxt { $declarationDescriptor }"
}
