/*
 * Sets up the rp.jackdaw.serdes.key-serde namespace when the class is initialised. __init0 first
 * fills the static fields with vars, symbols and metadata maps. load then switches into the
 * namespace, runs its loading steps, and binds roots for the configure, serializer and
 * deserializer vars. The static block runs load inside pushed namespace and class-loader bindings.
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

public class key_serde__init
{
  public static void load()
  {
    ((IFn) inNsVar.getRawRoot()).invoke(nsName);
    new key_serde$loading__6706__auto____543().invoke();
    // The transaction step is skipped only when the namespace being loaded is clojure.core itself.
    if( !nsName.equals(coreNsName) )
    {
      try
      {
        LockingTransaction.runInTransaction(new key_serde$fn__545());
      }
      catch( Exception e )
      {
        throw Util.sneakyThrow(e);
      }
    }
    configureVar.setMeta((IPersistentMap)configureMeta);
    // constantly applied to nil gives a function that returns nil for any arguments, so a
    // configure call through this var does nothing.
    configureVar.bindRoot(((IFn)constantlyVar.getRawRoot()).invoke(null));
    serializerVar.setMeta((IPersistentMap)serializerMeta);
    serializerVar.bindRoot(new key_serde$EdnKeySerde_serializer());
    deserializerVar.setMeta((IPersistentMap)deserializerMeta);
    deserializerVar.bindRoot(new key_serde$EdnKeySerde_deserializer());
  }
  static
  {
    __init0();
    // Pushes thread bindings for the current namespace and class loader; the finally pops them
    // even if load throws.
    Compiler.pushNSandLoader(RT.classForName("rp.jackdaw.serdes.key_serde__init").getClassLoader());
    try
    {
      load();
    }
    finally
    {
      Var.popThreadBindings();
    }
  }
  /**
   * These fields have no initializers, so declaring them after the static block does not overwrite
   * what __init0 assigned.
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
    nsName = Symbol.intern(null,"rp.jackdaw.serdes.key-serde");
    coreNsName = Symbol.intern(null,"clojure.core");
    configureVar = RT.var("rp.jackdaw.serdes.key-serde","EdnKeySerde-configure");
    configureMeta = ((AFn) RT.map(RT.keyword(null, "line"),Integer.valueOf(9),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"rp/jackdaw/serdes/key_serde.clj"));
    constantlyVar = RT.var("clojure.core","constantly");
    serializerVar = RT.var("rp.jackdaw.serdes.key-serde","EdnKeySerde-serializer");
    // The arglists entry records the function as taking any number of arguments and ignoring them.
    serializerMeta = ((AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"),Symbol.intern(null, "_"))})),RT.keyword(null, "line"),Integer.valueOf(12),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"rp/jackdaw/serdes/key_serde.clj"));
    deserializerVar = RT.var("rp.jackdaw.serdes.key-serde","EdnKeySerde-deserializer");
    deserializerMeta = ((AFn) RT.map(RT.keyword(null, "arglists"),PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"),Symbol.intern(null, "_"))})),RT.keyword(null, "line"),Integer.valueOf(16),RT.keyword(null, "column"),Integer.valueOf(1),RT.keyword(null, "file"),"rp/jackdaw/serdes/key_serde.clj"));
  }
}
