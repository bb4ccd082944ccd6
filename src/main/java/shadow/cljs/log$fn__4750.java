/*
 * Renders Flush optimized: and the event's :path, blank when it is absent.
 */
package shadow.cljs;

/** event->str for :flush-optimized. */
public final class log$fn__4750 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Flush optimized: ", "path");
    }
}
