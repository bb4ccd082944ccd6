/*
 * Prints file:line:column and then :msg, so a.cljs, 3, 7 gives WARNING a.cljs:3:7 followed by the
 * message.
 */
package shadow.cljs;

/** event->str for :warning. */
public final class log$fn__4802 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "WARNING ", "resource-name", ":", "line", ":", "column", " ", "msg");
    }
}
