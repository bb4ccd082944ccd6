package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * The JS root object of a namespace, munged: demo-app.core gives demo_app.
 */
public final class npm_module$get_root extends AFunction
  {

public Object invoke(Object sym)
  {
    // Munges before splitting, so dashes become underscores. A name without a dot is its own root.
    String munged = (String)RT.var("cljs.compiler", "munge").invoke(String.valueOf(sym));
    int dot = munged.indexOf('.');
    return dot < 0 ? munged : munged.substring(0, dot);
  }
  }
