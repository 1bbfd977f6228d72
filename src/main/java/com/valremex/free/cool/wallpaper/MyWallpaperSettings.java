/*
 * Shows the preference screen from R.xml.settings.
 */
package com.valremex.free.cool.wallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen named by xml/wallpaper. Its "ripple_size" list is kept in "rajawalisharedprefs",
 * the file that MyWallpaper listens to.
 */
public class MyWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the preferences are added, so they read and write this file instead of the
		// app's default one.
		getPreferenceManager().setSharedPreferencesName("rajawalisharedprefs");
		addPreferencesFromResource(R.xml.settings);
	}
}
