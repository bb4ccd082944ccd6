/*
 * Builds the map that src-suffix hands to emit-constants-table in release mode. For each cljs
 * source in :build-sources, it reads the ::constants :seen set that the analyzer recorded for that
 * source's namespace and maps every constant to its gen-constant-id name.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

/**
 * Every constant that the cljs sources registered in the compiler env, to its constant id.
 */
public final class npm_module$make_constant_table extends AFunction
  {

public Object invoke(Object state)
  {
    Object sources = RT.get(state, RT.keyword(null, "sources"));
    Object namespaces = RT.get(RT.get(state, RT.keyword(null, "compiler-env")), RT.keyword("cljs.analyzer", "namespaces"));
    IFn genConstantId = RT.var("cljs.analyzer", "gen-constant-id");
    IPersistentMap table = PersistentHashMap.EMPTY;
    for (ISeq s = RT.seq(RT.get(state, RT.keyword(null, "build-sources"))); s != null; s = s.next())
      {
        Object src = RT.get(sources, s.first());
        // Sources that are not cljs have no analyzer constants, so they are skipped.
        if (RT.get(src, RT.keyword(null, "type")) != RT.keyword(null, "cljs"))
          continue;
        Object constants = RT.get(RT.get(namespaces, RT.get(src, RT.keyword(null, "ns"))), RT.keyword("cljs.analyzer", "constants"));
        for (ISeq c = RT.seq(RT.get(constants, RT.keyword(null, "seen"))); c != null; c = c.next())
          table = table.assoc(c.first(), genConstantId.invoke(c.first()));
      }
    return table;
  }
  }
