/*
 * Names the resource, then the :path-use path that is used and the :path-ignore path that is
 * ignored.
 */
package shadow.cljs;

/** event->str for :duplicate-resource. */
public final class log$fn__4784 extends clojure.lang.AFunction {

    public Object invoke(Object e) {
        return log$event_text.t(e, "Duplicate resource ", "name", ", using ", "path-use", ", ignoring ", "path-ignore");
    }
}
