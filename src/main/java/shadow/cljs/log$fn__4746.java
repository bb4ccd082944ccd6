/*
 * Renders Flush unoptimized: and the event's :path, blank when it is absent.
 */
package shadow.cljs;

/** event->str for :flush-unoptimized. */
public final class log$fn__4746 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Flush unoptimized: ", "path");
    }
}
