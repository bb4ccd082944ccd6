/*
 * Puts the :n count mid-sentence, so :n 5 reads Flushing 5 sources.
 */
package shadow.cljs;

/** event->str for :flush-sources. */
public final class log$fn__4762 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Flushing ", "n", " sources");
    }
}
