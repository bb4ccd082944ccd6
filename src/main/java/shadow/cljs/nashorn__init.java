/*
 * Loads the namespace shadow.cljs.nashorn and defines its -main var. The static block fills the
 * fields through __init0, pushes namespace and loader bindings, runs load, and pops the bindings
 * in a finally block. load switches into the namespace, runs the loading function, and runs
 * nashorn$fn__24278 in a transaction. It then sets -main's metadata before binding its root
 * function.
 */
package shadow.cljs;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class nashorn__init {

    public static Var inNsVar;
    public static AFn nashornSymbol;
    public static AFn clojureCoreSymbol;
    public static Var mainVar;
    public static AFn mainMeta;

    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.nashorn__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(nashornSymbol);
        new nashorn$loading__7717__auto____24276().invoke();
        // The two symbols compared here are fixed by __init0 as shadow.cljs.nashorn and
        // clojure.core, which differ, so the transaction always runs.
        if (!(((Symbol) nashornSymbol).equals(clojureCoreSymbol))) {
            try {
                LockingTransaction.runInTransaction((Callable) new nashorn$fn__24278());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        mainVar.setMeta((IPersistentMap) mainMeta);
        mainVar.bindRoot(new nashorn$_main());
    }

    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nashornSymbol = (AFn) (Object) Symbol.intern(null, "shadow.cljs.nashorn");
        clojureCoreSymbol = (AFn) (Object) Symbol.intern(null, "clojure.core");
        mainVar = (Var) RT.var("shadow.cljs.nashorn", "-main");
        mainMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/nashorn.clj"});
    }
}
