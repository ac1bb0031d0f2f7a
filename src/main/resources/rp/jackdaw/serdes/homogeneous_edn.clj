(ns rp.jackdaw.serdes.homogeneous-edn
  "The vars that rp.jackdaw.serdes.EdnSerde reads its methods from; the key-serde and
  value-serde namespaces hand on to them. Data is written as EDN in UTF-8; nil stays nil."
  (:require [clojure.edn :as edn])
  (:import [java.nio.charset StandardCharsets]
           [org.apache.kafka.common.serialization Deserializer Serializer]))

(def EdnSerde-configure (constantly nil))

(defn EdnSerde-serializer [& _]
  (reify Serializer
    (serialize [_ _topic data]
      (when (some? data)
        (.getBytes (pr-str data) StandardCharsets/UTF_8)))))

(defn EdnSerde-deserializer [& _]
  (reify Deserializer
    (deserialize [_ _topic bytes]
      (when bytes
        (edn/read-string (String. ^bytes bytes StandardCharsets/UTF_8))))))
