package rajawali.materials;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Rajawali 3D engine's unlit material: it keeps the textures that it is handed. */
public class SimpleMaterial {
	public final List<TextureInfo> textures = new ArrayList<TextureInfo>();

	public void addTexture(TextureInfo texture) {
		textures.add(texture);
	}
}
