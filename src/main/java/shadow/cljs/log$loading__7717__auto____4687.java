/*
 * Runs when the namespace loads: refers all of clojure.core and requires clojure.string, whose
 * join the event->str methods call.
 */
package shadow.cljs;

import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Namespace setup for shadow.cljs.log: refers clojure.core and requires clojure.string. */
public final class log$loading__7717__auto____4687 extends clojure.lang.AFunction {

    public Object invoke() {
        // Binds Compiler.LOADER so require resolves through this class's loader; finally pops the
        // binding even when loading fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.string"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
