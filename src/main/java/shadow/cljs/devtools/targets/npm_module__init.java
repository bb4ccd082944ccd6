/*
 * Loads a Clojure namespace for an npm-module build target into the runtime when the class is
 * first initialized. The static block first fills the constant fields with interned vars, symbols
 * and metadata maps through __init0. It then pushes namespace and class-loader bindings for the
 * current thread and runs load. load switches to the namespace, runs its loading and transaction
 * steps, and then gives each var its metadata and a function object as its root value. The
 * bindings are popped even if loading fails.
 */
package shadow.cljs.devtools.targets;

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

public class npm_module__init
  {

/**
 * Set once by __init0 and read by load, so __init0 must run first or load would dereference nulls;
 * each Var field is paired with the AFn metadata map that load attaches to it.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
public static AFn const__27;
public static Var const__28;
public static AFn const__31;
public static Var const__32;
public static AFn const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static AFn const__43;
public static Var const__44;
public static AFn const__47;

public static void __init0()
  {
    // RT.var interns the var in the named namespace, creating the namespace if needed, so every
    // var exists before load binds any of them.
    const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
    const__1 = ((AFn)(Symbol.intern(null, "shadow.cljs.devtools.targets.npm-module")));
    const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
    const__3 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "flat-js-name")));
    const__11 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "js-name"))})), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__12 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "get-root")));
    const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "sym"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__16 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "src-prefix")));
    const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "state"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "type"), Symbol.intern(null, "ns"), Symbol.intern(null, "name"), Symbol.intern(null, "provides"), Symbol.intern(null, "requires")), RT.keyword(null, "as"), Symbol.intern(null, "src")))})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__20 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "make-constant-table")));
    const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "build-sources")), RT.keyword(null, "as"), Symbol.intern(null, "state")))})), RT.keyword(null, "line"), 66, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__24 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "src-suffix")));
    const__27 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "build-sources")), RT.keyword(null, "as"), Symbol.intern(null, "state")), Symbol.intern(null, "mode"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "ns"), Symbol.intern(null, "provides")), RT.keyword(null, "as"), Symbol.intern(null, "src")))})), RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__28 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "cljs-env")));
    // The arglist records a destructuring default: when the config map has no runtime key, runtime
    // falls back to the keyword node.
    const__31 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "state"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "runtime")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "runtime"), RT.keyword(null, "node")), RT.keyword(null, "as"), Symbol.intern(null, "config")))})), RT.keyword(null, "line"), 102, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__32 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "flush")));
    // Here the defaults are module-name "shadow-cljs" and module-root "./", and the state map is
    // destructured with a namespaced keys keyword rather than a plain one.
    const__35 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword("shadow.cljs.devtools.compiler", "keys"), Tuple.create(Symbol.intern(null, "build-info")), RT.keyword(null, "as"), Symbol.intern(null, "state")), Symbol.intern(null, "mode"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "module-root"), Symbol.intern(null, "module-name")), RT.keyword(null, "or"), RT.map(Symbol.intern(null, "module-name"), "shadow-cljs", Symbol.intern(null, "module-root"), "./"), RT.keyword(null, "as"), Symbol.intern(null, "config")))})), RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__36 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "release-mode")));
    const__39 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "config"))})), RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__40 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "init")));
    const__43 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "state"), Symbol.intern(null, "mode"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "runtime"), Symbol.intern(null, "entries")), RT.keyword(null, "as"), Symbol.intern(null, "config")))})), RT.keyword(null, "line"), 196, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
    const__44 = ((Var)(RT.var("shadow.cljs.devtools.targets.npm-module", "process")));
    const__47 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(RT.map(RT.keyword("shadow.cljs.devtools.compiler", "keys"), Tuple.create(Symbol.intern(null, "mode"), Symbol.intern(null, "stage"), Symbol.intern(null, "config")), RT.keyword(null, "as"), Symbol.intern(null, "state")))})), RT.keyword(null, "line"), 230, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/devtools/targets/npm_module.clj")));
  }
static
  {
    __init0();
    // Pushes thread bindings that include the current namespace and this class's loader; this must
    // come before load so in-ns and the vars interned during loading act on the right thread
    // state.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.devtools.targets.npm_module__init").getClassLoader());
    try
      {
        load();
      }
    finally
      {
        // Pops the bindings pushed above, so the loading thread's namespace and loader are
        // restored whether load returns or throws.
        Var.popThreadBindings();
      }
  }

/**
 * The order matters: in-ns must switch namespaces before the loading function runs, and every var
 * is already interned by __init0, so the blocks below only attach metadata and roots.
 */
public static void load()
  {
    ((IFn)(const__0.getRawRoot())).invoke(const__1);
    ((IFn)(new npm_module$loading__7717__auto____24189())).invoke();
    // The namespace symbol is compared with clojure.core, and these two constants differ, so the
    // transaction step always runs for this namespace.
    if (!((Symbol)const__1).equals(const__2))
      try
        {
          // Runs that function object inside a Clojure STM transaction, which retries the body on
          // conflict with other transactions.
          LockingTransaction.runInTransaction((Callable)(new npm_module$fn__24191()));
        }
      catch (Exception e)
        {
          // sneakyThrow rethrows the original exception, checked or not, without wrapping it, so
          // callers see the failure from the transaction body itself.
          throw Util.sneakyThrow(e);
        }
    {
      Var v = const__3;
      // Metadata is set before the root is bound, so the var already carries its arglists and
      // source position once it holds a function.
      v.setMeta((IPersistentMap)const__11);
      // bindRoot replaces any earlier root, so loading the namespace again swaps in a fresh
      // function object for each var.
      v.bindRoot(new npm_module$flat_js_name());
    }
    {
      Var v = const__12;
      v.setMeta((IPersistentMap)const__15);
      v.bindRoot(new npm_module$get_root());
    }
    {
      Var v = const__16;
      v.setMeta((IPersistentMap)const__19);
      v.bindRoot(new npm_module$src_prefix());
    }
    {
      Var v = const__20;
      v.setMeta((IPersistentMap)const__23);
      v.bindRoot(new npm_module$make_constant_table());
    }
    {
      Var v = const__24;
      v.setMeta((IPersistentMap)const__27);
      v.bindRoot(new npm_module$src_suffix());
    }
    {
      Var v = const__28;
      v.setMeta((IPersistentMap)const__31);
      v.bindRoot(new npm_module$cljs_env());
    }
    {
      Var v = const__32;
      v.setMeta((IPersistentMap)const__35);
      // flush takes the state, a mode and a config map, following the arglist stored in const__35.
      v.bindRoot(new npm_module$flush());
    }
    {
      Var v = const__36;
      v.setMeta((IPersistentMap)const__39);
      v.bindRoot(new npm_module$release_mode());
    }
    {
      Var v = const__40;
      v.setMeta((IPersistentMap)const__43);
      // init takes state, mode and a config map whose runtime and entries keys are destructured,
      // as recorded in const__43.
      v.bindRoot(new npm_module$init());
    }
    {
      Var v = const__44;
      v.setMeta((IPersistentMap)const__47);
      // process is bound last and takes only the state map; its mode, stage and config come from
      // namespaced keys in that map.
      v.bindRoot(new npm_module$process());
    }
  }
  }
