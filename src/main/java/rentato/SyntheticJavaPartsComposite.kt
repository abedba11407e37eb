package rentato

import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider
import zw.d_2
import zw.q0_2

/** Delegates every call to each of the [inner] providers in order. */
class SyntheticJavaPartsComposite(
    private val inner: List<SyntheticJavaPartsProvider>
) : SyntheticJavaPartsProvider {
    /**
     * Lists are concatenated in provider order, and entries repeated across providers are kept.
     */
    override fun a(thisDescriptor: d_2): List<ux.c_2> = buildList {
        inner.forEach { addAll(it.a(thisDescriptor)) }
    }
    override fun c(thisDescriptor: d_2): List<ux.c_2> = buildList {
        inner.forEach { addAll(it.c(thisDescriptor)) }
    }
    /**
     * All providers append to the same result collection, so later providers see what earlier ones
     * added.
     */
    override fun e(thisDescriptor: d_2, result: MutableList<zw.c_2>) {
        inner.forEach { it.e(thisDescriptor, result) }
    }
    override fun b(
        thisDescriptor: d_2,
        name: ux.c_2,
        result: MutableCollection<q0_2>
    ) {
        inner.forEach { it.b(thisDescriptor, name, result) }
    }
    override fun d(
        thisDescriptor: d_2,
        name: ux.c_2,
        result: MutableCollection<q0_2>
    ) {
        inner.forEach { it.d(thisDescriptor, name, result) }
    }
}
