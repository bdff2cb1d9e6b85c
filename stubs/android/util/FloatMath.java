// Stand-in for android.util.FloatMath, which Android removed in API 23: float results of Math.
package android.util;

public class FloatMath {

	public static float sin(float angle) {
		return (float) Math.sin(angle);
	}

	public static float cos(float angle) {
		return (float) Math.cos(angle);
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}
}
