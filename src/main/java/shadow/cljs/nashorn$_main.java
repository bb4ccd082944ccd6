package shadow.cljs;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;

import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

/** -main: builds goog base and cljs.core, runs them in Nashorn and prints pr-str of the args. */
public final class nashorn$_main extends RestFn {

    public int getRequiredArity() {
        return 0;
    }

    /**
     * Checked exceptions from the build or from eval are rethrown unwrapped.
     */
    public Object doInvoke(Object args) {
        try {
            return run(args);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    static Object run(Object args) throws Exception {
        Object js = ((IFn) RT.var("cljs.build.api", "build").getRawRoot()).invoke(
                RT.readString("[(ns shadow.nashorn-boot)]"),
                // Without :output-to the build returns the JS (goog base and cljs.core) as one string.
                RT.readString("{:optimizations :whitespace :output-dir \"target/nashorn\"}"));
        // getEngineByName returns null when no Nashorn engine is available, and the eval below
        // then fails.
        ScriptEngine engine = new ScriptEngineManager().getEngineByName("nashorn");
        engine.eval((String) js);
        // A nil seq (no args) gives an empty array.
        Object[] argv = RT.seqToArray(RT.seq(args));
        // Each argument is passed to cljs.core.pr_str, so the Java strings hello and 42 print as
        // "hello" "42".
        Object out = ((Invocable) engine).invokeMethod(engine.eval("cljs.core"), "pr_str", argv);
        ((IFn) RT.var("clojure.core", "println").getRawRoot()).invoke(out);
        return null;
    }
}
