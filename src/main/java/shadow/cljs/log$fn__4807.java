/*
 * Puts the event's :ns and :resource-name into one mismatch message, with blanks for missing
 * fields.
 */
package shadow.cljs;

/** event->str for :name-violation. */
public final class log$fn__4807 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Namespace ", "ns", " does not match file ", "resource-name");
    }
}
