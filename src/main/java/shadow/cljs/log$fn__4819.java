/*
 * Renders the :resource-name, then the :error value in its toString form.
 */
package shadow.cljs;

/** event->str for :cache-error. */
public final class log$fn__4819 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Cache error for ", "resource-name", ": ", "error");
    }
}
