package shadow.cljs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import shadow.cljs.log.BuildLog;

/** Method builder for log*: wraps a MethodImplCache in the protocol fn dispatching on x. */
public final class log$fn__4696 extends AFunction {

    public Object invoke(Object cache) {
        IFn interf = new AFunction() {
            public Object invoke(Object x, Object s, Object e) {
                // Used for values whose class implements the BuildLog interface directly.
                return ((BuildLog) x).log_STAR_(s, e);
            }
        };
        AFunction f = new AFunction() {
            public Object invoke(Object x, Object s, Object e) {
                // The lookup uses the exact class. On a miss, -cache-protocol-fn finds the impl,
                // caches it or throws.
                IFn g = __methodImplCache.fnFor(clojure.lang.Util.classOf(x));
                if (g == null) {
                    // Finds the impl for x's class (or throws) and caches it.
                    g = (IFn) RT.var("clojure.core", "-cache-protocol-fn").invoke(this, x, BuildLog.class, interf);
                }
                return g.invoke(x, s, e);
            }
        };
        // f reads this cache on every call, so later extensions are picked up through it.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
