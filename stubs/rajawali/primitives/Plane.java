package rajawali.primitives;

import rajawali.materials.SimpleMaterial;

/** Stand-in for the Rajawali 3D engine's plane: no vertices, it keeps its size, turn and material. */
public class Plane {
	public final float width, height;
	public final int segmentsW, segmentsH;
	public float rotZ;
	public SimpleMaterial material;

	public Plane(float width, float height, int segmentsW, int segmentsH) {
		this.width = width;
		this.height = height;
		this.segmentsW = segmentsW;
		this.segmentsH = segmentsH;
	}

	public void setRotZ(float rotZ) {
		this.rotZ = rotZ;
	}

	public void setMaterial(SimpleMaterial material) {
		this.material = material;
	}
}
