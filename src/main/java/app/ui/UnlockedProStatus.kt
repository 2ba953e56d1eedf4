package app.ui

/** The pro status of a paid user. */
object UnlockedProStatus
