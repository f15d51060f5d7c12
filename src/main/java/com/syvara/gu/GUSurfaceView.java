// Stand-in for the GU engine's renderer: clears each frame.
package com.syvara.gu;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GUSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
	public static Class<?> resourcesClass;

	public GUSurfaceView(Context context) {
		super(context);
		// Registering itself as renderer makes the render thread call the callbacks below, and
		// GLSurfaceView requires this before the view is attached to a window.
		setRenderer(this);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {}

	public void onSurfaceChanged(GL10 gl, int width, int height) {}

	public void onDrawFrame(GL10 gl) {
		// Each frame only clears the colour buffer to the current clear colour, so nothing else is
		// ever drawn.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}
}
