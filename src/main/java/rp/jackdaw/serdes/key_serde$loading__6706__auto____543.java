package rp.jackdaw.serdes;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading fn of the rp.jackdaw.serdes.key-serde ns form: with its own class loader as the
 * compiler's loader, it refers clojure.core and requires homogeneous-edn, whose serde fns the
 * namespace hands on to.
 */
public class key_serde$loading__6706__auto____543 extends AFunction
{
  public static final Var referVar = RT.var("clojure.core", "refer");
  public static final Var requireVar = RT.var("clojure.core", "require");
  public static final Symbol coreNsName = Symbol.intern(null, "clojure.core");
  public static final Symbol ednNsName = Symbol.intern(null, "rp.jackdaw.serdes.homogeneous-edn");

  public Object invoke()
  {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try
    {
      ((IFn) referVar.getRawRoot()).invoke(coreNsName);
      return ((IFn) requireVar.getRawRoot()).invoke(ednNsName);
    }
    finally
    {
      Var.popThreadBindings();
    }
  }
}
