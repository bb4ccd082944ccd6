/*
 * Renders Cache write: and the event's :resource-name, blank when it is missing.
 */
package shadow.cljs;

/** event->str for :cache-write. */
public final class log$fn__4742 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Cache write: ", "resource-name");
    }
}
