/*
 * Builds reverse-routing Call values, each an HTTP method plus URL, for a set of JSON API
 * endpoints under "api/". Every method joins the configured prefix, a separator chosen by
 * _defaultPrefix, a fixed path and, for most endpoints, a query string. Parameter values are
 * encoded through the implicit QueryStringBindable for their type and joined by
 * play.core.routing.queryString.
 */
import play.api.mvc.{ QueryStringBindable, Call }
import play.core.routing.queryString

package controllers {

  /**
   * _prefix is a by-name parameter, so it is evaluated again each time a method reads it rather
   * than once at construction.
   */
  class ReverseOdinsonController(_prefix: => String) {

    /**
     * For example, a prefix of "/" yields "" and "/" + "api/corpus", while a prefix of "/app"
     * yields "/" and "/app/api/corpus".
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

    
    /**
     * Only the pretty flag is unbound here, under the key "pretty".
     */
    def corpusInfo(pretty:Option[Boolean]): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "api/corpus" + queryString(List(Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("pretty", pretty)))))
    }
  
    
    def dependenciesVocabulary(pretty:Option[Boolean]): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "api/dependencies-vocabulary" + queryString(List(Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("pretty", pretty)))))
    }
  
    
    /**
     * With no parameters, no query string is appended and the URL is just the prefix plus
     * "api/numdocs".
     */
    def numDocs(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "api/numdocs")
    }
  
    
    def buildInfo(pretty:Option[Boolean]): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "api/buildinfo" + queryString(List(Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("pretty", pretty)))))
    }
  
    
    /**
     * Query keys appear in a fixed order, with docId before pretty.
     */
    def getParent(docId:String, pretty:Option[Boolean]): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "api/parent" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("docId", docId)), Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("pretty", pretty)))))
    }
  
    
    def sentenceJsonForSentId(sentId:Int, pretty:Option[Boolean]): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "api/sentence" + queryString(List(Some(implicitly[QueryStringBindable[Int]].unbind("sentId", sentId)), Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("pretty", pretty)))))
    }
  
    
    /**
     * enriched only selects the path, "api/rich-search" for true and "api/search" for false. It is
     * never written into the query string, and both branches unbind the same seven parameters in
     * the same order.
     */
    def runQuery(odinsonQuery:String, parentQuery:Option[String], label:Option[String], commit:Option[Boolean], prevDoc:Option[Int], prevScore:Option[Float], enriched:Boolean, pretty:Option[Boolean]): Call = {
      
      (enriched: @unchecked) match {
      
        // route.path is  : "/api/search"
        case (false) =>
          Call("GET", _prefix + { _defaultPrefix } + "api/search" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("odinsonQuery", odinsonQuery)), Some(implicitly[QueryStringBindable[Option[String]]].unbind("parentQuery", parentQuery)), Some(implicitly[QueryStringBindable[Option[String]]].unbind("label", label)), Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("commit", commit)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("prevDoc", prevDoc)), Some(implicitly[QueryStringBindable[Option[Float]]].unbind("prevScore", prevScore)), Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("pretty", pretty)))))
      
        // route.path is  : "/api/rich-search"
        case (true) =>
          Call("GET", _prefix + { _defaultPrefix } + "api/rich-search" + queryString(List(Some(implicitly[QueryStringBindable[String]].unbind("odinsonQuery", odinsonQuery)), Some(implicitly[QueryStringBindable[Option[String]]].unbind("parentQuery", parentQuery)), Some(implicitly[QueryStringBindable[Option[String]]].unbind("label", label)), Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("commit", commit)), Some(implicitly[QueryStringBindable[Option[Int]]].unbind("prevDoc", prevDoc)), Some(implicitly[QueryStringBindable[Option[Float]]].unbind("prevScore", prevScore)), Some(implicitly[QueryStringBindable[Option[Boolean]]].unbind("pretty", pretty)))))
      
      }
    
    }
  
  }


}
