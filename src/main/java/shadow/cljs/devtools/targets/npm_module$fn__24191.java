package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Records the namespace in *loaded-libs*, so that require does not load it again.
 */
public final class npm_module$fn__24191 extends AFunction
  {

public Object invoke()
  {
    // conj onto the *loaded-libs* set means a repeated load still leaves one entry.
    return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").get(), RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("shadow.cljs.devtools.targets.npm-module"));
  }
  }
