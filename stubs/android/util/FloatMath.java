// Stand-in for android.util.FloatMath, which the SDK that the host runs no longer has.
package android.util;

public class FloatMath {
	public static float floor(float value) {
		return (float) Math.floor(value);
	}
}
