/*
 * Creates event->str, the multimethod keyed on each event's :type, with ::default as the fallback
 * dispatch value.
 */
package shadow.cljs;

import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** defmulti event->str: dispatch on :type, default ::default. */
public final class log$fn__4711 extends clojure.lang.AFunction {

    public Object invoke() {
        Var v = RT.var("shadow.cljs.log", "event->str");
        // A var that already holds a MultiFn is left alone, so reloading keeps the methods already
        // registered.
        if (!(v.hasRoot() && v.getRawRoot() instanceof MultiFn)) {
            v.bindRoot(new MultiFn("event->str", RT.keyword(null, "type"), RT.keyword("shadow.cljs.log", "default"),
                    RT.var("clojure.core", "global-hierarchy")));
        }
        return null;
    }
}
