/*
 * Joins the :msg of each map in :warnings with semicolons, so two warnings read Closure warnings:
 * a; b. An empty list leaves only the prefix.
 */
package shadow.cljs;

import clojure.lang.RT;

/** event->str for :shadow.cljs.closure/warnings: each warning's :msg. */
public final class log$fn__4813 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return "Closure warnings: " + RT.var("clojure.string", "join").invoke("; ",
                RT.var("clojure.core", "map").invoke(RT.keyword(null, "msg"), RT.get(e, RT.keyword(null, "warnings"))));
    }
}
