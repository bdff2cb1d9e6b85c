/*
 * Holds a screen capture as packed int pixels, filled through the buffer that getBuffer wraps
 * around the array. toBitmap first reorders rows and the two colour bytes with format, then builds
 * an ARGB_8888 Bitmap.
 */
package com.melverio.game.basic.screenshot;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class PicData {

	public int[] _source;
	public int _width, _height;

	public PicData(int width, int height) {
		_width = width;
		_height = height;
		_source = new int[_width * _height];
	}

	// Flips the image vertically and swaps the red and blue channels.
	public void format() {
		int top = 0;
		int bottom = _source.length - _width;
		int[] pic = new int[_width * _height];

		int colorA;
		int colorB;

		// Each pass writes row top into row bottom's place and the reverse. Bottom then moves back
		// two rows, one of them undoing the inner loop's advance. Height 3 ends with both on the
		// middle row; height 2 ends with them crossed.
		while (top < bottom) {
			for (int i = 0; i < _width; i++) {
				colorA = _source[top];
				int br = (colorA & 0x00ff0000) >> 16;
				int bl = (colorA & 0x000000ff) << 16;
				int ga = colorA & 0xff00ff00;
				colorB = _source[bottom];
				int ar = (colorB & 0x00ff0000) >> 16;
				int al = (colorB & 0x000000ff) << 16;
				int ba = colorB & 0xff00ff00;
				pic[top] = ba | al | ar;
				pic[bottom] = ga | bl | br;
				top++;
				bottom++;
			}
			bottom -= _width * 2;
		}

		if (top == bottom) {
			for (int i = 0; i < _width; i++) {
				colorA = _source[top];
				int br = (colorA & 0x00ff0000) >> 16;
				int bl = (colorA & 0x000000ff) << 16;
				int ga = colorA & 0xff00ff00;
				pic[top] = ga | bl | br;
				top++;
			}

		}

		// _source now points to the new array, so a second format reorders again, and buffers from
		// earlier getBuffer calls no longer reach it.
		_source = pic;
	}

	public Bitmap toBitmap() {
		format();
		return Bitmap.createBitmap(_source, _width, _height,
				Bitmap.Config.ARGB_8888);
	}
	
	
	public Buffer getBuffer(){
		return IntBuffer.wrap(_source);
	}

}
