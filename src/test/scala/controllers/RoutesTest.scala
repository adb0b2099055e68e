/*
 * Checks that the reverse routes give the expected calls and URLs, both as Scala Call values and
 * from the generated jsRoutes script run in Nashorn. The enriched flag of runQuery chooses between
 * the search and rich-search paths. A prefix set at run time must appear in both kinds of URL. The
 * After hook puts the prefix back to "/" so one test's prefix cannot leak into the next.
 */
package controllers

import org.junit.Assert.assertEquals
import org.junit.{ After, Test }
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory
import play.api.mvc.Call
import play.api.routing.JavaScriptReverseRouter

class RoutesTest {

  @After def resetPrefix(): Unit = router.RoutesPrefix.setPrefix("/")

  /** Runs the jsRoutes script, then the given call on jsRoutes.controllers.OdinsonController. */
  private def js(call: String): AnyRef = {
    val odinson = routes.javascript.OdinsonController
    // Each call builds a fresh engine and script, so no state carries over from an earlier
    // evaluation.
    val engine = new NashornScriptEngineFactory().getScriptEngine()
    engine.eval(JavaScriptReverseRouter("jsRoutes", None, "localhost:9000",
      odinson.corpusInfo, odinson.numDocs, odinson.runQuery).body)
    engine.eval("jsRoutes.controllers.OdinsonController." + call)
  }

  @Test def plainRoutesGiveTheirCalls(): Unit = {
    assertEquals(Call("GET", "/api/corpus"), routes.OdinsonController.corpusInfo(None))
    assertEquals("/api/corpus?pretty=true", routes.OdinsonController.corpusInfo(Some(true)).url)
    // The space is encoded as "+" and "&" as "%26", so the value cannot split the query string.
    assertEquals("/api/parent?docId=a+b%26c", routes.OdinsonController.getParent("a b&c", None).url)
  }

  @Test def searchPicksItsPathByTheEnrichedFlag(): Unit = {
    val plain = routes.OdinsonController.runQuery("[lemma=dog]", None, Some("Animal"), None, Some(3), None,
      enriched = false, Some(true))
    // Optional arguments given as None are left out of the query entirely.
    assertEquals("/api/search?odinsonQuery=%5Blemma%3Ddog%5D&label=Animal&prevDoc=3&pretty=true", plain.url)
    val rich = routes.OdinsonController.runQuery("q", Some("year:2020"), None, Some(false), None, Some(0.5f),
      enriched = true, None)
    assertEquals("/api/rich-search?odinsonQuery=q&parentQuery=year%3A2020&commit=false&prevScore=0.5", rich.url)
  }

  @Test def routesFollowAPrefixSetLater(): Unit = {
    // Touching the routes once before changing the prefix proves that the prefix is read at call
    // time, not fixed when the router is first created.
    routes.OdinsonController.numDocs()
    // Both forms must give the same URL, so a trailing slash on the prefix must not produce a
    // double slash.
    for (prefix <- Seq("/app", "/app/")) {
      router.RoutesPrefix.setPrefix(prefix)
      assertEquals("/app/api/numdocs", routes.OdinsonController.numDocs().url)
      assertEquals("/app/api/numdocs", js("numDocs().url"))
    }
  }

  @Test def javascriptRoutesReturnTheSameUrls(): Unit = {
    assertEquals("/api/corpus", js("corpusInfo().url"))
    assertEquals("/api/corpus?pretty=true", js("corpusInfo(true).url"))
    // In JavaScript, null stands where Scala passes None.
    assertEquals("/api/search?odinsonQuery=q&label=Animal", js("runQuery('q', null, 'Animal', null, null, null, false).url"))
    assertEquals("/api/rich-search?odinsonQuery=q&prevDoc=3", js("runQuery('q', null, null, null, 3, null, true).url"))
  }

}
