/*
 * Builds a textured disc as a triangle fan: a center vertex plus parts + 1 rim points starting at
 * the top. Only the first showparts slices are drawn, so the disc fills like a pie as showparts
 * grows. Texture coordinates map each point onto the picture around the center cx, cy.
 */
package com.melverio.game.opengl;

import android.util.FloatMath;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Pieslice extends AbstractDrawable {

	private FloatBuffer textureBuffer;

	public Pieslice(SimpleTexture picture, float cx, float cy, float radius,
			int parts) {
		this(picture, cx, cy, radius, parts, CW);
	}

	public Pieslice(SimpleTexture picture, float radius, int parts) {
		this(picture, picture.width() / 2, picture.height() / 2, radius, parts);
	}

	public int parts = 0;
	public int showparts = 0;
	private FloatBuffer verticesBuffer = null;
	private Texture _texture;

	public Pieslice(SimpleTexture picture, float cx, float cy, float radius,
			int parts, int direction) {
		this.parts = parts;
		_texture = picture;

		float texturex = picture.width() * 1.0f / picture.wrapWidth();
		float texturey = picture.height() * 1.0f / picture.wrapHeight();

		// Three floats per vertex: the center left at zero, the parts rim points, and a closing
		// point.
		float[] data = new float[parts * 3 + 6];

		double piehalf = Math.PI / 2;

		int dindex = 3;
		double onepart = (2 * Math.PI) / parts;
		for (int i = 0; i < parts; i++) {
			float degrees = (float) (i * onepart + piehalf);

			// CW negates x so the points run clockwise from the top; with 4 parts they go top,
			// right, bottom, left.
			if (direction == Pieslice.CCW) {
				data[dindex] = FloatMath.cos(degrees) * radius;
				data[dindex + 1] = FloatMath.sin(degrees) * radius;
			} else {
				data[dindex] = -FloatMath.cos(degrees) * radius;
				data[dindex + 1] = FloatMath.sin(degrees) * radius;
			}

			dindex += 3;
		}
		// The closing point repeats the top, so the last slice meets the first.
		data[dindex] = 0.0f;
		data[dindex + 1] = radius;

		// set buffer
		verticesBuffer = ByteUtil.floatBuffer(data.length);
		verticesBuffer.put(data);
		verticesBuffer.position(0);

		double xparameter = 1.0f / picture.width();
		double yparameter = 1.0f / picture.height();
		float mh = picture.height();

		int temp = data.length / 3 * 2;
		int n = 0;

		// Positions are overwritten in place: pair k is written at 2k and 2k + 1 after 3k and 3k +
		// 1 are read, so writes never overtake unread values.
		for (int i = 0; i < temp; i += 2) {
			float pointx = data[n] + cx;
			float pointy = data[n + 1] + cy;
			// Offsetting by cx, cy maps the fan's center to that picture point. Dividing by the
			// picture size and scaling by size over wrap size maps into the used part of the
			// padded texture, with y flipped.
			data[i] = (float) (pointx * xparameter * texturex);
			data[i + 1] = (float) ((mh - pointy) * yparameter * texturey);

			n += 3;
		}
		textureBuffer = ByteUtil.floatBuffer(temp);
		textureBuffer.put(data, 0, temp);
		textureBuffer.position(0);
		showparts = 0;
	}

	public void setShowParts(int parts) {
		// Larger counts clamp to parts; nothing is drawn until showparts is at least 1.
		if (parts > this.parts) {
			this.showparts = this.parts;
		} else {
			this.showparts = parts;
		}
	}

	public void drawing(GL10 pGL) {
		int verticesCount = showparts + 2;
		// Fewer than three vertices, from showparts 0 or below, form no triangle.
		if (verticesCount < 3)
			return;

		pGL.glBindTexture(GL10.GL_TEXTURE_2D, _texture.getTextureId());

		pGL.glPushMatrix();
		pGL.glTranslatef(x, y, z);

		pGL.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		pGL.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);

		pGL.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, verticesCount);
		pGL.glPopMatrix();

	}

	// clockwise rotation
	public static final int CW = 1;
	// counterclockwise rotation
	public static final int CCW = 0;
}
