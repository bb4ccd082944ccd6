/*
 * Renders one fixed line, whatever fields the event carries.
 */
package shadow.cljs;

/** event->str for :compile-modules. */
public final class log$fn__4731 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return "Compiling modules";
    }
}
