package controllers

/**
 * The reverse routes that a Play app's code reaches: routes.OdinsonController gives each route's
 * Call, and routes.javascript.OdinsonController the routes to hand to JavaScriptReverseRouter.
 */
object routes {

  val OdinsonController = new controllers.ReverseOdinsonController(router.RoutesPrefix.prefix)

  object javascript {
    val OdinsonController = new controllers.javascript.ReverseOdinsonController(router.RoutesPrefix.prefix)
  }

}
