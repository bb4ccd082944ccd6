package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;

/**
 * An output path as a file name without folders: goog/string/string.js is goog.string.string.js.
 */
public final class npm_module$flat_js_name extends AFunction
  {

public Object invoke(Object js_name)
  {
    // Only slashes change, so a name without folders comes back as it is.
    return ((String)js_name).replace('/', '.');
  }
  }
