/*
 * Extends ByteArrayOutputStream so that each overridden method first looks up a function by the
 * method's name in a Clojure persistent map. When a function is found, the method calls it with
 * this stream followed by its own arguments; otherwise it runs the inherited behaviour. Overloads
 * share a key: all three write methods use "write" and all three toString methods use "toString".
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class ByteArrayOutputStream$ff19274a extends ByteArrayOutputStream implements IProxy {
	/**
	 * Starts as null, and RT.get on a null map yields null, so until a map is installed every
	 * method keeps the inherited behaviour; volatile lets other threads see a replaced map on
	 * their next call.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public ByteArrayOutputStream$ff19274a() {
	}

	public ByteArrayOutputStream$ff19274a(int size) {
		super(size);
	}

	public void __initClojureFnMappings(IPersistentMap fnMap) {
		__clojureFnMap = fnMap;
	}

	public void __updateClojureFnMappings(IPersistentMap fnMap) {
		// Calls cons on the current map, so __initClojureFnMappings must run first; entries in
		// fnMap replace same-named ones, e.g. a new "write" replaces the old while "size" stays.
		__clojureFnMap = (IPersistentMap)__clojureFnMap.cons(fnMap);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public int size() {
		Object obj = RT.get(__clojureFnMap, "size");
		// The function's result is cast to Number and narrowed with intValue, so returning a Long
		// works.
		return obj != null ? ((Number)((IFn)obj).invoke(this)).intValue() : super.size();
	}

	public void write(byte[] bytes) {
		try {
			Object obj = RT.get(__clojureFnMap, "write");
			// The same function also serves write(int), so with two arguments it must tell a byte
			// array from an Integer.
			if (obj != null)
				((IFn)obj).invoke(this, bytes);
			else
				super.write(bytes);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void flush() {
		try {
			Object obj = RT.get(__clojureFnMap, "flush");
			if (obj != null)
				((IFn)obj).invoke(this);
			else
				super.flush();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Object clone() {
		try {
			Object obj = RT.get(__clojureFnMap, "clone");
			return obj != null ? ((IFn)obj).invoke(this) : super.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String toString(int hibyte) {
		Object obj = RT.get(__clojureFnMap, "toString");
		return obj != null
				? (String)((IFn)obj).invoke(this, Integer.valueOf(hibyte))
						: super.toString(hibyte);
	}

	public void reset() {
		Object obj = RT.get(__clojureFnMap, "reset");
		if (obj != null)
			((IFn)obj).invoke(this);
		else
			super.reset();
	}

	public String toString(String charsetName) {
		try {
			Object obj = RT.get(__clojureFnMap, "toString");
			return obj != null ? (String)((IFn)obj).invoke(this, charsetName) : super.toString(charsetName);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean equals(Object other) {
		Object obj = RT.get(__clojureFnMap, "equals");
		return obj != null ? ((Boolean)((IFn)obj).invoke(this, other)).booleanValue()
				: super.equals(other);
	}

	public String toString() {
		Object obj = RT.get(__clojureFnMap, "toString");
		return obj != null ? (String)((IFn)obj).invoke(this) : super.toString();
	}

	public int hashCode() {
		Object obj = RT.get(__clojureFnMap, "hashCode");
		return obj != null ? ((Number)((IFn)obj).invoke(this)).intValue() : super.hashCode();
	}

	public void write(byte[] bytes, int offset, int length) {
		Object obj = RT.get(__clojureFnMap, "write");
		// Offset and length are boxed, so the "write" function is called here with four arguments.
		if (obj != null)
			((IFn)obj).invoke(this, bytes, Integer.valueOf(offset), Integer.valueOf(length));
		else
			super.write(bytes, offset, length);
	}

	public void close() {
		try {
			Object obj = RT.get(__clojureFnMap, "close");
			if (obj != null)
				((IFn)obj).invoke(this);
			else
				super.close();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void write(int value) {
		Object obj = RT.get(__clojureFnMap, "write");
		if (obj != null)
			((IFn)obj).invoke(this, Integer.valueOf(value));
		else
			super.write(value);
	}

	public void writeTo(OutputStream out) {
		try {
			Object obj = RT.get(__clojureFnMap, "writeTo");
			if (obj != null)
				((IFn)obj).invoke(this, out);
			else
				super.writeTo(out);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public byte[] toByteArray() {
		Object obj = RT.get(__clojureFnMap, "toByteArray");
		return obj != null ? (byte[])((IFn)obj).invoke(this) : super.toByteArray();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The unchecked cast lets checked exceptions such as IOException from a mapped function
		// escape methods that do not declare them; the return type only allows callers to write
		// throw rethrow(t), and the method never returns.
		throw (T)t;
	}
}
