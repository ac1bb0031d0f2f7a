package rp.jackdaw.serdes;

/**
 * The loading fn of the rp.jackdaw.serdes.value-serde ns form: the same refer and require as
 * key-serde's.
 */
public final class value_serde$loading__6706__auto____549 extends key_serde$loading__6706__auto____543
{
}
