/*
 * Contract for a delegate that supplies a property's value on read.
 */
package property.delegate

import kotlin.reflect.KProperty

interface ReadOnlyProperty<T, out V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
