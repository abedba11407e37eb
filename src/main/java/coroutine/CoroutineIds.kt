/*
 * Holds fixed compiler name identifiers for suspend: a two-segment package name and a callable id.
 */
package coroutine

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.CallableId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object CoroutineIds {

    val suspendPackage: FqName =
        FqName("kotlin.suspend")

    /**
     * Resolves to the top-level callable kotlin.suspend, because the built-ins package name is
     * kotlin.
     */
    val suspendCallableId: CallableId =
        CallableId(
            StandardNames.BUILT_INS_PACKAGE_FQ_NAME,
            Name.identifier("suspend")
        )
}
