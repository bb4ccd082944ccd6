/*
 * Gives a constant line and ignores every field of the event.
 */
package shadow.cljs;

/** event->str for :find-resources-classpath. */
public final class log$fn__4772 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return "Finding resources in classpath";
    }
}
