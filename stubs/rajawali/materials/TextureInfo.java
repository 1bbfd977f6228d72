package rajawali.materials;

import android.graphics.Bitmap;

/** Stand-in for the Rajawali 3D engine's texture handle: the bitmap and its role, never uploaded. */
public class TextureInfo {
	public final Bitmap bitmap;
	public final TextureManager.TextureType type;

	TextureInfo(Bitmap bitmap, TextureManager.TextureType type) {
		this.bitmap = bitmap;
		this.type = type;
	}
}
