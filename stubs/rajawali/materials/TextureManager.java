package rajawali.materials;

import android.graphics.Bitmap;

/** Stand-in for the Rajawali 3D engine's texture store: there is no GL, it wraps the bitmap it is handed. */
public class TextureManager {
	public enum TextureType {
		DIFFUSE
	}

	public TextureInfo addTexture(Bitmap bitmap, TextureType type) {
		return new TextureInfo(bitmap, type);
	}

	public void removeTexture(TextureInfo texture) {
		// No GL texture to delete.
	}
}
