/*
 * Renders Compile ES6: and the :resource-name, blank when it is missing.
 */
package shadow.cljs;

/** event->str for :compile-es6. */
public final class log$fn__4728 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Compile ES6: ", "resource-name");
    }
}
