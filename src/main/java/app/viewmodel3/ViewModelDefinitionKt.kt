/*
 * Flags a Koin bean definition as a view model through its properties map.
 */
package app.viewmodel3

import org.koin.core.definition.BeanDefinition

fun <T> BeanDefinition<T>.markViewModel() {
    properties["isViewModel"] = true
}
