// Stands in for the phone's GPU: libGDX's GL20 (what AndroidGL20 would pass to the driver) and the
// GL10 that a GLSurfaceView hands its renderer. Shaders compile, programs link, every glGen/glCreate
// gives a fresh id, glGetString names GL ES 2.0, and everything else does nothing.
package com.me.phone;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

public class Gpu implements InvocationHandler {
	int ids;

	public static GL20 gl20() {
		return (GL20) make(GL20.class);
	}

	public static javax.microedition.khronos.opengles.GL10 gl10() {
		return (javax.microedition.khronos.opengles.GL10) make(javax.microedition.khronos.opengles.GL10.class);
	}

	static Object make(Class<?> type) {
		return Proxy.newProxyInstance(type.getClassLoader(),
				new Class<?>[] { type }, new Gpu());
	}

	public Object invoke(Object proxy, Method m, Object[] args) {
		String name = m.getName();
		Class<?> r = m.getReturnType();
		if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
			int pname = (Integer) args[1];
			((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS
					|| pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		}
		if (name.equals("glGetString")) {
			return (Integer) args[0] == GL20.GL_EXTENSIONS ? "" : "OpenGL ES 2.0";
		}
		if (r == int.class) {
			return name.startsWith("glGen") || name.startsWith("glCreate") ? ++ids : 0;
		}
		if (r == boolean.class) {
			return false;
		}
		if (r == float.class) {
			return 0f;
		}
		if (r == long.class) {
			return 0L;
		}
		if (r == String.class) {
			return "";
		}
		return null;
	}
}
