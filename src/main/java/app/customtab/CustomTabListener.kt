/*
 * Declares three callbacks: opening a given link string, dismissing, and refreshing.
 */
package app.customtab

interface CustomTabListener {
    fun openLink(link: String)
    fun onDismiss()
    fun onRefresh()
}
