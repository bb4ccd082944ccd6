package shadow.cljs;

import clojure.lang.RT;

/** event->str for :reload; the action keyword is shown by its name. */
public final class log$fn__4798 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        // :action is shown by name, so :load gives "Reload load: " plus the ns.
        return "Reload " + RT.var("clojure.core", "name").invoke(RT.get(e, RT.keyword(null, "action")))
                + log$event_text.t(e, ": ", "ns");
    }
}
