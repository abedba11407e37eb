/*
 * Receiver context tied to a class declaration, which it keeps privately and uses only in its text
 * form.
 */
package descriptor.context

import descriptors.ClassDecl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassContext(private val classDescriptor: ClassDecl, receiverType: KotlinType, typeHolder: TypeHolder) :
    ReceiverContext(receiverType, typeHolder) {

    override fun toString() = "${type}: Ctx { $classDescriptor }"

}
