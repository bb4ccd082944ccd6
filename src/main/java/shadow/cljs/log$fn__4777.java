/*
 * Gives a constant line and ignores every field of the event.
 */
package shadow.cljs;

/** event->str for :closure-check. */
public final class log$fn__4777 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return "Closure check";
    }
}
