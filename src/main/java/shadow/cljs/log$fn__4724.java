/*
 * Renders Compile CLJS: and the :resource-name, blank when the field is missing.
 */
package shadow.cljs;

/** event->str for :compile-cljs. */
public final class log$fn__4724 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Compile CLJS: ", "resource-name");
    }
}
