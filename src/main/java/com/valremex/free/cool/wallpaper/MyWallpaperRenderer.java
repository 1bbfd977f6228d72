/*
 * Draws a textured plane through a touch ripple post-processing filter and swaps its picture when
 * asked. initScene picks a drawable from the selection stored in WaterPreferences and sets up the
 * plane and filter. onSurfaceChanged records the screen size that onTouchEvent uses to turn touch
 * points into 0 to 1 coordinates for the filter. Each onDrawFrame advances the filter's clock and,
 * if requestBackgroundChange set the volatile flag, first runs changeBackground so the new plane
 * is drawn in that frame.
 */
package com.valremex.free.cool.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.filters.TouchRippleFilter;
import rajawali.lights.DirectionalLight;
import rajawali.materials.SimpleMaterial;
import rajawali.materials.TextureInfo;
import rajawali.materials.TextureManager;
import rajawali.primitives.Plane;
import rajawali.renderer.PostProcessingRenderer;
import rajawali.renderer.RajawaliRenderer;

public class MyWallpaperRenderer extends RajawaliRenderer {
	private TouchRippleFilter mFilter;
	private Point mScreenSize;
	private Plane plane;
	private Bitmap texture;
	private TextureInfo textureInfo;
	private final int QUAD_SEGMENTS = 40;

	private SimpleMaterial planeMat;
	private WaterPreferences waterPreferences;
	private boolean changingBG = false;
	/**
	 * Volatile because it is set by requestBackgroundChange outside the GL thread and read in
	 * onDrawFrame.
	 */
	private volatile boolean backgroundRequested = false;

	public MyWallpaperRenderer(Context context) {
		super(context);
	}

	@Override
	public void initScene() {
		waterPreferences = new WaterPreferences(getContext());

		mCamera.setPosition(0, 0, -10);

		final DirectionalLight light = new DirectionalLight(0, 0, 1.0f);
		light.setPower(1f);

		planeMat = new SimpleMaterial();

		texture = null;
		try {
			// "One", "Two" and "Three" map to nature1, nature2 and nature3. Any other name,
			// including the other eight selections and the default when nothing is stored, leaves
			// texture null, and the check below then decodes nature3.
			if (waterPreferences.getSelectedImg().equals("One")) {
				texture = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.nature1);
			} else if (waterPreferences.getSelectedImg().equals("Two")) {
				texture = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.nature2);
			} else if (waterPreferences.getSelectedImg().equals("Three")) {
				texture = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.nature3);
			}
		} catch (Exception e) {
			Log.e("MyWallpaperRenderer", "Error : " + e.getMessage());
		}
		if (texture == null) {
			texture = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.nature3);
		}
		planeMat.addTexture(textureInfo = mTextureManager.addTexture(texture,
				TextureManager.TextureType.DIFFUSE));

		// Kept in the field so changeBackground can remove it later
		plane = new Plane(11f, 6.3f, 1, 1);
		// Turning the 11 by 6.3 plane by -90 degrees about Z makes its long side run vertically.
		plane.setRotZ(-90f);
		plane.setMaterial(planeMat);
		addChild(plane);

		mFilter = new TouchRippleFilter();
		// rippleSize and rippleSpeed are field initializers, so they already hold 96 and 4 when
		// this runs.
		mFilter.setRippleSize(rippleSize);
		mFilter.setRippleSpeed(rippleSpeed);

		mPostProcessingRenderer.setQuadSegments(QUAD_SEGMENTS); // Set the number
																// of quad
																// segments
		mPostProcessingRenderer
				.setQuality(PostProcessingRenderer.PostProcessingQuality.HIGH);
		addPostProcessingFilter(mFilter);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		// Needs mFilter, so initScene must have created it before this line runs.
		mFilter.setScreenSize(mViewportWidth, mViewportHeight);
	}

	private long frameCount;

	@Override
	public void onDrawFrame(GL10 glUnused) {
		if (backgroundRequested) {
			// Cleared before the swap, so a request made while changeBackground runs survives to
			// the next frame.
			backgroundRequested = false;
			changeBackground();
		}
		super.onDrawFrame(glUnused);
		// Filter time is frameCount times 0.05, so frame 200 shows time 10.0; onTouchEvent stamps
		// touches on the same scale.
		mFilter.setTime(frameCount++ * .05f);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		super.onSurfaceChanged(gl, width, height);
		// Until this runs, mScreenSize is null, and a touch throws inside the try in onTouchEvent,
		// where it is caught and logged.
		mScreenSize = new Point();
		mScreenSize.x = width;
		mScreenSize.y = height;
		mFilter.setScreenSize(width, height);
	}

	@Override
	public void onSurfaceDestroyed() {
		super.onSurfaceDestroyed();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		try {
			if (!changingBG) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					// Divides by the screen size and flips y so the bottom edge is 0. On a 1080 by
					// 1920 screen, a touch at (540, 480) becomes (0.5, 0.75). Only ACTION_DOWN
					// starts a ripple.
					mFilter.addTouch(event.getX() / mScreenSize.x, 1
							- (event.getY() / mScreenSize.y), frameCount * .05f);
				}
			}
		} catch (Exception e) {
			Log.e("MyWallpaperRenderer", "Error On Touch : " + e.getMessage());
		}
		super.onTouchEvent(event);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
	}

	/** Has the GL thread call changeBackground before it draws the next frame. */
	public void requestBackgroundChange() {
		backgroundRequested = true;
	}

	/**
	 * Swaps in a new plane and material for the current selection, on the GL thread from
	 * onDrawFrame. Touches are ignored while changingBG is set.
	 */
	public void changeBackground() {
		changingBG = true;
		Log.e("MyWallpaperRenderer", "Change BAckground called");
		removeChild(plane);
		mTextureManager.removeTexture(textureInfo);
		// The bitmap is recycled only after its texture has left the manager and the old plane has
		// left the scene. The decode below then replaces it.
		texture.recycle();
		planeMat = new SimpleMaterial();
		texture = null;
		try {
			if (waterPreferences.getSelectedImg().equals("One")) {
				texture = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.nature1);
			} else if (waterPreferences.getSelectedImg().equals("Two")) {
				texture = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.nature2);
			} else if (waterPreferences.getSelectedImg().equals("Three")) {
				texture = BitmapFactory.decodeResource(mContext.getResources(),
						R.drawable.nature3);
			}
		} catch (Exception e) {
			Log.e("MyWallpaperRenderer", "Error : " + e.getMessage());
		}
		if (texture == null) {
			texture = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.nature3);
		}
		planeMat.addTexture(textureInfo = mTextureManager.addTexture(texture,
				TextureManager.TextureType.DIFFUSE));

		plane = new Plane(11f, 6.3f, 1, 1);
		plane.setRotZ(-90f);
		plane.setMaterial(planeMat);
		addChild(plane);
		changingBG = false;
	}

	private float rippleSize = 96, rippleSpeed = 4;
	public static boolean prefClicked = false;
}
