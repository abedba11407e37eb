/*
 * Lists the two ways an error can be shown, with value repeating each constant's name.
 */
package com.obnetix.sdk.main.data

enum class ErrorResponseType(@JvmField val value: String) {
    SHOW_SNACK_BAR("SHOW_SNACK_BAR"),
    SHOW_POPUP_DIALOG("SHOW_POPUP_DIALOG");
}
