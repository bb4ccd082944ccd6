/*
 * Builds the text that flush appends after a source's output: the module.exports line for its
 * namespace, preceded by the constant table for cljs.core in release mode only.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.StringWriter;

/**
 * CommonJS tail of a source: exports its namespace; in release, cljs.core's also holds the constant
 * table.
 */
public final class npm_module$src_suffix extends AFunction
  {

public Object invoke(Object state, Object mode, Object src)
  {
    Object ns = RT.get(src, RT.keyword(null, "ns"));
    // A source without :ns exports its first provide instead.
    if (ns == null)
      ns = RT.first(RT.get(src, RT.keyword(null, "provides")));
    StringWriter out = new StringWriter();
    if (mode == RT.keyword(null, "release") && Symbol.intern("cljs.core").equals(ns))
      {
        // emit-constants-table prints to *out*, so binding *out* to the writer captures that text;
        // finally restores it.
        Var.pushThreadBindings(RT.mapUniqueKeys(RT.OUT, out));
        try
          {
            Object table = RT.var("shadow.cljs.devtools.targets.npm-module", "make-constant-table").invoke(state);
            RT.var("cljs.compiler", "emit-constants-table").invoke(table);
          }
        finally
          {
            Var.popThreadBindings();
          }
      }
    // munge turns demo-app.core into demo_app.core, which the demo_app var from the prefix
    // reaches.
    out.write("module.exports = " + RT.var("cljs.compiler", "munge").invoke(String.valueOf(ns)) + ";\n");
    return out.toString();
  }
  }
