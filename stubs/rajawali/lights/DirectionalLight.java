package rajawali.lights;

/** Stand-in for the Rajawali 3D engine's directional light: it keeps its direction and power. */
public class DirectionalLight {
	public final float[] direction;
	public float power;

	public DirectionalLight(float x, float y, float z) {
		direction = new float[] { x, y, z };
	}

	public void setPower(float power) {
		this.power = power;
	}
}
