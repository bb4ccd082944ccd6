/*
 * Builds the text of cljs_env.js, the JavaScript file every emitted source requires first. It
 * inlines the build's :closure-defines as an object literal and runs goog's base.js in a function
 * scope whose goog is env.goog. It then replaces goog.provide, goog.require and goog.define so
 * that namespaces land on the exported env object, and sets goog.global from :runtime, which is
 * :node when absent.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/**
 * The env file: goog's base.js run inside the module, goog.provide and goog.define working on the
 * env object that holds every namespace root and is exported.
 */
public final class npm_module$cljs_env extends AFunction
  {

public Object invoke(Object state, Object config)
  {
    Object runtime = RT.get(config, RT.keyword(null, "runtime"), RT.keyword(null, "node"));
    StringBuilder defines = new StringBuilder();
    for (ISeq s = RT.seq(RT.get(state, RT.keyword(null, "closure-defines"))); s != null; s = s.next())
      {
        java.util.Map.Entry e = (java.util.Map.Entry)s.first();
        // Keys print as quoted strings and values print readably; the comma is skipped only before
        // the first pair, so an empty map gives {}.
        defines.append(defines.length() == 0 ? "" : ", ").append(RT.printString(String.valueOf(e.getKey()))).append(": ").append(RT.printString(e.getValue()));
      }
    Object base = RT.get(RT.get(RT.get(state, RT.keyword(null, "sources")), "goog/base.js"), RT.keyword(null, "input"));
    return "var defines = {" + defines + "};\n"
      + "var env = {goog: {}};\n"
      + "(function(goog) {\n" + base + "\n}).call({goog: env.goog, CLOSURE_NO_DEPS: true, CLOSURE_DEFINES: defines}, env.goog);\n"
      + "var goog = env.goog;\n"
      + "goog.global = " + (runtime == RT.keyword(null, "browser") ? "window" : "global") + ";\n"
      + "goog.provide = function(name) { goog.exportPath_(name, undefined, env); };\n"
      + "goog.require = function() {};\n"
      + "goog.define = function(name, value) { goog.exportPath_(name, name in defines ? defines[name] : value, env); };\n"
      + "module.exports = env;\n";
  }
  }
