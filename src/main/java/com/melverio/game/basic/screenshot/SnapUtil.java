package com.melverio.game.basic.screenshot;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SnapUtil {

	/**
	 * Writes the picture to dest as PNG, creating its folder if needed.
	 */
	public static void saveBitmap(Bitmap bitmap, File dest) throws IOException {
		File dir = dest.getParentFile();
		if (dir != null) {
			dir.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(dest);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}
}
