/*
 * Merges several SyntheticJavaPartsProvider instances so callers can query them as one provider.
 * Calls that return lists concatenate each provider's results in list order and keep duplicates;
 * the other calls hand one shared result collection to every provider in turn.
 */
package rentato

import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/** Delegates every call to each of the [inner] providers in order. */
class SyntheticJavaPartsComposite(
    private val inner: List<SyntheticJavaPartsProvider>
) : SyntheticJavaPartsProvider {
    /**
     * An empty inner list gives an empty list; for example, providers returning [x] and [x, y]
     * give [x, x, y].
     */
    override fun a(thisDescriptor: ClassDescriptor): List<kotlin.reflect.jvm.internal.impl.name.Name> = buildList {
        inner.forEach { addAll(it.a(thisDescriptor)) }
    }
    override fun c(thisDescriptor: ClassDescriptor): List<kotlin.reflect.jvm.internal.impl.name.Name> = buildList {
        inner.forEach { addAll(it.c(thisDescriptor)) }
    }
    override fun e(thisDescriptor: ClassDescriptor, result: MutableList<kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor>) {
        inner.forEach { it.e(thisDescriptor, result) }
    }
    override fun b(
        thisDescriptor: ClassDescriptor,
        name: kotlin.reflect.jvm.internal.impl.name.Name,
        result: MutableCollection<SimpleFunctionDescriptor>
    ) {
        // Later providers see entries added by earlier ones, because result is the same collection
        // passed along.
        inner.forEach { it.b(thisDescriptor, name, result) }
    }
    override fun d(
        thisDescriptor: ClassDescriptor,
        name: kotlin.reflect.jvm.internal.impl.name.Name,
        result: MutableCollection<SimpleFunctionDescriptor>
    ) {
        inner.forEach { it.d(thisDescriptor, name, result) }
    }
}
