/*
 * Runs clojure.tools.logging's with-logs over java.util.logging and checks that a println to *out*
 * is logged at warn and one to *err* at error under logger edn.capture, then that get-proxy-class,
 * with *ns* bound to clojure.tools.logging, returns the compiled proxy class.
 */
package rp.jackdaw.serdes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.tools.logging.proxy$java.io.ByteArrayOutputStream$ff19274a;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class LogCaptureTest {
	@Test
	void withLogsSendsOutAndErrToTheLogThroughTheProjectsProxyClass() {
		// Set before load-string requires clojure.tools.logging, so that it uses the
		// java.util.logging factory and the handler below sees the records.
		System.setProperty("clojure.tools.logging.factory", "clojure.tools.logging.impl/jul-factory");
		List<String> logged = new ArrayList<>();
		Logger logger = Logger.getLogger("edn.capture");
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getLevel() + " " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Object proxyClass = Clojure.var("clojure.core", "load-string").invoke(
				"(require 'clojure.tools.logging)"
				+ "(clojure.tools.logging/with-logs ['edn.capture :warn :error]"
				+ "  (println \"to out\")"
				+ "  (binding [*out* *err*] (println \"to err\")))"
				+ "(binding [*ns* (find-ns 'clojure.tools.logging)] (get-proxy-class java.io.ByteArrayOutputStream))");
		// The :warn and :error levels arrive as JUL's WARNING and SEVERE.
		assertEquals(List.of(Level.WARNING + " to out", Level.SEVERE + " to err"), logged);
		assertEquals(ByteArrayOutputStream$ff19274a.class, proxyClass);
	}
}
