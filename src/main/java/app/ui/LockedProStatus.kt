package app.ui

/** The pro status of an unpaid user. */
object LockedProStatus
