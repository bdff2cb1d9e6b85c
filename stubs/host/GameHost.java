// The host's part of a device, for running the game under Robolectric (this program's Android host
// here): holds the game's music as a device's media player would find it, starts GameActivity,
// drives GL2DView's renderer callbacks as the GL thread would, passes touches, keys and
// accelerometer readings to the activity, and leaves the game and comes back as the home key does.
// It reports what a player would see and hear: the sound, the banner, other apps that the game
// opens and files that it writes.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.game.featured.Interstitial;
import com.melverio.game.fishpredator.GLTextures;
import com.melverio.game.fishpredator.GameActivity;
import com.melverio.game.fishpredator.Preference;
import com.melverio.game.fishpredator.R;
import com.melverio.game.global.Constants;
import com.melverio.game.global.Sounds;
import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.opengl.Texture;
import com.melverio.game.sound.SoundManagerImpl;
import com.melverio.game.sound.SoundType;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.util.DataSource;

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
	private final Map<SoundType, String> sounds = new LinkedHashMap<SoundType, String>();
	private final Map<String, String> files = new HashMap<String, String>();
	private int interstitials = Interstitial.asked;
	private boolean finishing;
	/** GLSurfaceView's thread draws nothing while the activity is paused, and loses its surface. */
	private boolean paused, surfaceLost;

	public GameHost() {
		for (Field f : Sounds.class.getFields()) {
			if (f.getType() == SoundType.class) {
				sounds.put((SoundType) get(f, null), f.getName());
			}
		}
		// MediaPlayer.create(context, resId) finds the music by the data source of its resource
		for (SoundType music : sounds.keySet()) {
			if (!music.isEffect()) {
				ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
						+ RuntimeEnvironment.getApplication().getPackageName() + "/" + music.getResId()),
						new ShadowMediaPlayer.MediaInfo());
			}
		}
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
				names[(Integer) get(f, null)] = f.getName();
			}
		}
		idle();
		written();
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
			if (!paused) {
				if (surfaceLost) {
					surfaceLost = false;
					view.onSurfaceCreated(recorder.gl, null);
					view.onSurfaceChanged(recorder.gl, WIDTH, HEIGHT);
				}
				recorder.beginFrame();
				view.onDrawFrame(recorder.gl);
			}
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

	/** The home key: the window loses focus and the activity is paused and stopped. */
	public void home() {
		controller.windowFocusChanged(false).pause().stop();
		// as a device's activity thread does for a stopped activity
		activity.getWindow().getDecorView().setVisibility(View.INVISIBLE);
		paused = surfaceLost = true;
		idle();
	}

	/** Back to the game: the activity is restarted and resumed and its window gets focus back. */
	public void comeBack() {
		controller.restart().resume().visible().windowFocusChanged(true);
		paused = false;
		idle();
	}

	/** Whether the activity has finished and been taken down. */
	public boolean finished() {
		return finishing;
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
			out.add(name(textures, d));
		}
		return new ArrayList<String>(out);
	}

	/** Each draw of the last frame: its texture's name and its screen rectangle (left,top width x height). */
	public List<String> look() {
		List<String> out = new ArrayList<String>();
		AbstractGLTextures textures = textures();
		for (RecordingGL.Draw d : recorder.frameDraws()) {
			float[] r = d.screen;
			out.add(name(textures, d) + " " + Math.round(r[0]) + "," + Math.round(r[1]) + " " + Math.round(r[2] - r[0]) + "x"
					+ Math.round(r[3] - r[1]));
		}
		return out;
	}

	private String name(AbstractGLTextures textures, RecordingGL.Draw d) {
		for (int i = 0; i < names.length; i++) {
			Texture t = textures.getGLTexture(i);
			if (t.getTextureId() == d.textureId && covers(t.setTextureArray(), d.texCoords)) {
				return names[i];
			}
		}
		return "texture#" + d.textureId;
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
		return (AbstractGLTextures) field(GameActivity.class, activity, "textures");
	}

	private static Object field(Class<?> type, Object o, String name) {
		try {
			return get(type.getDeclaredField(name), o);
		} catch (NoSuchFieldException e) {
			throw new Error(e);
		}
	}

	private static Object get(Field f, Object o) {
		try {
			f.setAccessible(true);
			return f.get(o);
		} catch (IllegalAccessException e) {
			throw new Error(e);
		}
	}

	public String status() {
		return activity.getCurrentView() + " coins=" + Preference.getScore(activity) + " drawn=" + drawn();
	}

	/**
	 * What a player hears and sees beside the screen, since the last call: the music that plays and
	 * the effects played (each with its setting), the banner, the interstitials asked for, the
	 * activities that the game started, the files that it wrote, and whether it finished.
	 */
	public String report() {
		// the game saves and shares a screenshot on a thread of its own
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getName().startsWith("com.melverio.")) {
				try {
					t.join(10000);
				} catch (InterruptedException e) {
					throw new Error(e);
				}
			}
		}
		idle();
		boolean finished = activity.isFinishing() && !finishing;
		if (finished) {
			// a device takes a finished activity down
			controller.pause().stop().destroy();
			idle();
			finishing = true;
		}
		Object sound = field(SoundManagerImpl.class, null, "INSTANCE");
		String music = "none";
		List<String> effects = new ArrayList<String>();
		if (sound != null) {
			MediaPlayer[] players = (MediaPlayer[]) field(SoundManagerImpl.class, sound, "players");
			SoundPool pool = (SoundPool) field(SoundManagerImpl.class, sound, "_soundPool");
			for (Map.Entry<SoundType, String> e : sounds.entrySet()) {
				SoundType type = e.getKey();
				if (!type.isEffect() && players[type.getSoundId()] != null
						&& players[type.getSoundId()].isPlaying()) {
					music = e.getValue();
				} else if (type.isEffect() && shadowOf(pool).wasResourcePlayed(type.getResId())) {
					effects.add(e.getValue());
				}
			}
			shadowOf(pool).clearPlayed();
		}
		StringBuilder out = new StringBuilder("  music(" + (Constants.playMusic ? "on" : "off") + ")=" + music
				+ " sound(" + (Constants.playAudio ? "on" : "off") + ")=" + effects + " banner=");
		View ad = activity.findViewById(R.id.ad_area);
		if (ad == null || !ad.isShown()) {
			out.append("hidden");
		} else {
			int[] at = new int[2];
			ad.getLocationOnScreen(at);
			out.append("shown " + at[0] + "," + at[1] + " " + ad.getWidth() + "x" + ad.getHeight());
		}
		for (; interstitials < Interstitial.asked; interstitials++) {
			out.append("\n  interstitial asked to show");
		}
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null;) {
			out.append("\n  started ").append(describe(i));
			if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
				out.append(" for ").append(describe((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)));
			}
		}
		for (String file : written()) {
			out.append("\n  wrote ").append(file);
		}
		if (finished) {
			out.append("\n  finished");
		}
		return out.toString();
	}

	private static String describe(Intent i) {
		Uri stream = i.getParcelableExtra(Intent.EXTRA_STREAM);
		return i.getAction() + (i.getData() != null ? " data=" + i.getData() : "")
				+ (i.getType() != null ? " type=" + i.getType() : "") + (stream != null ? " stream=" + stream : "");
	}

	/** Files under the app's storage that are new or changed since the last call, with their sizes. */
	private List<String> written() {
		List<String> out = new ArrayList<String>();
		List<File> dirs = new ArrayList<File>();
		dirs.add(Environment.getExternalStorageDirectory());
		dirs.add(activity.getExternalFilesDir(null));
		dirs.add(activity.getFilesDir());
		while (!dirs.isEmpty()) {
			File[] list = dirs.remove(0).listFiles();
			for (File f : list != null ? list : new File[0]) {
				if (f.isDirectory()) {
					dirs.add(f);
				} else {
					String signature = f.lastModified() + "/" + f.length();
					if (!signature.equals(files.put(f.getPath(), signature))) {
						out.add(f.getPath() + " (" + f.length() + " bytes)");
					}
				}
			}
		}
		return out;
	}
}
