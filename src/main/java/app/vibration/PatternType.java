/*
 * Distinguishes two pattern kinds, PREDEFINED and CUSTOM, with no other data.
 */
package app.vibration;

public enum PatternType { PREDEFINED, CUSTOM }
