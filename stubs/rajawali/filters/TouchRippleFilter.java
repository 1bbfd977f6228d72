package rajawali.filters;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Rajawali 3D engine's touch-ripple shader: it keeps its settings, time and touches. */
public class TouchRippleFilter {
	public float rippleSize, rippleSpeed, time;
	public int screenWidth, screenHeight;
	/** Each touch as { x, y, start time }, x and y from 0 to 1. */
	public final List<float[]> touches = new ArrayList<float[]>();

	public void setRippleSize(float rippleSize) {
		this.rippleSize = rippleSize;
	}

	public void setRippleSpeed(float rippleSpeed) {
		this.rippleSpeed = rippleSpeed;
	}

	public void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	public void setTime(float time) {
		this.time = time;
	}

	public void addTouch(float x, float y, float startTime) {
		touches.add(new float[] { x, y, startTime });
	}
}
