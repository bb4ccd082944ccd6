/*
 * Renders one fixed line and reads no field of the event.
 */
package shadow.cljs;

/** event->str for :flush-source-maps. */
public final class log$fn__4765 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return "Flushing source maps";
    }
}
