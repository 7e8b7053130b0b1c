/*
 * Annotation type with no elements and no retention or target settings.
 */
package app.codec;

public @interface Marker { }
