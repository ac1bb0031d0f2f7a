package rp.jackdaw.serdes;

import clojure.lang.EdnReader;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.apache.kafka.common.serialization.Serde;
import org.apache.kafka.streams.KeyValue;
import org.apache.kafka.streams.StreamsBuilder;
import org.apache.kafka.streams.StreamsConfig;
import org.apache.kafka.streams.TestInputTopic;
import org.apache.kafka.streams.TestOutputTopic;
import org.apache.kafka.streams.TopologyTestDriver;

/**
 * Example: reads lines of EDN [key value] from standard input, pipes each into a Kafka Streams
 * topology whose default serdes are EdnKeySerde and EdnValueSerde (EdnSerde for both when that is
 * the one argument), and prints what comes out of its output topic as EDN.
 */
public class EdnExample {
	/** A topology from topic "in" to topic "out" that names the serde classes in its config. */
	static TopologyTestDriver passThrough(Class<? extends Serde> keySerde, Class<? extends Serde> valueSerde) {
		Properties props = new Properties();
		props.put(StreamsConfig.APPLICATION_ID_CONFIG, "edn-example");
		props.put(StreamsConfig.DEFAULT_KEY_SERDE_CLASS_CONFIG, keySerde.getName());
		props.put(StreamsConfig.DEFAULT_VALUE_SERDE_CLASS_CONFIG, valueSerde.getName());
		StreamsBuilder builder = new StreamsBuilder();
		builder.stream("in").to("out");
		return new TopologyTestDriver(builder.build(), props);
	}

	public static void main(String[] args) throws Exception {
		boolean homogeneous = args.length == 1 && args[0].equals("EdnSerde");
		Serde keys = homogeneous ? new EdnSerde() : new EdnKeySerde();
		Serde values = homogeneous ? new EdnSerde() : new EdnValueSerde();
		try (TopologyTestDriver driver = passThrough(keys.getClass(), values.getClass())) {
			TestInputTopic<Object, Object> in = driver.createInputTopic("in", keys.serializer(), values.serializer());
			TestOutputTopic<Object, Object> out = driver.createOutputTopic("out", keys.deserializer(),
					values.deserializer());
			BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
			for (String line; (line = lines.readLine()) != null;) {
				Object pair;
				try {
					pair = EdnReader.readString(line, PersistentHashMap.EMPTY);
				} catch (RuntimeException e) {
					System.out.println("cannot read " + line + ": " + e.getMessage());
					continue;
				}
				in.pipeInput(RT.nth(pair, 0), RT.nth(pair, 1));
				for (KeyValue<Object, Object> record : out.readKeyValuesToList())
					System.out.println(RT.printString(record.key) + " " + RT.printString(record.value));
			}
		}
	}
}
