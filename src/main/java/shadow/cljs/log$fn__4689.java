package shadow.cljs;

import clojure.lang.RT;

/** Adds shadow.cljs.log to clojure.core/*loaded-libs* (run in a transaction). */
public final class log$fn__4689 extends clojure.lang.AFunction {

    public Object invoke() {
        // Conj onto the loaded-libs set, so repeated loads leave one entry.
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").get(),
                RT.var("clojure.core", "conj").getRawRoot(), clojure.lang.Symbol.intern("shadow.cljs.log"));
    }
}
