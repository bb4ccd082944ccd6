(ns demo.greet
  (:require [clojure.string :as str]))

(goog-define punctuation "!")

(defn greet [name]
  (let [greeting {:word "Hello" :name name}]
    (str (:word greeting) ", " (str/upper-case (:name greeting)) punctuation)))
