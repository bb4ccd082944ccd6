/*
 * Renders Ignoring bad resource: and the event's :url, blank when it is absent.
 */
package shadow.cljs;

/** event->str for :bad-resource. */
public final class log$fn__4780 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Ignoring bad resource: ", "url");
    }
}
