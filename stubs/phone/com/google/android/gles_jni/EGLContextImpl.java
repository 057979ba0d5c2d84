// Stands in for Android's com.google.android.gles_jni.EGLContextImpl (the phone's EGL context),
// whose real constructor builds a GLImpl with native methods. EGL10's constants create one.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		return null;
	}
}
