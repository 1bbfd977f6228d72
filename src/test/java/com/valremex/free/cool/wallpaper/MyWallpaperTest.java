/*
 * Drives MyWallpaper through the stub Rajawali engine under Robolectric and checks the scene,
 * ripple filter and image choice that it sets up. Each test calls start() for a fresh service
 * whose engine has run its create and surface-created callbacks. It then feeds in surface sizes,
 * redraws, touches or writes to the "rajawalisharedprefs" file. Every onSurfaceRedrawNeeded is one
 * frame, as the stub engine calls the renderer's onDrawFrame directly. Images are told apart by
 * pixel (0, 0) of the plane's first texture.
 */
package com.valremex.free.cool.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.ListPreference;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rajawali.filters.TouchRippleFilter;
import rajawali.primitives.Plane;
import rajawali.renderer.PostProcessingRenderer;
import rajawali.renderer.RajawaliRenderer;
import rajawali.wallpaper.Wallpaper;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperTest {
	/**
	 * Expected pixel (0, 0) of each image; NATURE3 is expected for both "three" and "five".
	 */
	static final int NATURE1 = Color.rgb(30, 140, 60), NATURE2 = Color.rgb(30, 90, 200),
			NATURE3 = Color.rgb(220, 120, 30);

	MyWallpaper service;
	Wallpaper.WallpaperEngine engine;

	/**
	 * This is the file that MyWallpaperSettings writes; mode 0 is Context.MODE_PRIVATE. Its values
	 * last across start() calls within one test.
	 */
	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("rajawalisharedprefs", 0);
	}

	/** Starts the service and its engine's first surface as the host does. */
	RajawaliRenderer start() {
		// Each call replaces service and engine, so later engine calls and onDestroy reach only
		// the newest one.
		service = Robolectric.buildService(MyWallpaper.class).create().get();
		engine = (Wallpaper.WallpaperEngine) service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		return engine.getRenderer();
	}

	String selected() {
		return new WaterPreferences(service).getSelectedImg();
	}

	static int image(Plane plane) {
		return plane.material.textures.get(0).bitmap.getPixel(0, 0);
	}

	static TouchRippleFilter filter(RajawaliRenderer renderer) {
		return renderer.getPostProcessingRenderer().filters.get(0);
	}

	@Test
	public void startBuildsSceneWithFirstImage() {
		RajawaliRenderer renderer = start();

		assertEquals("One", selected());
		assertEquals(-10f, renderer.getCamera().z, 0f);
		assertEquals(1, renderer.getChildren().size());
		Plane plane = renderer.getChildren().get(0);
		assertEquals(11f, plane.width, 0f);
		assertEquals(6.3f, plane.height, 0f);
		assertEquals(-90f, plane.rotZ, 0f);
		assertEquals(NATURE1, image(plane));
		assertEquals(96f, filter(renderer).rippleSize, 0f);
		assertEquals(4f, filter(renderer).rippleSpeed, 0f);
		assertEquals(40, renderer.getPostProcessingRenderer().quadSegments);
		assertEquals(PostProcessingRenderer.PostProcessingQuality.HIGH,
				renderer.getPostProcessingRenderer().quality);
	}

	@Test
	public void startMapsStoredSettingToImage() {
		// Case is not expected to matter: "TWO" selects Two.
		settings().edit().putString("ripple_size", "TWO").commit();
		assertEquals(NATURE2, image(start().getChildren().get(0)));
		assertEquals("Two", selected());

		// An unknown value is expected to keep the last choice, Two, even on a fresh start.
		settings().edit().putString("ripple_size", "twelve").commit();
		assertEquals(NATURE2, image(start().getChildren().get(0)));
		assertEquals("Two", selected());

		settings().edit().putString("ripple_size", "five").commit();
		assertEquals(NATURE3, image(start().getChildren().get(0)));
		assertEquals("Five", selected());
	}

	@Test
	public void framesAdvanceTimeAndSurfaceChangeSetsScreenSize() {
		RajawaliRenderer renderer = start();
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1080, 1920);
		// The bound is inclusive, so this makes 201 redraws.
		for (int frame = 0; frame <= 200; frame++) {
			engine.onSurfaceRedrawNeeded(engine.getSurfaceHolder());
		}

		assertEquals(10f, filter(renderer).time, 1e-4f);
		assertEquals(1080, filter(renderer).screenWidth);
		assertEquals(1920, filter(renderer).screenHeight);
	}

	@Test
	public void touchDownAddsRippleAtScaledPoint() {
		RajawaliRenderer renderer = start();
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1080, 1920);
		// The expected point is relative to the 1080x1920 surface with y flipped: x = 540 / 1080 =
		// 0.5 and y = 1 - 480 / 1920 = 0.75. With no frame drawn yet, the expected start time is
		// 0.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 480, 0));

		float[] touch = filter(renderer).touches.get(0);
		assertEquals(0.5f, touch[0], 1e-6f);
		assertEquals(0.75f, touch[1], 1e-6f);
		assertEquals(0f, touch[2], 0f);
	}

	@Test
	public void touchOtherThanDownOrBeforeSurfaceChangeAddsNothing() {
		RajawaliRenderer renderer = start();
		// A down before any surface size is known is expected to be dropped, as are MOVE and UP
		// afterwards.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 480, 0));
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1080, 1920);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 540, 480, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 540, 480, 0));

		assertTrue(filter(renderer).touches.isEmpty());
	}

	@Test
	public void settingChangeSwapsPlaneImage() {
		RajawaliRenderer renderer = start();
		Plane old = renderer.getChildren().get(0);
		settings().edit().putString("ripple_size", "three").commit();
		// The scene is only changed on the GL thread, when it draws the next frame.
		assertSame(old, renderer.getChildren().get(0));
		// One redraw applies the pending change, which is expected to remove the old plane so that
		// a single child remains.
		engine.onSurfaceRedrawNeeded(engine.getSurfaceHolder());

		assertEquals("Three", selected());
		assertEquals(1, renderer.getChildren().size());
		assertNotSame(old, renderer.getChildren().get(0));
		assertEquals(NATURE3, image(renderer.getChildren().get(0)));
	}

	@Test
	public void unknownValueOtherKeyOrDestroyedServiceKeepPlane() {
		RajawaliRenderer renderer = start();
		Plane plane = renderer.getChildren().get(0);
		// Each write is expected to be ignored: an unknown value, another key, and a valid value
		// after onDestroy.
		settings().edit().putString("ripple_size", "twelve").commit();
		settings().edit().putString("ripple_duration", "two").commit();
		service.onDestroy();
		settings().edit().putString("ripple_size", "two").commit();
		engine.onSurfaceRedrawNeeded(engine.getSurfaceHolder());

		assertEquals("One", selected());
		assertSame(plane, renderer.getChildren().get(0));
		assertEquals(1, renderer.getChildren().size());
	}

	@Test
	public void pickingImageInSettingsSwitchesRunningWallpaper() {
		RajawaliRenderer renderer = start();
		MyWallpaperSettings screen = Robolectric.buildActivity(MyWallpaperSettings.class).setup().get();
		// idle() runs work posted to the main looper, such as showing the screen or a dialog,
		// before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
		ListPreference list = (ListPreference) screen.findPreference("ripple_size");
		assertEquals(3, list.getEntries().length);

		// Position 0 is expected to be the ripple_size list; clicking it opens its dialog, whose
		// entry 1 should store "two".
		screen.getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) list.getDialog()).getListView().performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		engine.onSurfaceRedrawNeeded(engine.getSurfaceHolder());

		assertEquals("two", settings().getString("ripple_size", null));
		assertEquals(NATURE2, image(renderer.getChildren().get(0)));
	}
}
