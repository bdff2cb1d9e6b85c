// Stand-in for the share helper library: copies an asset to a file that other apps can read.
package com.game.share;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareFileUtil {

	/** Returns the copy's path, or null when the asset cannot be copied. */
	public static String getShareFileFromAsset(Context context, String assetName) {
		File dir = context.getExternalFilesDir(null);
		File dest = new File(dir != null ? dir : context.getFilesDir(), assetName);
		try (InputStream in = context.getAssets().open(assetName);
				OutputStream out = new FileOutputStream(dest)) {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return dest.getPath();
	}
}
