// Stand-in for the device's OpenGL ES 1.0 renderer (there is no GL under Robolectric): hands out
// texture ids, remembers the bound texture, records which texture (and which part of it) each draw
// of a frame used and where on the screen it went (following the matrices, glOrthof and
// glViewport), fills glReadPixels with zeros, and does nothing else. Nothing is rasterised.
package host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {

	/**
	 * One draw call: the bound texture, the first quad's texture coordinates, and the rectangle
	 * its vertices cover on the screen (left, top, right, bottom in pixels, origin top left).
	 */
	public static class Draw {
		public final int textureId;
		public final float[] texCoords;
		public final float[] screen;

		Draw(int textureId, float[] texCoords, float[] screen) {
			this.textureId = textureId;
			this.texCoords = texCoords;
			this.screen = screen;
		}
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, this);

	private final List<Draw> frame = new ArrayList<Draw>();
	private int nextTextureId = 1;
	private int bound;
	private Buffer texCoordPointer;
	private Buffer vertexPointer;
	private int vertexSize;
	/** The game draws in 2D: each matrix is x' = m0 x + m2 y + m4, y' = m1 x + m3 y + m5. */
	private final Deque<float[]> modelview = stack();
	private final Deque<float[]> projection = stack();
	private Deque<float[]> matrices = modelview;
	private final int[] viewport = new int[4];

	public void beginFrame() {
		frame.clear();
	}

	public List<Draw> frameDraws() {
		return new ArrayList<Draw>(frame);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "glGenTextures":
			int n = (Integer) args[0];
			for (int i = 0; i < n; i++) {
				if (args[1] instanceof int[]) {
					((int[]) args[1])[(Integer) args[2] + i] = nextTextureId++;
				} else {
					((IntBuffer) args[1]).put(nextTextureId++);
				}
			}
			return null;
		case "glBindTexture":
			bound = (Integer) args[1];
			return null;
		case "glTexCoordPointer":
			texCoordPointer = (Buffer) args[3];
			return null;
		case "glVertexPointer":
			vertexSize = (Integer) args[0];
			vertexPointer = (Buffer) args[3];
			return null;
		case "glMatrixMode":
			matrices = (Integer) args[0] == GL10.GL_PROJECTION ? projection : modelview;
			return null;
		case "glLoadIdentity":
			matrices.pop();
			matrices.push(new float[] { 1, 0, 0, 1, 0, 0 });
			return null;
		case "glPushMatrix":
			matrices.push(matrices.peek().clone());
			return null;
		case "glPopMatrix":
			if (matrices.size() > 1) {
				matrices.pop();
			}
			return null;
		case "glTranslatef":
			multiply(1, 0, 0, 1, (Float) args[0], (Float) args[1]);
			return null;
		case "glScalef":
			multiply((Float) args[0], 0, 0, (Float) args[1], 0, 0);
			return null;
		case "glRotatef":
			// the game turns its sprites about the z axis only
			double a = Math.toRadians((Float) args[0]) * Math.signum((Float) args[3]);
			multiply((float) Math.cos(a), (float) Math.sin(a), (float) -Math.sin(a), (float) Math.cos(a), 0, 0);
			return null;
		case "glOrthof":
			float left = (Float) args[0], right = (Float) args[1], bottom = (Float) args[2], top = (Float) args[3];
			multiply(2 / (right - left), 0, 0, 2 / (top - bottom), -(right + left) / (right - left),
					-(top + bottom) / (top - bottom));
			return null;
		case "glViewport":
			for (int i = 0; i < 4; i++) {
				viewport[i] = (Integer) args[i];
			}
			return null;
		case "glDrawArrays":
			int first = (Integer) args[1];
			int[] all = new int[(Integer) args[2]];
			for (int i = 0; i < all.length; i++) {
				all[i] = first + i;
			}
			frame.add(new Draw(bound, firstQuad(), screen(all)));
			return null;
		case "glDrawElements":
			Buffer indices = (Buffer) args[3];
			ShortBuffer shorts = indices instanceof ByteBuffer
					? ((ByteBuffer) indices).duplicate().order(ByteOrder.nativeOrder()).asShortBuffer()
					: ((ShortBuffer) indices).duplicate();
			int[] used = new int[(Integer) args[1]];
			for (int i = 0; i < used.length; i++) {
				used[i] = shorts.get(shorts.position() + i);
			}
			frame.add(new Draw(bound, firstQuad(), screen(used)));
			return null;
		case "glReadPixels":
			Buffer pixels = (Buffer) args[6];
			if (pixels instanceof ByteBuffer) {
				ByteBuffer b = (ByteBuffer) pixels;
				while (b.hasRemaining()) {
					b.put((byte) 0);
				}
			} else if (pixels instanceof IntBuffer) {
				IntBuffer b = (IntBuffer) pixels;
				while (b.hasRemaining()) {
					b.put(0);
				}
			}
			return null;
		case "toString":
			return "RecordingGL";
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		default:
			return defaultValue(method.getReturnType());
		}
	}

	private float[] firstQuad() {
		if (texCoordPointer == null) {
			return new float[0];
		}
		FloatBuffer f = floats(texCoordPointer);
		f.position(0);
		float[] quad = new float[Math.min(8, f.remaining())];
		f.get(quad);
		return quad;
	}

	private static FloatBuffer floats(Buffer b) {
		return b instanceof ByteBuffer ? ((ByteBuffer) b).duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer()
				: ((FloatBuffer) b).duplicate();
	}

	private static Deque<float[]> stack() {
		Deque<float[]> d = new ArrayDeque<float[]>();
		d.push(new float[] { 1, 0, 0, 1, 0, 0 });
		return d;
	}

	/** The current matrix times n, as each GL matrix call does. */
	private void multiply(float n0, float n1, float n2, float n3, float n4, float n5) {
		float[] m = matrices.peek();
		float[] r = { m[0] * n0 + m[2] * n1, m[1] * n0 + m[3] * n1, m[0] * n2 + m[2] * n3,
				m[1] * n2 + m[3] * n3, m[0] * n4 + m[2] * n5 + m[4], m[1] * n4 + m[3] * n5 + m[5] };
		System.arraycopy(r, 0, m, 0, 6);
	}

	/** The screen rectangle that the given vertices cover, through both matrices and the viewport. */
	private float[] screen(int[] vertices) {
		float[] box = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		if (vertexPointer == null) {
			return box;
		}
		FloatBuffer v = floats(vertexPointer);
		float[] mv = modelview.peek(), p = projection.peek();
		for (int i : vertices) {
			float x = v.get(v.position() + i * vertexSize), y = v.get(v.position() + i * vertexSize + 1);
			float ex = mv[0] * x + mv[2] * y + mv[4], ey = mv[1] * x + mv[3] * y + mv[5];
			float nx = p[0] * ex + p[2] * ey + p[4], ny = p[1] * ex + p[3] * ey + p[5];
			float sx = viewport[0] + (nx + 1) / 2 * viewport[2];
			// the surface ends at the viewport's top, and the screen counts rows from there down
			float sy = viewport[3] - (ny + 1) / 2 * viewport[3];
			box[0] = Math.min(box[0], sx);
			box[1] = Math.min(box[1], sy);
			box[2] = Math.max(box[2], sx);
			box[3] = Math.max(box[3], sy);
		}
		return box;
	}

	private static Object defaultValue(Class<?> type) {
		if (type == int.class) {
			return 0;
		} else if (type == boolean.class) {
			return false;
		} else if (type == float.class) {
			return 0f;
		}
		return null;
	}
}
