package app.faces

/**
 * The tabs under the editor, in the order of their indices 0, 1 and 2.
 */
enum class TabAction { SELECT, ERASE, FACEDETECTION }
