/*
 * Runs when shadow.cljs.nashorn loads; once the symbol is in *loaded-libs*, a later plain require
 * of the namespace does not load it again.
 */
package shadow.cljs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** Registers shadow.cljs.nashorn in clojure.core/*loaded-libs* (run in a transaction). */
public final class nashorn$fn__24278 extends AFunction {

    public Object invoke() {
        return ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                RT.var("clojure.core", "*loaded-libs*").get(),
                RT.var("clojure.core", "conj").getRawRoot(), Symbol.intern("shadow.cljs.nashorn"));
    }
}
