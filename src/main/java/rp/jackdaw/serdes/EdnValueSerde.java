/*
 * Kafka value serde whose methods each hand off to a Clojure function held in a private var of the
 * rp.jackdaw.serdes.value-serde namespace. The var is looked up on every call, so rebinding it
 * changes how existing instances behave. The static initializer loads that namespace before any
 * method runs. If their var is unbound, equals, toString, hashCode and clone fall back to Object's
 * behaviour, while configure, close, serializer, deserializer and main throw
 * UnsupportedOperationException.
 */
package rp.jackdaw.serdes;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serde;
import org.apache.kafka.common.serialization.Serializer;

/**
 * A value serde that uses edn
 *
 */
public class EdnValueSerde implements Serde
{
  /**
   * Each var name is the class name plus the method name, so the namespace must define its
   * functions under exactly these names.
   */
  private static final Var main__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-main");
  private static final Var equals__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-equals");
  private static final Var toString__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-toString");
  private static final Var hashCode__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-hashCode");
  private static final Var clone__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-clone");
  private static final Var configure__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-configure");
  private static final Var close__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-close");
  private static final Var serializer__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-serializer");
  private static final Var deserializer__var = Var.internPrivate("rp.jackdaw.serdes.value-serde", "EdnValueSerde-deserializer");
  
  public EdnValueSerde()
  {
  }
  
  public boolean equals(Object obj)
  {
    // isBound is checked first so that an unbound var leads to the fallback instead of failing in
    // get.
    IFn fn = equals__var.isBound() ? (IFn)equals__var.get() : null;
    if( fn != null )
      return (Boolean)fn.invoke(this,obj);
    return super.equals(obj);
  }
  
  public String toString()
  {
    IFn fn = toString__var.isBound() ? (IFn)toString__var.get() : null;
    if( fn != null )
      return (String)fn.invoke(this);
    return super.toString();
  }
  
  public int hashCode()
  {
    IFn fn = hashCode__var.isBound() ? (IFn)hashCode__var.get() : null;
    // The function may return any Number, and intValue narrows it, so a Long of 4294967301 becomes
    // 5.
    if( fn != null )
      return ((Number)fn.invoke(this)).intValue();
    return super.hashCode();
  }
  
  public Object clone()
  {
    IFn fn = clone__var.isBound() ? (IFn)clone__var.get() : null;
    if( fn != null )
      return fn.invoke(this);
    try
    {
      return super.clone();
    }
    catch( CloneNotSupportedException e )
    {
      // sneakyThrow rethrows the checked exception unchanged, so clone needs no throws clause.
      throw Util.sneakyThrow(e);
    }
  }
  
  public void configure(Map configs, boolean key)
  {
    IFn fn = configure__var.isBound() ? (IFn)configure__var.get() : null;
    if( fn != null )
      fn.invoke(this, configs, key ? Boolean.TRUE : Boolean.FALSE);
    else
      throw new UnsupportedOperationException("configure (rp.jackdaw.serdes.value-serde/EdnValueSerde-configure not defined?)");
  }
  
  public void close()
  {
    IFn fn = close__var.isBound() ? (IFn)close__var.get() : null;
    if( fn != null )
      fn.invoke(this);
    else
      throw new UnsupportedOperationException("close (rp.jackdaw.serdes.value-serde/EdnValueSerde-close not defined?)");
  }
  
  public Serializer serializer()
  {
    IFn fn = serializer__var.isBound() ? (IFn)serializer__var.get() : null;
    // A function result that is not a Serializer fails here with ClassCastException; nil passes
    // through as null.
    if( fn != null )
      return (Serializer)fn.invoke(this);
    else
      throw new UnsupportedOperationException("serializer (rp.jackdaw.serdes.value-serde/EdnValueSerde-serializer not defined?)");
  }
  
  public Deserializer deserializer()
  {
    IFn fn = deserializer__var.isBound() ? (IFn)deserializer__var.get() : null;
    if( fn != null )
      return (Deserializer)fn.invoke(this);
    else
      throw new UnsupportedOperationException("deserializer (rp.jackdaw.serdes.value-serde/EdnValueSerde-deserializer not defined?)");
  }
  
  public static void main(String[] args)
  {
    IFn fn = main__var.isBound() ? (IFn)main__var.get() : null;
    // applyTo passes the strings as separate arguments; with no arguments RT.seq gives null and
    // the function is called with none.
    if( fn != null )
      fn.applyTo(RT.seq(args));
    else
      throw new UnsupportedOperationException("rp.jackdaw.serdes.value-serde/EdnValueSerde-main not defined");
  }
  static
  {
    try
    {
      // Loads the namespace resource at this path with this class's loader. A failure is rethrown
      // unchecked, so class initialisation fails.
      Util.loadWithClass("/rp/jackdaw/serdes/value_serde", EdnValueSerde.class);
    }
    catch( Exception e )
    {
      throw Util.sneakyThrow(e);
    }
  }
}
