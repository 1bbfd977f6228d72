/*
 * Stores and reads one selection name under a fixed key in the private "WATER_PREFS" file. commit
 * writes the value before setSelectedImg returns, so a later getSelectedImg sees it, and a missing
 * key reads as the empty default.
 */
package com.valremex.free.cool.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;

public class WaterPreferences {

	private SharedPreferences appSharedPrefs;
	private static final String USER_PREFS = "WATER_PREFS";
	private SharedPreferences.Editor prefsEditor;

	public WaterPreferences(Context context) {
		this.appSharedPrefs = context.getSharedPreferences(USER_PREFS,
				Context.MODE_PRIVATE);
		this.prefsEditor = appSharedPrefs.edit();
	}

	private String selectedImageKey = "Selected_Image";

	public void setSelectedImg(String selectedImg) {
		prefsEditor.putString(selectedImageKey, selectedImg).commit();
	}

	public String getSelectedImg() {
		return appSharedPrefs.getString(selectedImageKey, "");
	}

}
