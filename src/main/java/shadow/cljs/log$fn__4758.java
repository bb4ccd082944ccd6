/*
 * Renders Flush foreign: and the event's :path, blank when it is absent.
 */
package shadow.cljs;

/** event->str for :flush-foreign. */
public final class log$fn__4758 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Flush foreign: ", "path");
    }
}
