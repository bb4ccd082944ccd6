/*
 * Renders Cache read: and the event's :resource-name, blank when it is missing.
 */
package shadow.cljs;

/** event->str for :cache-read. */
public final class log$fn__4738 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Cache read: ", "resource-name");
    }
}
