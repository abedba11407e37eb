package rentato

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class JavaClassResolver(
    val packageFragmentProvider: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache,
) {

    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // Source classes are taken from the resolver cache
        if (fqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            // This returns the cache lookup even when it is null, without falling back to the
            // outer-class or package lookup.
            return javaResolverCache.getClassResolvedFromSource(fqName)
        }

        // Nested classes are looked up in the scope of their resolved outer class
        val outerClass = javaClass.outerClass
        if (outerClass != null) {
            val outerClassLookupResult = resolveClass(outerClass)
            // Yields null if the outer class is unresolved or the member found is not a ClassDescriptor.
            return outerClassLookupResult
                ?.unsubstitutedInnerClassesScope
                ?.getContributedClassifier(javaClass.name, kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FROM_JAVA_LOADER) as? ClassDescriptor
        }

        if (fqName == null) return null

        // Only the first fragment for the package is consulted.
        val packageFragment = packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull() as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment?
        return packageFragment?.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
    }
}
