/*
 * Implements the Kafka Serde interface by handing each method to a private Var of the Clojure
 * namespace rp.jackdaw.serdes.key-serde, named EdnKeySerde- plus the method name, and calling it
 * with this instance first. The static fields intern those Vars before the static block loads the
 * namespace, which is expected to bind them. equals, toString, hashCode and clone fall back to
 * Object when their Var is unbound. configure, close, serializer, deserializer and main throw
 * UnsupportedOperationException instead.
 */
package rp.jackdaw.serdes;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serde;
import org.apache.kafka.common.serialization.Serializer;

public class EdnKeySerde implements Serde {
	private static final Var main__var = Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-main");
	private static final Var equals__var = Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-equals");
	private static final Var toString__var = Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-toString");
	private static final Var hashCode__var = Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-hashCode");
	private static final Var clone__var = Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-clone");
	private static final Var configure__var = Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-configure");
	private static final Var close__var = Var.internPrivate("rp.jackdaw.serdes.key-serde", "EdnKeySerde-close");
	private static final Var serializer__var = Var.internPrivate("rp.jackdaw.serdes.key-serde",
			"EdnKeySerde-serializer");
	private static final Var deserializer__var = Var.internPrivate("rp.jackdaw.serdes.key-serde",
			"EdnKeySerde-deserializer");

	static {
		try {
			// The path names the namespace's source on the classpath, with the hyphen written as
			// an underscore; a failure is rethrown from class initialization, so the class is then
			// unusable.
			Util.loadWithClass("/rp/jackdaw/serdes/key_serde", EdnKeySerde.class);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public boolean equals(Object other) {
		// Checking isBound first makes an undefined function count as null, so Object.equals
		// decides.
		Object obj = equals__var.isBound() ? equals__var.get() : null;
		return obj != null ? ((Boolean)((IFn)obj).invoke(this, other)).booleanValue()
				: super.equals(other);
	}

	public String toString() {
		Object obj = toString__var.isBound() ? toString__var.get() : null;
		return obj != null ? (String)((IFn)obj).invoke(this) : super.toString();
	}

	public int hashCode() {
		Object obj = hashCode__var.isBound() ? hashCode__var.get() : null;
		return obj != null ? ((Number)((IFn)obj).invoke(this)).intValue() : super.hashCode();
	}

	public Object clone() {
		try {
			Object obj = clone__var.isBound() ? clone__var.get() : null;
			// With no function bound, Object.clone runs, and the checked
			// CloneNotSupportedException it declares passes out through rethrow.
			return obj != null ? ((IFn)obj).invoke(this) : super.clone();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The flag is boxed to Boolean.TRUE or Boolean.FALSE because IFn.invoke takes only objects.
	 */
	public void configure(Map map, boolean isKey) {
		Object obj = configure__var.isBound() ? configure__var.get() : null;
		if (obj == null)
			throw new UnsupportedOperationException(
					"configure (rp.jackdaw.serdes.key-serde/EdnKeySerde-configure not defined?)");

		((IFn)obj).invoke(this, map, isKey ? Boolean.TRUE : Boolean.FALSE);
	}

	public void close() {
		Object obj = close__var.isBound() ? close__var.get() : null;
		if (obj == null)
			throw new UnsupportedOperationException(
					"close (rp.jackdaw.serdes.key-serde/EdnKeySerde-close not defined?)");

		((IFn)obj).invoke(this);
	}

	public Serializer serializer() {
		Object obj = serializer__var.isBound() ? serializer__var.get() : null;
		if (obj == null)
			throw new UnsupportedOperationException(
					"serializer (rp.jackdaw.serdes.key-serde/EdnKeySerde-serializer not defined?)");

		// The bound function must return a Serializer; any other result fails this cast with
		// ClassCastException.
		return (Serializer)((IFn)obj).invoke(this);
	}

	public Deserializer deserializer() {
		Object obj = deserializer__var.isBound() ? deserializer__var.get() : null;
		if (obj == null)
			throw new UnsupportedOperationException(
					"deserializer (rp.jackdaw.serdes.key-serde/EdnKeySerde-deserializer not defined?)");

		return (Deserializer)((IFn)obj).invoke(this);
	}

	public static void main(String[] args) {
		// Each command-line string becomes one argument of the bound function through applyTo.
		Object obj = main__var.isBound() ? main__var.get() : null;
		if (obj == null)
			throw new UnsupportedOperationException(
					"rp.jackdaw.serdes.key-serde/EdnKeySerde-main not defined");

		((IFn)obj).applyTo(RT.seq(args));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
}
