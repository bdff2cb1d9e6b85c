/*
 * Allocates direct buffers in native byte order and views them as float or short buffers, so every
 * array handed to GL shares one layout.
 */
package com.melverio.game.opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * GL reads its arrays from direct buffers in the platform's byte order.
 */
public class ByteUtil {

	public static ByteBuffer byteBuffer(int bytes) {
		return ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
	}

	public static FloatBuffer asFloatBuffer(ByteBuffer bytes) {
		// The view keeps the native order that byteBuffer set on the bytes.
		return bytes.asFloatBuffer();
	}

	public static ShortBuffer asShortBuffer(ByteBuffer bytes) {
		return bytes.asShortBuffer();
	}

	public static FloatBuffer floatBuffer(int floats) {
		// Four bytes per float, so the twelve vertex floats of a quad take 48 bytes.
		return asFloatBuffer(byteBuffer(floats * 4));
	}
}
