// Stand-in for the device's OpenGL ES 1.0 renderer (there is no GL under Robolectric): hands out
// texture ids, remembers the bound texture, records which texture (and which part of it) each draw
// of a frame used, fills glReadPixels with zeros, and does nothing else.
package host;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {

	/** One draw call: the bound texture and the first quad's texture coordinates. */
	public static class Draw {
		public final int textureId;
		public final float[] texCoords;

		Draw(int textureId, float[] texCoords) {
			this.textureId = textureId;
			this.texCoords = texCoords;
		}
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, this);

	private final List<Draw> frame = new ArrayList<Draw>();
	private int nextTextureId = 1;
	private int bound;
	private Buffer texCoordPointer;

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
		case "glDrawArrays":
		case "glDrawElements":
			frame.add(new Draw(bound, firstQuad()));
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
		FloatBuffer f = texCoordPointer instanceof ByteBuffer
				? ((ByteBuffer) texCoordPointer).duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer()
				: ((FloatBuffer) texCoordPointer).duplicate();
		f.position(0);
		float[] quad = new float[Math.min(8, f.remaining())];
		f.get(quad);
		return quad;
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
