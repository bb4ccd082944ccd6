/*
 * Indents by two spaces per :depth, or none when it is absent, and adds the duration only to :exit
 * lines; depth 2, :exit and duration 12 turn msg into four spaces, <- msg (12 ms).
 */
package shadow.cljs;

import clojure.lang.RT;

/** timing-prefix: indents msg by depth, marks :enter "-> " and :exit "<- " plus the duration. */
public final class log$timing_prefix extends clojure.lang.AFunction {

    public Object invoke(Object evt, Object msg) {
        Object d = RT.get(evt, RT.keyword(null, "depth")), t = RT.get(evt, RT.keyword(null, "timing"));
        boolean x = t == RT.keyword(null, "exit");
        // A :timing other than :enter or :exit gets no marker, and a null msg prints as empty.
        String s = " ".repeat(d == null ? 0 : 2 * ((Number) d).intValue())
                + (x ? "<- " : t == RT.keyword(null, "enter") ? "-> " : "") + (msg == null ? "" : msg);
        return x ? log$event_text.t(evt, s + " (", "duration", " ms)") : s;
    }
}
