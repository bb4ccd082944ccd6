/*
 * Dispatches each compiler pass by its ::stage. :init goes to init and :flush goes to flush, both
 * with the state's ::mode and ::config, while every other stage returns the state as given.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * The target's entry: init at stage :init, flush at :flush, else the state unchanged.
 */
public final class npm_module$process extends AFunction
  {

public Object invoke(Object state)
  {
    Object mode = RT.get(state, RT.keyword("shadow.cljs.devtools.compiler", "mode"));
    Object stage = RT.get(state, RT.keyword("shadow.cljs.devtools.compiler", "stage"));
    Object config = RT.get(state, RT.keyword("shadow.cljs.devtools.compiler", "config"));
    // Keywords are interned, so an identity comparison is enough.
    if (stage == RT.keyword(null, "init"))
      return RT.var("shadow.cljs.devtools.targets.npm-module", "init").invoke(state, mode, config);
    if (stage == RT.keyword(null, "flush"))
      return RT.var("shadow.cljs.devtools.targets.npm-module", "flush").invoke(state, mode, config);
    return state;
  }
  }
