package rajawali;

/** Stand-in for the Rajawali 3D engine's camera: it keeps the position that it is handed. */
public class Camera {
	public float x, y, z;

	public void setPosition(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
