package image

/**
 * Writes edited images to the device's storage; MediaSaver is the app's one saver.
 */
interface ImageSaver
