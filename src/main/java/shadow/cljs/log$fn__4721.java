package shadow.cljs;

/** event->str for ::default: the whole event as readable data. */
public final class log$fn__4721 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        // Used for every :type without its own method, including a missing :type.
        return clojure.lang.RT.var("clojure.core", "pr-str").invoke(e);
    }
}
