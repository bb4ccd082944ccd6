/*
 * Renders Finding resources in: and the event's :path, blank when it is absent.
 */
package shadow.cljs;

/** event->str for :find-resources. */
public final class log$fn__4768 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Finding resources in: ", "path");
    }
}
