package router

/**
 * Holds the prefix that every reverse route starts with, "/" until the app sets its own. The
 * reverse routers read it by name, so a prefix set later shows up in later URLs.
 */
object RoutesPrefix {

  private var _prefix: String = "/"

  def setPrefix(p: String): Unit = {
    _prefix = p
  }

  def prefix: String = _prefix

}
