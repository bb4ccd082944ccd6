/*
 * Renders the :npm-flush events that the npm target's flush logs, with their :path.
 */
package shadow.cljs;

/** event->str for :npm-flush. */
public final class log$fn__4823 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Flushing npm module: ", "path");
    }
}
