/*
 * Sets up the namespace on load: refers clojure.core except flush, which this namespace defines
 * itself, and requires the namespaces whose vars its functions look up.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form: refers clojure.core but its flush, and loads the namespaces the functions call.
 */
public final class npm_module$loading__7717__auto____24189 extends AFunction
  {

public Object invoke()
  {
    // require resolves classes through Compiler.LOADER, bound here to this class's loader and
    // popped in finally even when loading fails.
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try
      {
        RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"), RT.keyword(null, "exclude"), RT.vector(Symbol.intern("flush")));
        RT.var("clojure.core", "require").invoke(Symbol.intern("cljs.analyzer"), Symbol.intern("cljs.compiler"), Symbol.intern("shadow.cljs.log"));
      }
    finally
      {
        Var.popThreadBindings();
      }
    return null;
  }
  }
