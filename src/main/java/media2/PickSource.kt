/*
 * Enumerates where picked media may come from: gallery, camera, or both together.
 */
package media2

enum class PickSource { GALLERY, CAMERA, BOTH }
