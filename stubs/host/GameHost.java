// The host's part of a device, for running the game under Robolectric (this program's Android host
// here): starts GameActivity, drives GL2DView's renderer callbacks as the GL thread would, and
// passes touches, keys and accelerometer readings to the activity.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.opengl.Texture;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

public class GameHost {

	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	/** A device draws about 60 frames a second. */
	private static final long FRAME_MILLIS = 16;

	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;
	public final RecordingGL recorder = new RecordingGL();
	public final GL2DView view;
	private final SensorManager sensors;
	private final String[] names = new String[GLTextures.SHOP_LABLE_LOCK + 1];

	public GameHost() {
		controller = Robolectric.buildActivity(GameActivity.class);
		activity = controller.get();
		sensors = (SensorManager) activity.getSystemService(GameActivity.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller.create().start().resume().visible().windowFocusChanged(true);
		view = find(activity.getWindow().getDecorView());
		view.onSurfaceCreated(recorder.gl, null);
		view.onSurfaceChanged(recorder.gl, WIDTH, HEIGHT);
		for (Field f : GLTextures.class.getFields()) {
			if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
				try {
					names[f.getInt(null)] = f.getName();
				} catch (IllegalAccessException e) {
					throw new Error(e);
				}
			}
		}
		idle();
	}

	private static GL2DView find(View v) {
		if (v instanceof GL2DView) {
			return (GL2DView) v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				GL2DView found = find(g.getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Draws n frames at a device's pace, running the activity's messages after each. */
	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			long start = System.currentTimeMillis();
			recorder.beginFrame();
			view.onDrawFrame(recorder.gl);
			idle();
			long left = FRAME_MILLIS - (System.currentTimeMillis() - start);
			if (left > 0) {
				// SystemClock.sleep only moves Robolectric's clock; the game reads the wall clock
				try {
					Thread.sleep(left);
				} catch (InterruptedException e) {
					throw new Error(e);
				}
			}
		}
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	public void tilt(float x, float y, float z) {
		SensorEvent event = SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { x, y, z }).setTimestamp(System.nanoTime()).build();
		shadowOf(sensors).sendSensorEventToListeners(event);
		idle();
	}

	/** The GLTextures constant names of what the last frame drew, in drawing order. */
	public List<String> drawn() {
		Set<String> out = new LinkedHashSet<String>();
		AbstractGLTextures textures = textures();
		for (RecordingGL.Draw d : recorder.frameDraws()) {
			String name = null;
			for (int i = 0; i < names.length && name == null; i++) {
				Texture t = textures.getGLTexture(i);
				if (t.getTextureId() == d.textureId && covers(t.setTextureArray(), d.texCoords)) {
					name = names[i];
				}
			}
			out.add(name != null ? name : "texture#" + d.textureId);
		}
		return new ArrayList<String>(out);
	}

	/** Whether the texture's region holds every coordinate that was drawn. */
	private static boolean covers(float[] region, float[] drawn) {
		float e = 1e-4f;
		for (int i = 0; i < drawn.length; i++) {
			float lo = Math.min(Math.min(region[i % 2], region[i % 2 + 2]), Math.min(region[i % 2 + 4], region[i % 2 + 6]));
			float hi = Math.max(Math.max(region[i % 2], region[i % 2 + 2]), Math.max(region[i % 2 + 4], region[i % 2 + 6]));
			if (drawn[i] < lo - e || drawn[i] > hi + e) {
				return false;
			}
		}
		return true;
	}

	public AbstractGLTextures textures() {
		try {
			Field f = GameActivity.class.getDeclaredField("textures");
			f.setAccessible(true);
			return (AbstractGLTextures) f.get(activity);
		} catch (ReflectiveOperationException e) {
			throw new Error(e);
		}
	}

	public String status() {
		return activity.getCurrentView() + " coins=" + Preference.getScore(activity) + " drawn=" + drawn();
	}
}
