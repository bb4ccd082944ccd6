/*
 * Builds the CommonJS header that flush puts before a source's output. The header requires
 * cljs_env.js, then each distinct file that provides a required namespace, in require order. It
 * then declares one local var per top-level JS root the source touches, read from the shared env
 * object, so every file reaches the same objects.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * CommonJS head of a source: loads the env file and the files it requires, and binds the roots it
 * uses from the env object.
 */
public final class npm_module$src_prefix extends AFunction
  {

public Object invoke(Object state, Object src)
  {
    Object sources = RT.get(state, RT.keyword(null, "sources"));
    Object provideToSource = RT.get(state, RT.keyword(null, "provide->source"));
    IFn flatJsName = RT.var("shadow.cljs.devtools.targets.npm-module", "flat-js-name");
    IFn getRoot = RT.var("shadow.cljs.devtools.targets.npm-module", "get-root");
    Set<Object> files = new LinkedHashSet<Object>();
    // root to whether this source provides it; goog lives in the env file
    Map<Object, Boolean> roots = new LinkedHashMap<Object, Boolean>();
    roots.put("goog", false);
    for (ISeq s = RT.seq(RT.get(src, RT.keyword(null, "requires"))); s != null; s = s.next())
      {
        // A namespace that no source provides gives null, which adds no require line but still
        // binds its root; goog/base.js is skipped because the env file already ran it.
        Object name = RT.get(provideToSource, s.first());
        if (name != null && !"goog/base.js".equals(name))
          files.add(flatJsName.invoke(RT.get(RT.get(sources, name), RT.keyword(null, "js-name"))));
        roots.putIfAbsent(getRoot.invoke(s.first()), false);
      }
    for (ISeq s = RT.seq(RT.get(src, RT.keyword(null, "provides"))); s != null; s = s.next())
      roots.put(getRoot.invoke(s.first()), true);
    StringBuilder sb = new StringBuilder("var env = require(\"./cljs_env.js\");\n");
    for (Object file : files)
      sb.append("require(\"./").append(file).append("\");\n");
    for (Map.Entry<Object, Boolean> root : roots.entrySet())
      {
        String r = (String)root.getKey();
        sb.append("var ").append(r).append(" = env.").append(r);
        // Only provided roots are created on env when missing; for a source providing demo.greet
        // this emits var demo = env.demo || (env.demo = {});, while goog and required roots are
        // only read.
        if (root.getValue() && !r.equals("goog"))
          sb.append(" || (env.").append(r).append(" = {})");
        sb.append(";\n");
      }
    return sb.toString();
  }
  }
