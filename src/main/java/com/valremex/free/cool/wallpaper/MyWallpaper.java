/*
 * Runs the live wallpaper service. onCreateEngine builds the renderer, turns the "ripple_size"
 * setting from the "rajawalisharedprefs" file into a selection name stored through
 * WaterPreferences, and returns an engine bound to that renderer. Later changes to the setting
 * arrive in onSharedPreferenceChanged, which stores the new name and asks the renderer to rebuild
 * its background. The renderer reads the name back through its own WaterPreferences on the same
 * "WATER_PREFS" file. The listener is registered in onCreateEngine and removed in onDestroy.
 */
package com.valremex.free.cool.wallpaper;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

import rajawali.wallpaper.Wallpaper;

public class MyWallpaper extends Wallpaper implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	private SharedPreferences mPref;
	private MyWallpaperRenderer mRenderer;
	private WaterPreferences waterPreferences;

	@Override
	public WallpaperService.Engine onCreateEngine() {
		mRenderer = new MyWallpaperRenderer(this);

		waterPreferences = new WaterPreferences(this);

		mPref = getSharedPreferences("rajawalisharedprefs", MODE_PRIVATE);
		mPref.registerOnSharedPreferenceChangeListener(this);

		// The selection is stored before the engine is returned, so the renderer's initScene can
		// read it. When "ripple_size" is absent, this first test gets its default "one" and
		// selects "One", so the later defaults are never reached for an absent key. A stored value
		// such as "Five", in any case, falls to its own branch. A value matching none of the
		// eleven leaves the previous selection in place.
		if (mPref.getString("ripple_size", "one").equalsIgnoreCase("one")) {
			waterPreferences.setSelectedImg("One");
		} else if (mPref.getString("ripple_size", "two").equalsIgnoreCase(
				"two")) {
			waterPreferences.setSelectedImg("Two");
		} else if (mPref.getString("ripple_size", "three").equalsIgnoreCase(
				"three")) {
			waterPreferences.setSelectedImg("Three");
		} else if (mPref.getString("ripple_size", "four").equalsIgnoreCase(
				"four")) {
			waterPreferences.setSelectedImg("Four");
		} else if (mPref.getString("ripple_size", "five")
				.equalsIgnoreCase("five")) {
			waterPreferences.setSelectedImg("Five");
		} else if (mPref.getString("ripple_size", "six").equalsIgnoreCase("six")) {
			waterPreferences.setSelectedImg("Six");
		} else if (mPref.getString("ripple_size", "seven").equalsIgnoreCase(
				"seven")) {
			waterPreferences.setSelectedImg("Seven");
		} else if (mPref.getString("ripple_size", "eight").equalsIgnoreCase(
				"eight")) {
			waterPreferences.setSelectedImg("Eight");
		} else if (mPref.getString("ripple_size", "nine").equalsIgnoreCase(
				"nine")) {
			waterPreferences.setSelectedImg("Nine");
		} else if (mPref.getString("ripple_size", "ten").equalsIgnoreCase("ten")) {
			waterPreferences.setSelectedImg("Ten");
		} else if (mPref.getString("ripple_size", "eleven").equalsIgnoreCase(
				"eleven")) {
			waterPreferences.setSelectedImg("Eleven");
		}

		// The renderer passed here is the same one that later receives requestBackgroundChange
		// calls.
		return new Wallpaper.WallpaperEngine(mPref,
				getBaseContext(), mRenderer, true);
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreateEngine so that no change callbacks arrive after
		// the service is destroyed.
		mPref.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
		// mRenderer is null until onCreateEngine has run, and without this guard a change before
		// then would throw.
		if (mRenderer != null && key != null) {
			if (key.equalsIgnoreCase("ripple_size")) {

				// Same mapping as in onCreateEngine. Only a recognised value stores the selection
				// and has the renderer rebuild the background on its next frame, reading it back
				// from WaterPreferences.
				if (pref.getString(key, "one").equalsIgnoreCase("one")) {
					waterPreferences.setSelectedImg("One");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "two").equalsIgnoreCase("two")) {
					waterPreferences.setSelectedImg("Two");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "three").equalsIgnoreCase(
						"three")) {
					waterPreferences.setSelectedImg("Three");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "four").equalsIgnoreCase("four")) {
					waterPreferences.setSelectedImg("Four");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "five").equalsIgnoreCase("five")) {
					waterPreferences.setSelectedImg("Five");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "six").equalsIgnoreCase("six")) {
					waterPreferences.setSelectedImg("Six");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "seven").equalsIgnoreCase(
						"seven")) {
					waterPreferences.setSelectedImg("Seven");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "eight").equalsIgnoreCase(
						"eight")) {
					waterPreferences.setSelectedImg("Eight");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "nine").equalsIgnoreCase("nine")) {
					waterPreferences.setSelectedImg("Nine");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "ten").equalsIgnoreCase("ten")) {
					waterPreferences.setSelectedImg("Ten");
					mRenderer.requestBackgroundChange();
				} else if (pref.getString(key, "eleven").equalsIgnoreCase(
						"eleven")) {
					waterPreferences.setSelectedImg("Eleven");
					mRenderer.requestBackgroundChange();
				}
			}
		}
	}
}
