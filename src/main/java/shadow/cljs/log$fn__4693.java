package shadow.cljs;

import clojure.lang.Var;

/** defonce BuildLog: an empty map unless the var already has a root. */
public final class log$fn__4693 extends clojure.lang.AFunction {

    public Object invoke() {
        Var v = clojure.lang.RT.var("shadow.cljs.log", "BuildLog");
        // Checking for a root keeps a reload from replacing an existing value.
        if (!v.hasRoot()) {
            v.bindRoot(clojure.lang.PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
