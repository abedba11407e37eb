package rentato

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import nx.d0_2
import nx.g_2
import zw.d_2

class JavaClassResolver(
    val packageFragmentProvider: jx.e_2,
    private val javaResolverCache: JavaResolverCache,
) {

    fun resolveClass(javaClass: g_2): d_2? {
        val fqName = javaClass.f()
        // Source classes are taken from the resolver cache
        if (fqName != null && javaClass.P() == d0_2.SOURCE) {
            // This returns the cache lookup even when it is null, without falling back to the
            // outer-class or package lookup.
            return javaResolverCache.c(fqName)
        }

        // Nested classes are looked up in the scope of their resolved outer class
        val outerClass = javaClass.m()
        if (outerClass != null) {
            val outerClassLookupResult = resolveClass(outerClass)
            // Yields null if the outer class is unresolved or the member found is not a d_2.
            return outerClassLookupResult
                ?.W()
                ?.e(javaClass.name, fx.c_2.FROM_JAVA_LOADER) as? d_2
        }

        if (fqName == null) return null

        // Only the first fragment for the package is consulted.
        val packageFragment = packageFragmentProvider.a(fqName.e()).firstOrNull() as kx.e_2?
        return packageFragment?.T0(javaClass)
    }
}
