/*
 * Checks the three EDN serdes in Kafka Streams and at the byte level: EdnKeySerde with
 * EdnValueSerde, and EdnSerde on both sides, must carry RECORDS through EdnExample's pass-through
 * topology unchanged, and each serde must map null to null, write printed EDN as UTF-8 and reject
 * a reader-eval form.
 */
package rp.jackdaw.serdes;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.RT;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.kafka.common.serialization.Serde;
import org.apache.kafka.streams.KeyValue;
import org.apache.kafka.streams.TestInputTopic;
import org.apache.kafka.streams.TestOutputTopic;
import org.apache.kafka.streams.TopologyTestDriver;
import org.junit.jupiter.api.Test;

class EdnSerdesTest {
	/**
	 * Five [key value] pairs that mix maps, vectors, sets, a list, nil, keywords and a non-ASCII
	 * string, so both the key side and the value side meet nested, non-scalar data.
	 */
	private static final String RECORDS = "[[{:a 1} [1 2.5 \"x\"]] [[:v nil] #{:s 2}] [#{1 2} :kw]"
			+ " [:k \"str\"] [\"s\" {:nested [{:deep #{\"ü\"}} (1 2)]}]]";

	/** Pipes RECORDS through a topology that names the serdes by class, as Kafka Streams loads them. */
	private static void assertRoundTrip(Serde keys, Serde values) {
		List<KeyValue<Object, Object>> records = new ArrayList<>();
		for (Object pair : (List<?>)Clojure.read(RECORDS))
			records.add(KeyValue.pair(RT.nth(pair, 0), RT.nth(pair, 1)));
		// The driver's config names only the serde classes, while the test topics below use the
		// passed instances directly.
		try (TopologyTestDriver driver = EdnExample.passThrough(keys.getClass(), values.getClass())) {
			TestInputTopic<Object, Object> in = driver.createInputTopic("in", keys.serializer(), values.serializer());
			TestOutputTopic<Object, Object> out = driver.createOutputTopic("out", keys.deserializer(),
					values.deserializer());
			in.pipeKeyValueList(records);
			// KeyValue equality compares key and value with equals, and Clojure collections
			// compare by value, so any change to a record read back fails here.
			assertEquals(records, out.readKeyValuesToList());
		}
	}

	@Test
	void keyAndValueSerdesRoundTripInKafkaStreams() {
		assertRoundTrip(new EdnKeySerde(), new EdnValueSerde());
	}

	@Test
	void ednSerdeRoundTripsKeysAndValuesInKafkaStreams() {
		assertRoundTrip(new EdnSerde(), new EdnSerde());
	}

	@Test
	void nullStaysNullAndOnlyEdnIsRead() {
		for (Serde serde : new Serde[] { new EdnKeySerde(), new EdnValueSerde(), new EdnSerde() }) {
			assertNull(serde.serializer().serialize("t", null));
			assertNull(serde.deserializer().deserialize("t", null));
			assertArrayEquals("{:k \"ü\"}".getBytes(StandardCharsets.UTF_8),
					serde.serializer().serialize("t", Clojure.read("{:k \"ü\"}")));
			// #= evaluates in clojure.core/read-string; it is not EDN.
			assertThrows(RuntimeException.class,
					() -> serde.deserializer().deserialize("t", "#=(+ 1 2)".getBytes(StandardCharsets.UTF_8)));
		}
	}
}
