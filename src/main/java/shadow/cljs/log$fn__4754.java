/*
 * Joins :name and :path into one line; a missing field prints as nothing.
 */
package shadow.cljs;

/** event->str for :flush-module. */
public final class log$fn__4754 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Flush module ", "name", ": ", "path");
    }
}
