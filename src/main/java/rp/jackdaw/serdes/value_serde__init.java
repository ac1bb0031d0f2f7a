/*
 * Initialises the rp.jackdaw.serdes.value-serde namespace whose vars EdnValueSerde looks up.
 * __init0 must run first, because load reads the fields it sets. load enters the namespace, runs
 * its loading steps, then attaches metadata and root values to the configure, serializer and
 * deserializer vars. The static block wraps load in namespace and class-loader bindings and
 * removes them in a finally.
 */
package rp.jackdaw.serdes;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class value_serde__init
{
  public static void load()
  {
    ((IFn) inNsVar.getRawRoot()).invoke(nsName);
    new value_serde$loading__6706__auto____549().invoke();
    if( !nsName.equals(coreNsName) )
    {
      try
      {
        LockingTransaction.runInTransaction(new value_serde$fn__551());
      }
      catch( Exception e )
      {
        throw Util.sneakyThrow(e);
      }
    }
    configureVar.setMeta((IPersistentMap)configureMeta);
    // Once this root is set, EdnValueSerde.configure finds a bound var and returns nil without
    // error for any configs.
    configureVar.bindRoot(((IFn)constantlyVar.getRawRoot()).invoke(null));
    serializerVar.setMeta((IPersistentMap)serializerMeta);
    // EdnValueSerde casts what these function objects return to Serializer and Deserializer.
    serializerVar.bindRoot(new value_serde$EdnValueSerde_serializer());
    deserializerVar.setMeta((IPersistentMap)deserializerMeta);
    deserializerVar.bindRoot(new value_serde$EdnValueSerde_deserializer());
  }
  static
  {
    __init0();
    Compiler.pushNSandLoader(RT.classForName("rp.jackdaw.serdes.value_serde__init").getClassLoader());
    try
    {
      load();
    }
    finally
    {
      // Runs in a finally so that a failing load leaves no namespace or loader binding on the
      // initialising thread.
      Var.popThreadBindings();
    }
  }
  /**
   * Declared without initializers, so their place after the static block leaves the assignments
   * made by __init0 intact.
   */
  public static Var inNsVar;
  public static AFn nsName;
  public static AFn coreNsName;
  public static Var configureVar;
  public static AFn configureMeta;
  public static Var constantlyVar;
  public static Var serializerVar;
  public static AFn serializerMeta;
  public static Var deserializerVar;
  public static AFn deserializerMeta;
  public static void __init0()
  {
    inNsVar = RT.var("clojure.core","in-ns");
    nsName = Symbol.intern(null,"rp.jackdaw.serdes.value-serde");
    coreNsName = Symbol.intern(null,"clojure.core");
    configureVar = RT.var("rp.jackdaw.serdes.value-serde","EdnValueSerde-configure");
    configureMeta = ((AFn) RT.map(RT.keyword(null, "line"),Integer.valueOf(9),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"rp/jackdaw/serdes/value_serde.clj"));
    constantlyVar = RT.var("clojure.core","constantly");
    serializerVar = RT.var("rp.jackdaw.serdes.value-serde","EdnValueSerde-serializer");
    // The metadata gives the arglists as [& _], which accepts and discards any arguments, along
    // with the source file and position.
    serializerMeta = ((AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"),Symbol.intern(null, "_"))})),RT.keyword(null, "line"),Integer.valueOf(12),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"rp/jackdaw/serdes/value_serde.clj"));
    deserializerVar = RT.var("rp.jackdaw.serdes.value-serde","EdnValueSerde-deserializer");
    deserializerMeta = ((AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"),Symbol.intern(null, "_"))})),RT.keyword(null, "line"),Integer.valueOf(16),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"rp/jackdaw/serdes/value_serde.clj"));
  }
}
