package app.scope

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * Returns the union of elements in both collections.
 *
 * @param collection1 one of the collections to be united. If it is a LinkedHashSet it *will be modified*,
 *        so the caller should not access it after the method invocation.
 * @param collection the second collection to be united.
 *
 * @return collection1 if collection is empty, collection if collection1 is null, else the union.
 */
fun <T : Any> unionCollections(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? = when {
    collection.isEmpty() -> collection1
    collection1 == null -> collection
    // Reuses collection1 in place rather than copying, which is why callers must not touch it
    // afterwards.
    collection1 is LinkedHashSet<T> -> {
        collection1.addAll(collection)
        collection1
    }
    else -> {
        // Copying into a LinkedHashSet drops duplicates and keeps first-seen order.
        val newCollection = LinkedHashSet(collection1)
        newCollection.addAll(collection)
        newCollection
    }
}

fun filterNonEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes) {
        // Identity check against the shared Empty scope; null and empty scopes are both left out
        // of the result.
        if (scope != null && scope !== MemberScope.Empty) {
            result.add(scope)
        }
    }
    return result
}
