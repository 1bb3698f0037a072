/*
 * Mutable holder for a brush preset, last picture, open flag and orientation.
 */
package s.dtech.mypaint.extra;

public class PainterSettings {
	public BrushPreset preset = null;
	public String lastPicture = null;
	public boolean forceOpenFile = false;
	public int orientation = 1;
}
