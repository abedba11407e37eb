package app.companion

import descriptor.ReflectClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import naming.ReflectClassId

// True when the descriptor passes the DescriptorUtils check and the parent of its id is one of the mapping's ids.
fun CompanionObjectMapping.isMappedCompanionObject(classDescriptor: ReflectClassDescriptor): Boolean {
    if (DescriptorUtils.isCompanionObject(classDescriptor)) {
        val ids: Set<ReflectClassId> = classIds
        if (DescriptorUtilsKt.getClassId(classDescriptor)?.parentId() in ids) {
            return true
        }
    }
    // A descriptor that fails the DescriptorUtils check is never reported as mapped, whatever its
    // id.
    return false
}
