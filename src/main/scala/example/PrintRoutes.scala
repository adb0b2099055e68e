package example

import controllers.routes
import play.api.routing.JavaScriptReverseRouter

/**
 * Sets the routes' prefix from the first argument ("/" without one), prints the method and URL of
 * each route, then the jsRoutes script made from the JavaScript routes.
 */
object PrintRoutes {

  def main(args: Array[String]): Unit = {
    router.RoutesPrefix.setPrefix(args.headOption.getOrElse("/"))

    val odinson = routes.OdinsonController
    Seq(
      odinson.corpusInfo(None),
      odinson.dependenciesVocabulary(Some(true)),
      odinson.numDocs(),
      odinson.buildInfo(Some(false)),
      odinson.getParent("doc 1", None),
      odinson.sentenceJsonForSentId(42, Some(true)),
      odinson.runQuery("[lemma=dog]", None, Some("Animal"), None, Some(3), Some(0.5f), enriched = false, None),
      odinson.runQuery("[lemma=dog]", Some("year:2020"), None, Some(true), None, None, enriched = true, Some(true))
    ).foreach(call => println(s"${call.method} ${call.url}"))

    val js = routes.javascript.OdinsonController
    println(JavaScriptReverseRouter("jsRoutes", Some("jQuery.ajax"), "localhost:9000",
      js.corpusInfo, js.dependenciesVocabulary, js.numDocs, js.buildInfo, js.getParent,
      js.sentenceJsonForSentId, js.runQuery).body)
  }

}
