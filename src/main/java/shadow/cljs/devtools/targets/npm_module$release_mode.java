/*
 * Called from init only in release mode; it sets :optimize-constants and :emit-constants in
 * :compiler-options, creating that map when it is absent.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * Turns on ClojureScript's constant optimization in the compiler options.
 */
public final class npm_module$release_mode extends AFunction
  {
/**
 * The same key serves the read and the write back.
 */
public static final Keyword compilerOptions = RT.keyword(null, "compiler-options");

public Object invoke(Object state, Object config)
  {
    Object opts = RT.get(state, compilerOptions);
    opts = RT.assoc(RT.assoc(opts, RT.keyword(null, "optimize-constants"), Boolean.TRUE), RT.keyword(null, "emit-constants"), Boolean.TRUE);
    return RT.assoc(state, compilerOptions, opts);
  }
  }
