/*
 * Renders one fixed line and reads no field of the event.
 */
package shadow.cljs;

/** event->str for :closure-optimize. */
public final class log$fn__4775 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return "Closure optimize";
    }
}
