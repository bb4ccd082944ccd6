/*
 * Runs at the flush stage. It makes the output folder, writes cljs_env.js, then walks
 * :build-sources in order and writes each source as prefix, compiled output and suffix, so every
 * file requires the env file first and exports its namespace last. Release mode rewrites every
 * file, while dev mode skips files that are up to date. The pass sits between two :npm-flush log
 * events, and the state comes back unchanged.
 */
package shadow.cljs.devtools.targets;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes the env file and one CommonJS file per build source into
 * module-root/node_modules/module-name/, as one timed :npm-flush event.
 */
public final class npm_module$flush extends AFunction
  {
public static final String NS = "shadow.cljs.devtools.targets.npm-module";

public Object invoke(Object state, Object mode, Object config)
  {
    // With no :module-root and no :module-name this is ./node_modules/shadow-cljs.
    File dir = new File(new File((String)RT.get(config, RT.keyword(null, "module-root"), "./"), "node_modules"), (String)RT.get(config, RT.keyword(null, "module-name"), "shadow-cljs"));
    Object logger = RT.get(state, RT.keyword(null, "logger"));
    IFn logStar = RT.var("shadow.cljs.log", "log*");
    Object event = RT.map(RT.keyword(null, "type"), RT.keyword(null, "npm-flush"), RT.keyword(null, "path"), dir.getPath());
    long start = System.currentTimeMillis();
    // The :enter event is logged before any file is touched, so it also appears when a write
    // fails.
    logStar.invoke(logger, state, RT.assoc(event, RT.keyword(null, "timing"), RT.keyword(null, "enter")));
    dir.mkdirs();
    write(new File(dir, "cljs_env.js"), RT.var(NS, "cljs-env").invoke(state, config));
    Object sources = RT.get(state, RT.keyword(null, "sources"));
    Object compiled = RT.get(RT.get(state, RT.keyword("shadow.cljs.devtools.compiler", "build-info")), RT.keyword(null, "compiled"));
    for (ISeq s = RT.seq(RT.get(state, RT.keyword(null, "build-sources"))); s != null; s = s.next())
      {
        Object src = RT.get(sources, s.first());
        // A :js-name of demo/greet.js becomes demo.greet.js, so all files sit in one folder and
        // ./name requires between them resolve; a source without :last-modified counts as 0 and is
        // never older than its file.
        File file = new File(dir, (String)RT.var(NS, "flat-js-name").invoke(RT.get(src, RT.keyword(null, "js-name"))));
        // dev writes only what this run compiled, or what is missing or older than its source
        if (mode == RT.keyword(null, "release") || RT.contains(compiled, s.first()) == Boolean.TRUE || !file.exists()
            || file.lastModified() < ((Number)RT.get(src, RT.keyword(null, "last-modified"), 0L)).longValue())
          write(file, "" + RT.var(NS, "src-prefix").invoke(state, src) + RT.get(src, RT.keyword(null, "output")) + "\n" + RT.var(NS, "src-suffix").invoke(state, mode, src));
      }
    // The exit event is built from the original event, so it shows the same :path and adds the
    // elapsed milliseconds.
    event = RT.assoc(RT.assoc(event, RT.keyword(null, "timing"), RT.keyword(null, "exit")), RT.keyword(null, "duration"), System.currentTimeMillis() - start);
    logStar.invoke(logger, state, event);
    return state;
  }

/**
 * Encodes as UTF-8 and rethrows IOException unchecked, since invoke cannot declare it; the parent
 * folder must already exist.
 */
static void write(File file, Object text)
  {
    try
      {
        Files.write(file.toPath(), ((String)text).getBytes(StandardCharsets.UTF_8));
      }
    catch (java.io.IOException e)
      {
        throw Util.sneakyThrow(e);
      }
  }
  }
