/*
 * Puts the :n count mid-sentence, so :n 3 reads Compiling 3 sources.
 */
package shadow.cljs;

/** event->str for :compile-sources. */
public final class log$fn__4734 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Compiling ", "n", " sources");
    }
}
