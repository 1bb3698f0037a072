/*
 * Declares a public class that has no fields or methods.
 */
package s.dtech.mypaint.extra;

public class BrushPreset {
}
