package rp.jackdaw.serdes;

/**
 * The fn [& _] bound to EdnValueSerde-serializer: like key-serde's, it ignores its arguments and
 * returns homogeneous-edn's EDN Serializer.
 */
public final class value_serde$EdnValueSerde_serializer extends key_serde$EdnKeySerde_serializer
{
}
