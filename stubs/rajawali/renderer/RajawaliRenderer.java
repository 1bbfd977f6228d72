package rajawali.renderer;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rajawali.Camera;
import rajawali.filters.TouchRippleFilter;
import rajawali.materials.TextureManager;
import rajawali.primitives.Plane;

/**
 * Stand-in for the Rajawali 3D engine's renderer: there is no GL and it draws nothing. It builds
 * the scene on the first surface and keeps the children, camera, viewport and filters.
 */
public abstract class RajawaliRenderer {
	protected Context mContext;
	protected Camera mCamera = new Camera();
	protected TextureManager mTextureManager = new TextureManager();
	protected PostProcessingRenderer mPostProcessingRenderer = new PostProcessingRenderer();
	protected int mViewportWidth, mViewportHeight;
	private final List<Plane> mChildren = new ArrayList<Plane>();
	private boolean mSceneInitialized;

	public RajawaliRenderer(Context context) {
		mContext = context;
	}

	protected abstract void initScene();

	public Context getContext() {
		return mContext;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public PostProcessingRenderer getPostProcessingRenderer() {
		return mPostProcessingRenderer;
	}

	public List<Plane> getChildren() {
		return mChildren;
	}

	public void addChild(Plane child) {
		mChildren.add(child);
	}

	public void removeChild(Plane child) {
		mChildren.remove(child);
	}

	public void addPostProcessingFilter(TouchRippleFilter filter) {
		mPostProcessingRenderer.filters.add(filter);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		if (!mSceneInitialized) {
			initScene();
			mSceneInitialized = true;
		}
	}

	/**
	 * Only the size is kept here; Rajawali also sets the GL viewport and the camera's projection
	 * for it.
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		mViewportWidth = width;
		mViewportHeight = height;
	}

	public void onDrawFrame(GL10 gl) {
	}

	public void onSurfaceDestroyed() {
	}

	public void onTouchEvent(MotionEvent event) {
	}

	public void onVisibilityChanged(boolean visible) {
	}
}
