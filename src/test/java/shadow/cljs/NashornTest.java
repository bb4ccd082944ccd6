/*
 * Requires shadow.cljs.nashorn, runs -main with two strings, and checks that it prints them
 * readably, separated by a space.
 */
package shadow.cljs;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;
import java.io.StringWriter;
import org.junit.Test;

/** Runs shadow.cljs.nashorn/-main and checks what it prints. */
public class NashornTest {

    @Test
    public void mainPrintsArgs() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("shadow.cljs.nashorn"));
        StringWriter out = new StringWriter();
        // println writes to *out*, so binding *out* to a StringWriter captures the line; trim
        // drops the newline.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            Clojure.var("shadow.cljs.nashorn", "-main").invoke("hello", "42");
        } finally {
            Var.popThreadBindings();
        }
        assertEquals("\"hello\" \"42\"", out.toString().trim());
    }
}
