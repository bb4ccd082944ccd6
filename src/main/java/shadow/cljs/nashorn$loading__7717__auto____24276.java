/*
 * Runs at namespace load: refers clojure.core and requires cljs.build.api, whose build var -main
 * calls.
 */
package shadow.cljs;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Namespace setup for shadow.cljs.nashorn: refers clojure.core and requires cljs.build.api. */
public final class nashorn$loading__7717__auto____24276 extends AFunction {

    public Object invoke() {
        // Binds Compiler.LOADER to this class's loader for the require, and finally pops it
        // whether or not loading succeeds.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern("cljs.build.api"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
