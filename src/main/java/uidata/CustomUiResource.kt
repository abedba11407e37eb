/*
 * Immutable value holding seven color strings and one font name, compared by value.
 */
package uidata

data class CustomUiResource(
    val color1: String,
    val color2: String,
    val color3: String,
    val color4: String,
    val color5: String,
    val color6: String,
    val color7: String,
    val fontName: String
)
