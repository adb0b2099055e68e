/*
 * Builds JavaScript reverse routes for the Odinson controller's API endpoints, all issued as GET
 * requests. Each route pairs the controller action's name with the source text of a JavaScript
 * function. That function builds its URL from the prefix, a separator slash chosen by
 * _defaultPrefix, the endpoint path and a query string. Each query parameter is encoded by the
 * javascriptUnbind of its Scala type's QueryStringBindable. The search route compares its enriched
 * argument against JavascriptLiteral renderings of the two booleans to choose between two paths.
 */
package controllers.javascript

import play.api.routing.JavaScriptReverseRoute
import play.api.mvc.{ QueryStringBindable, JavascriptLiteral }

/**
 * _prefix is a by-name parameter, so every read re-evaluates it. Each route getter reads it twice:
 * once when splicing it into the script and once through _defaultPrefix.
 */
class ReverseOdinsonController(_prefix: => String) {

  /**
   * Supplies the slash between the prefix and the endpoint path only when the prefix lacks a
   * trailing one, so the path never gets a doubled or missing separator.
   */
  def _defaultPrefix: String = {
    // With prefix "/app/" this yields "" and the URL is "/app/api/corpus". With "/app" it yields
    // "/" and the URL is the same. An empty prefix does not end with "/", so it yields "/" and the
    // URL becomes "/api/corpus".
    if (_prefix.endsWith("/")) "" else "/"
  }

  /**
   * Being a def, the script string is rebuilt on every call, picking up the current prefix. The
   * generated function takes one argument, passed as the Option[Boolean] "pretty" parameter.
   */
  def corpusInfo: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.corpusInfo",
    """
        function(pretty0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/corpus" + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty0)])})
        }
      """
  )

  /**
   * Same shape as corpusInfo: one optional pretty flag, only the endpoint path differs.
   */
  def dependenciesVocabulary: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.dependenciesVocabulary",
    """
        function(pretty0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/dependencies-vocabulary" + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty0)])})
        }
      """
  )

  /**
   * Takes no arguments, so no _qS query string is built and the URL ends at the path.
   */
  def numDocs: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.numDocs",
    """
        function() {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/numdocs"})
        }
      """
  )

  /**
   * Same shape as corpusInfo, with one optional pretty flag.
   */
  def buildInfo: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.buildInfo",
    """
        function(pretty0) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/buildinfo" + _qS([(""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty0)])})
        }
      """
  )

  /**
   * docId is encoded as a String and pretty as Option[Boolean]. They are passed to _qS in that
   * order.
   */
  def getParent: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.getParent",
    """
        function(docId0,pretty1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/parent" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("docId", docId0), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty1)])})
        }
      """
  )

  /**
   * sentId is encoded with the Int binder, so the client must supply an integer sentence id,
   * followed by the optional pretty flag.
   */
  def sentenceJsonForSentId: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.sentenceJsonForSentId",
    """
        function(sentId0,pretty1) {
          return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/sentence" + _qS([(""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("sentId", sentId0), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty1)])})
        }
      """
  )

  // Picks the plain or the enriched search endpoint depending on the enriched flag
  def runQuery: JavaScriptReverseRoute = JavaScriptReverseRoute(
    "controllers.OdinsonController.runQuery",
    """
        function(odinsonQuery0,parentQuery1,label2,commit3,prevDoc4,prevScore5,enriched6,pretty7) {
        
          if (enriched6 == """ + implicitly[JavascriptLiteral[Boolean]].to(false) + """) {
            return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/search" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("odinsonQuery", odinsonQuery0), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parentQuery", parentQuery1), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("label", label2), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("commit", commit3), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("prevDoc", prevDoc4), (""" + implicitly[QueryStringBindable[Option[Float]]].javascriptUnbind + """)("prevScore", prevScore5), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty7)])})
          }
        
          if (enriched6 == """ + implicitly[JavascriptLiteral[Boolean]].to(true) + """) {
            return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "api/rich-search" + _qS([(""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("odinsonQuery", odinsonQuery0), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("parentQuery", parentQuery1), (""" + implicitly[QueryStringBindable[Option[String]]].javascriptUnbind + """)("label", label2), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("commit", commit3), (""" + implicitly[QueryStringBindable[Option[Int]]].javascriptUnbind + """)("prevDoc", prevDoc4), (""" + implicitly[QueryStringBindable[Option[Float]]].javascriptUnbind + """)("prevScore", prevScore5), (""" + implicitly[QueryStringBindable[Option[Boolean]]].javascriptUnbind + """)("pretty", pretty7)])})
          }
        
        }
      """
  )

}
