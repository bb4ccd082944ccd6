/*
 * Loads the Clojure namespace shadow.cljs.log into the running runtime when the class is
 * initialized. The static block fills the fields through __init0, binds the namespace and class
 * loader for the current thread, runs load, and pops those bindings in a finally block, so they
 * are undone even if load throws. load switches into the namespace and sets up the BuildLog
 * protocol with one method, log*, taking this, compiler-state and log-event. It then binds the
 * timing-prefix and event-text vars and adds one event->str multimethod handler per event keyword.
 * load reads the fields that __init0 has already set, so __init0 must run first.
 */
package shadow.cljs;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class log__init {

    /**
     * Resolved to clojure.core/in-ns; load calls its root with shadowLogSymbol so everything after
     * it is defined in shadow.cljs.log.
     */
    public static Var inNsVar;
    public static AFn shadowLogSymbol;
    public static AFn clojureCoreSymbol;
    public static Object buildLogClass;
    public static Var alterMetaVar;
    public static Var buildLogVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    /**
     * A one-element list holding the symbol log* with :doc nil and :arglists ([this compiler-state
     * log-event]); assert-same-protocol checks BuildLog against these signatures.
     */
    public static ISeq logStarSigsSeq;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * :on names the interface by symbol and :on-interface holds the class itself; load assocs
     * :sigs, :var, :method-map and :method-builders onto this map before merging it into
     * BuildLog's root.
     */
    public static AFn buildLogInterfaceMap;
    public static Keyword sigsKeyword;
    public static AFn protocolOptionsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Passed as the :method-map value in load, not as :method-builders: it maps the keyword :log*
     * to itself.
     */
    public static AFn methodBuildersMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    /**
     * The log* symbol with the same :doc and :arglists metadata as in logStarSigsSeq; load gives
     * it extra metadata with with-meta before interning it.
     */
    public static AFn logStarSymbolWithMeta;
    /**
     * Base metadata for the interned log* var; load merges {:protocol BuildLog-var} into it, so
     * the var records which protocol it belongs to.
     */
    public static AFn logStarNameMap;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn buildLogSymbol;
    public static Var timingPrefixVar;
    public static AFn timingPrefixMeta;
    public static Var eventTextVar;
    public static AFn eventTextMeta;
    public static Var eventToStrVar;
    /**
     * Unlike most dispatch keywords below, this one is namespace-qualified
     * (shadow.cljs.log/default), so it never equals a plain :default.
     */
    public static Keyword defaultKeyword;
    public static Keyword compileCljsKeyword;
    public static Keyword compileEs6Keyword;
    public static Keyword compileModulesKeyword;
    public static Keyword compileSourcesKeyword;
    public static Keyword cacheReadKeyword;
    public static Keyword cacheWriteKeyword;
    public static Keyword flushUnoptimizedKeyword;
    public static Keyword flushOptimizedKeyword;
    public static Keyword flushModuleKeyword;
    public static Keyword flushForeignKeyword;
    public static Keyword flushSourcesKeyword;
    public static Keyword flushSourceMapsKeyword;
    public static Keyword findResourcesKeyword;
    public static Keyword findResourcesClasspathKeyword;
    public static Keyword closureOptimizeKeyword;
    public static Keyword closureCheckKeyword;
    public static Keyword badResourceKeyword;
    public static Keyword duplicateResourceKeyword;
    public static Keyword provideConflictKeyword;
    public static Keyword reloadKeyword;
    public static Keyword warningKeyword;
    public static Keyword nameViolationKeyword;
    /**
     * Qualified under shadow.cljs.closure, so its handler matches only that exact keyword and not
     * a plain :warnings.
     */
    public static Keyword closureWarningsKeyword;
    public static Keyword cacheErrorKeyword;
    public static Keyword npmFlushKeyword;

    static {
        __init0();
        // Pushes thread bindings that include *ns* and the loader, so the in-ns call inside load
        // changes *ns* only for this thread, and the popThreadBindings in finally restores it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("shadow.cljs.log__init").getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) inNsVar.getRawRoot()).invoke(shadowLogSymbol);
        new log$loading__7717__auto____4687().invoke();
        // Both symbols are fixed by __init0 as shadow.cljs.log and clojure.core, which differ, so
        // the transaction below always runs.
        if (!(((Symbol) shadowLogSymbol).equals(clojureCoreSymbol))) {
            try {
                // runInTransaction runs the callable inside a Clojure STM transaction; any
                // exception it throws, checked or not, is rethrown through Util.sneakyThrow
                // without wrapping, so load needs no throws clause.
                LockingTransaction.runInTransaction((Callable) new log$fn__4689());
            } catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // After this call, the next four statements build the BuildLog protocol in order. First,
        // alter-meta! sets :doc to nil on the var and assert-same-protocol checks it against
        // log*'s signature. Then alter-var-root merges in the :sigs, :var, :method-map and
        // :method-builders map. Finally, -reset-methods runs on the new root. The :method-builders
        // key is a log* var interned in *ns* (shadow.cljs.log after in-ns) that carries :protocol
        // BuildLog, mapped to the builder log$fn__4696. -reset-methods must come last because it
        // reads the builders that were just merged in.
        new log$fn__4693().invoke();
        ((IFn) alterMetaVar.getRawRoot()).invoke(buildLogVar, assocVar.getRawRoot(), docKeyword, null);
        ((IFn) assertSameProtocolVar).invoke(buildLogVar, logStarSigsSeq);
        ((IFn) alterVarRootVar.getRawRoot()).invoke(buildLogVar, mergeVar.getRawRoot(), ((IFn) assocVar.getRawRoot()).invoke(buildLogInterfaceMap, sigsKeyword, protocolOptionsMap, varKeyword, buildLogVar, methodMapKeyword, methodBuildersMap, methodBuildersKeyword, RT.mapUniqueKeys(new Object[]{((IFn) internVar.getRawRoot()).invoke(nsVar.get(), ((IFn) withMetaVar.getRawRoot()).invoke(logStarSymbolWithMeta, ((IFn) mergeVar.getRawRoot()).invoke(logStarNameMap, RT.mapUniqueKeys(new Object[]{protocolKeyword, buildLogVar})))), new log$fn__4696()})));
        ((IFn) resetMethodsVar.getRawRoot()).invoke(buildLogVar.getRawRoot());
        new log$fn__4711().invoke();
        timingPrefixVar.setMeta((IPersistentMap) timingPrefixMeta);
        timingPrefixVar.bindRoot(new log$timing_prefix());
        eventTextVar.setMeta((IPersistentMap) eventTextMeta);
        // After this bind, each unnumbered addMethod below casts event->str's root to MultiFn.
        // That root must already be a MultiFn by then, or the first cast throws ClassCastException
        // and the rest of load is skipped. Each call maps one dispatch keyword to its handler;
        // adding a second handler for the same keyword replaces the first.
        eventTextVar.bindRoot(new log$event_text());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(defaultKeyword, new log$fn__4721());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(compileCljsKeyword, new log$fn__4724());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(compileEs6Keyword, new log$fn__4728());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(compileModulesKeyword, new log$fn__4731());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(compileSourcesKeyword, new log$fn__4734());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(cacheReadKeyword, new log$fn__4738());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(cacheWriteKeyword, new log$fn__4742());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(flushUnoptimizedKeyword, new log$fn__4746());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(flushOptimizedKeyword, new log$fn__4750());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(flushModuleKeyword, new log$fn__4754());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(flushForeignKeyword, new log$fn__4758());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(flushSourcesKeyword, new log$fn__4762());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(flushSourceMapsKeyword, new log$fn__4765());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(findResourcesKeyword, new log$fn__4768());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(findResourcesClasspathKeyword, new log$fn__4772());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(closureOptimizeKeyword, new log$fn__4775());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(closureCheckKeyword, new log$fn__4777());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(badResourceKeyword, new log$fn__4780());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(duplicateResourceKeyword, new log$fn__4784());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(provideConflictKeyword, new log$fn__4788());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(reloadKeyword, new log$fn__4798());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(warningKeyword, new log$fn__4802());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(nameViolationKeyword, new log$fn__4807());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(closureWarningsKeyword, new log$fn__4813());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(cacheErrorKeyword, new log$fn__4819());
        ((MultiFn) eventToStrVar.getRawRoot()).addMethod(npmFlushKeyword, new log$fn__4823());
    }

    /**
     * Fills every static field before load runs. RT.var finds or creates each named var, so vars
     * such as BuildLog and event->str exist as Var objects even before load gives them values.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        shadowLogSymbol = (AFn) (Object) Symbol.intern(null, "shadow.cljs.log");
        clojureCoreSymbol = (AFn) (Object) Symbol.intern(null, "clojure.core");
        // RT.classForName throws if shadow.cljs.log.BuildLog cannot be loaded, which stops class
        // initialization before load starts.
        buildLogClass = RT.classForName("shadow.cljs.log.BuildLog");
        alterMetaVar = (Var) RT.var("clojure.core", "alter-meta!");
        buildLogVar = (Var) RT.var("shadow.cljs.log", "BuildLog");
        assocVar = (Var) RT.var("clojure.core", "assoc");
        docKeyword = (Keyword) RT.keyword(null, "doc");
        assertSameProtocolVar = (Var) RT.var("clojure.core", "assert-same-protocol");
        // The arglists value is a list of one vector [this compiler-state log-event], so log* has
        // exactly one arity of three arguments.
        logStarSigsSeq = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "log*")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "compiler-state"), Symbol.intern(null, "log-event"))}))}))}));
        alterVarRootVar = (Var) RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var) RT.var("clojure.core", "merge");
        buildLogInterfaceMap = (AFn) RT.map(new Object[]{RT.keyword(null, "on"), Symbol.intern(null, "shadow.cljs.log.BuildLog"), RT.keyword(null, "on-interface"), RT.classForName("shadow.cljs.log.BuildLog")});
        sigsKeyword = (Keyword) RT.keyword(null, "sigs");
        // The :sigs value: one entry keyed :log* whose :name, :arglists and :doc repeat the
        // signature in logStarSigsSeq.
        protocolOptionsMap = (AFn) RT.map(new Object[]{RT.keyword(null, "log*"), RT.map(new Object[]{RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "log*")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "compiler-state"), Symbol.intern(null, "log-event"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "compiler-state"), Symbol.intern(null, "log-event"))})), RT.keyword(null, "doc"), null})});
        varKeyword = (Keyword) RT.keyword(null, "var");
        methodMapKeyword = (Keyword) RT.keyword(null, "method-map");
        methodBuildersMap = (AFn) RT.map(new Object[]{RT.keyword(null, "log*"), RT.keyword(null, "log*")});
        methodBuildersKeyword = (Keyword) RT.keyword(null, "method-builders");
        internVar = (Var) RT.var("clojure.core", "intern");
        nsVar = (Var) RT.var("clojure.core", "*ns*");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        logStarSymbolWithMeta = (AFn) ((IObj) Symbol.intern(null, "log*")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "compiler-state"), Symbol.intern(null, "log-event"))}))}));
        logStarNameMap = (AFn) RT.map(new Object[]{RT.keyword(null, "name"), ((IObj) Symbol.intern(null, "log*")).withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "compiler-state"), Symbol.intern(null, "log-event"))}))})), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"), Symbol.intern(null, "compiler-state"), Symbol.intern(null, "log-event"))})), RT.keyword(null, "doc"), null});
        protocolKeyword = (Keyword) RT.keyword(null, "protocol");
        // clojure.core/-reset-methods; load calls it on BuildLog's root value after the merge, not
        // on the var itself.
        resetMethodsVar = (Var) RT.var("clojure.core", "-reset-methods");
        buildLogSymbol = (AFn) (Object) Symbol.intern(null, "BuildLog");
        timingPrefixVar = (Var) RT.var("shadow.cljs.log", "timing-prefix");
        // The single arglist destructures its first argument as {:keys [depth timing duration] :as
        // event} and takes msg second. A call with {:depth 2 :timing :exit :duration 15} therefore
        // binds depth 2, timing :exit and duration 15, and keeps the whole map as event.
        timingPrefixMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "depth"), Symbol.intern(null, "timing"), Symbol.intern(null, "duration")), RT.keyword(null, "as"), Symbol.intern(null, "event")}), Symbol.intern(null, "msg"))})), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/log.cljc"});
        eventTextVar = (Var) RT.var("shadow.cljs.log", "event-text");
        eventTextMeta = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "evt"))})), RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "shadow/cljs/log.cljc"});
        eventToStrVar = (Var) RT.var("shadow.cljs.log", "event->str");
        defaultKeyword = (Keyword) RT.keyword("shadow.cljs.log", "default");
        compileCljsKeyword = (Keyword) RT.keyword(null, "compile-cljs");
        compileEs6Keyword = (Keyword) RT.keyword(null, "compile-es6");
        compileModulesKeyword = (Keyword) RT.keyword(null, "compile-modules");
        compileSourcesKeyword = (Keyword) RT.keyword(null, "compile-sources");
        cacheReadKeyword = (Keyword) RT.keyword(null, "cache-read");
        cacheWriteKeyword = (Keyword) RT.keyword(null, "cache-write");
        flushUnoptimizedKeyword = (Keyword) RT.keyword(null, "flush-unoptimized");
        flushOptimizedKeyword = (Keyword) RT.keyword(null, "flush-optimized");
        flushModuleKeyword = (Keyword) RT.keyword(null, "flush-module");
        flushForeignKeyword = (Keyword) RT.keyword(null, "flush-foreign");
        flushSourcesKeyword = (Keyword) RT.keyword(null, "flush-sources");
        flushSourceMapsKeyword = (Keyword) RT.keyword(null, "flush-source-maps");
        findResourcesKeyword = (Keyword) RT.keyword(null, "find-resources");
        findResourcesClasspathKeyword = (Keyword) RT.keyword(null, "find-resources-classpath");
        closureOptimizeKeyword = (Keyword) RT.keyword(null, "closure-optimize");
        closureCheckKeyword = (Keyword) RT.keyword(null, "closure-check");
        badResourceKeyword = (Keyword) RT.keyword(null, "bad-resource");
        duplicateResourceKeyword = (Keyword) RT.keyword(null, "duplicate-resource");
        provideConflictKeyword = (Keyword) RT.keyword(null, "provide-conflict");
        reloadKeyword = (Keyword) RT.keyword(null, "reload");
        warningKeyword = (Keyword) RT.keyword(null, "warning");
        nameViolationKeyword = (Keyword) RT.keyword(null, "name-violation");
        closureWarningsKeyword = (Keyword) RT.keyword("shadow.cljs.closure", "warnings");
        cacheErrorKeyword = (Keyword) RT.keyword(null, "cache-error");
        npmFlushKeyword = (Keyword) RT.keyword(null, "npm-flush");
    }
}
