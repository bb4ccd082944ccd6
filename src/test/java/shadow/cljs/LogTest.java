/*
 * Loads shadow.cljs.log once through require, then checks the text that event-text builds for
 * known, timed and unknown event types. It also checks that log* dispatches to reify and
 * extend-type implementations and throws for a type that has none.
 */
package shadow.cljs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.junit.BeforeClass;
import org.junit.Test;

/** Tests shadow.cljs.log as a program uses it: require, event-text and the BuildLog protocol. */
public class LogTest {

    /**
     * These vars are looked up once in load, after the namespace exists.
     */
    static IFn text;
    static IFn log;

    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("shadow.cljs.log"));
        text = Clojure.var("shadow.cljs.log", "event-text");
        log = Clojure.var("shadow.cljs.log", "log*");
    }

    // Evaluates a form with *ns* bound to a scratch namespace, so defs do not land in clojure.core.
    static Object eval(String form) {
        // Quoting defers evaluation until *ns* is bound, so deftype and def land in the scratch
        // namespace, and refer-clojure makes core names resolve there.
        return Clojure.var("clojure.core", "eval").invoke(Clojure.read(
                "(binding [*ns* (create-ns (quote shadow.cljs.log-test))] (refer-clojure) (eval (quote " + form + ")))"));
    }

    static Object text(String evt) {
        return text.invoke(Clojure.read(evt));
    }

    @Test
    public void eventText() {
        assertEquals("Compile CLJS: a.cljs", text("{:type :compile-cljs :resource-name \"a.cljs\"}"));
        assertEquals("-> Compiling modules", text("{:type :compile-modules :timing :enter}"));
        // Depth 2 gives four spaces, and :exit adds the <- marker and the duration.
        assertEquals("    <- Flushing 3 sources (12 ms)", text("{:type :flush-sources :n 3 :timing :exit :depth 2 :duration 12}"));
        // An unregistered :type falls to ::default, which prints the whole map.
        assertEquals("{:type :foo, :x 1}", text("{:type :foo :x 1}"));
    }

    @Test
    public void logStar() {
        assertEquals("r12", log.invoke(eval("(reify shadow.cljs.log/BuildLog (log* [_ s e] (str \"r\" s e)))"), 1, 2));
        // T does not implement the interface itself, so log* must find the extension added
        // afterwards.
        eval("(do (deftype T []) (extend-type T shadow.cljs.log/BuildLog (log* [_ s e] (str \"t\" s e))))");
        assertEquals("t34", log.invoke(eval("(->T)"), 3, 4));
        try {
            // A string has no BuildLog implementation, so the protocol call throws
            // IllegalArgumentException.
            log.invoke("s", 1, 2);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("No implementation of method"));
        }
    }
}
