package rp.jackdaw.serdes;

/**
 * The fn [& _] bound to EdnValueSerde-deserializer: like key-serde's, it ignores its arguments and
 * returns homogeneous-edn's EDN Deserializer.
 */
public final class value_serde$EdnValueSerde_deserializer extends key_serde$EdnKeySerde_deserializer
{
}
