package app.ui

/**
 * The factory of coin faces.
 */
object CoinFactory : ComponentFactory()
