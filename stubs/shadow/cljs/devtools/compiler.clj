(ns shadow.cljs.devtools.compiler
  "A plain stand-in for the build tool's compiler, which hosts targets: it finds the
  sources, runs the target's process at :init and :flush, and hands the compiling
  in between to ClojureScript."
  (:require [cljs.analyzer :as ana]
            [cljs.closure :as closure]
            [cljs.env :as env]
            [cljs.js-deps :as deps]
            [cljs.util :as util]
            [clojure.edn :as edn]
            [clojure.java.io :as io]
            [clojure.string :as str]
            [shadow.cljs.log :as log]))

(defn- find-sources [source-paths]
  (into {} (for [root source-paths
                 ^java.io.File file (file-seq (io/file root))
                 :when (re-find #"\.clj[sc]$" (.getName file))
                 :let [{:keys [ns provides requires]} (ana/parse-ns file)
                       name (str (.relativize (.toPath (io/file root)) (.toPath file)))]]
             [name {:type :cljs :ns ns :name name :provides (vec provides) :requires (vec requires)
                    :file file :last-modified (.lastModified file) :from-jar false}])))

(defn- ->source [sources {:keys [out-file source-file] :as js}]
  (let [url (deps/-url js)
        provides (mapv symbol (deps/-provides js))
        js-name (if out-file
                  (util/ns->relpath (first provides) :js)
                  (second (str/split (str url) #"!/")))
        name (if out-file (str/replace js-name #"\.js$" (str "." (util/ext source-file))) js-name)]
    (merge {:from-jar true}
           (get sources name)
           {:type (if out-file :cljs :js) :ns (first provides) :name name :js-name js-name
            :provides provides :requires (mapv symbol (deps/-requires js))
            :input (slurp (or source-file url)) :output (slurp url)
            :last-modified (util/last-modified (or source-file url)) :out-file out-file})))

(defn- compile-entries
  "Compiles the state's :entries with ClojureScript and fills the keys that targets read."
  [{:keys [entries sources compiler-options] :as state} output-dir]
  (let [opts (closure/add-implicit-options (merge {:output-dir output-dir} compiler-options))
        files (into {} (for [{:keys [ns file]} (vals sources)] [ns file]))
        start (System/currentTimeMillis)]
    (env/with-compiler-env (env/default-compiler-env opts)
      (swap! env/*compiler* assoc :options opts :js-dependency-index (deps/js-dependency-index opts))
      (let [compiled (-> (into [] (mapcat #(closure/-find-sources (files % %) opts)) entries)
                         (closure/add-dependency-sources opts)
                         deps/dependency-order
                         (closure/compile-sources opts))
            ;; the target puts the constant table in cljs.core's file
            srcs (->> (apply closure/add-dependencies opts compiled)
                      (remove #(= [(str ana/constants-ns-sym)] (deps/-provides %)))
                      (mapv #(->source sources %)))
            provide->source (into {} (for [src srcs p (:provides src)] [p (:name src)]))]
        (assoc state
          :sources (into sources (map (juxt :name identity)) srcs)
          :build-sources (into [] (comp (map :name) (remove #{"goog/base.js"})) srcs)
          :provide->source (cond-> provide->source
                             (:emit-constants opts) (assoc ana/constants-ns-sym (provide->source 'cljs.core)))
          :compiler-env @env/*compiler*
          :compiler-options opts
          :closure-defines (:closure-defines opts)
          ::build-info {:compiled (set (for [{:keys [name out-file]} srcs
                                             :when (and out-file (>= (.lastModified (io/file out-file)) start))]
                                         name))})))))

(defn build
  "Runs one build of config in mode (:dev or :release) and returns the final state."
  [{:keys [target source-paths compiler-options output-dir] :as config} mode]
  (let [target-ns (symbol (str "shadow.cljs.devtools.targets." (name target)))
        _ (require target-ns)
        process (ns-resolve target-ns 'process)
        state {::mode mode ::config config ::stage :init
               :sources (find-sources source-paths)
               :compiler-options (or compiler-options {})
               :logger (reify log/BuildLog
                         (log* [_ _ event] (println (log/event-text event))))}]
    (-> (process state)
        (compile-entries (or output-dir (str "target/cljs-" (name mode))))
        (assoc ::stage :flush)
        (process))))

(defn -main [config-file mode]
  (build (edn/read-string (slurp config-file)) (keyword mode))
  (shutdown-agents))
