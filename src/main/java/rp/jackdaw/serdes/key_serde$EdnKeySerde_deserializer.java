package rp.jackdaw.serdes;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * The fn [& _] bound to EdnKeySerde-deserializer: it ignores its arguments and returns
 * homogeneous-edn's EDN Deserializer.
 */
public class key_serde$EdnKeySerde_deserializer extends RestFn
{
  public static final Var ednVar = RT.var("rp.jackdaw.serdes.homogeneous-edn", "EdnSerde-deserializer");

  protected Object doInvoke(Object args)
  {
    return ((IFn) ednVar.getRawRoot()).invoke();
  }

  public int getRequiredArity()
  {
    return 0;
  }
}
