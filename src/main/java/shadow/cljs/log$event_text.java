package shadow.cljs;

import clojure.lang.RT;

/** event-text: the event->str text of an event, timing-prefixed when it has :timing. */
public final class log$event_text extends clojure.lang.AFunction {

    public Object invoke(Object evt) {
        Object s = RT.var("shadow.cljs.log", "event->str").invoke(evt);
        // Only a truthy :timing adds the prefix. Other events get the plain text.
        return RT.booleanCast(RT.get(evt, RT.keyword(null, "timing")))
                ? RT.var("shadow.cljs.log", "timing-prefix").invoke(evt, s) : s;
    }

    /** Like str: even entries of p as given, odd ones as the value of that key in evt. */
    static String t(Object evt, String... p) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < p.length; i++) {
            // Missing keys print as nothing. For example, :compile-sources without :n gives
            // "Compiling  sources".
            Object v = i % 2 == 0 ? p[i] : RT.get(evt, RT.keyword(null, p[i]));
            b.append(v == null ? "" : v);
        }
        return b.toString();
    }
}
