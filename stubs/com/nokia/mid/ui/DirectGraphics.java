// Stand-in for the Nokia UI API's DirectGraphics, which no registry serves: only the members the
// game calls. DirectUtils hands out the implementation.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

public interface DirectGraphics
{
	int FLIP_HORIZONTAL = 0x2000;

	/** Draws img as Graphics.drawImage does, mirrored left to right when manipulation has FLIP_HORIZONTAL. */
	void drawImage(Image img, int x, int y, int anchor, int manipulation);

	/** Fills the triangle in argbColor; the alpha byte is dropped, as MIDP Graphics has none. */
	void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor);
}
