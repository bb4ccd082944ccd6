/*
 * Runs at the init stage. It stores the namespaces to compile under :entries as a vector with
 * cljs.core first, and in release mode it also passes the state through release-mode.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Records the module's entries, cljs.core always among them, where the host reads what to compile.
 */
public final class npm_module$init extends AFunction
  {

public Object invoke(Object state, Object mode, Object config)
  {
    // Insertion order is kept and duplicates drop, so a cljs.core in the configured list stays
    // first and appears once.
    Set<Object> entries = new LinkedHashSet<Object>();
    entries.add(Symbol.intern("cljs.core"));
    Object configured = RT.get(config, RT.keyword(null, "entries"));
    // A configured list replaces the scan, even an empty one, which leaves only cljs.core.
    if (configured != null)
      entries.addAll((java.util.Collection)configured);
    else
      // every namespace that the build's own sources provide
      for (Object src : ((Map)RT.get(state, RT.keyword(null, "sources"))).values())
        if (!RT.booleanCast(RT.get(src, RT.keyword(null, "from-jar"))))
          entries.addAll((java.util.Collection)RT.get(src, RT.keyword(null, "provides")));
    state = RT.assoc(state, RT.keyword(null, "entries"), PersistentVector.create(entries));
    if (mode == RT.keyword(null, "release"))
      state = RT.var("shadow.cljs.devtools.targets.npm-module", "release-mode").invoke(state, config);
    return state;
  }
  }
