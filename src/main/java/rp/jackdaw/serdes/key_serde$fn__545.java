package rp.jackdaw.serdes;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Run by key_serde__init in a transaction, so that require sees the namespace as loaded:
 * (commute @#'clojure.core/*loaded-libs* conj 'rp.jackdaw.serdes.key-serde)
 */
public final class key_serde$fn__545 extends AFunction
{
  public static final Var commuteVar = RT.var("clojure.core", "commute");
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  public static final Var conjVar = RT.var("clojure.core", "conj");
  public static final Symbol nsName = Symbol.intern(null, "rp.jackdaw.serdes.key-serde");

  public Object invoke()
  {
    return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), nsName);
  }
}
