/*
 * Renders the :provide and then every path in :files joined by commas, as in Provide conflict for
 * a.b: x.js, y.js.
 */
package shadow.cljs;

import clojure.lang.RT;

/** event->str for :provide-conflict. */
public final class log$fn__4788 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Provide conflict for ", "provide", ": ")
                + RT.var("clojure.string", "join").invoke(", ", RT.get(e, RT.keyword(null, "files")));
    }
}
