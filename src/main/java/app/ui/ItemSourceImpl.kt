package app.ui

/**
 * The item source the app declares: its items are the report entries added to it. Kotlin, so the
 * list it gives iterates typed entries while still being an ItemList.
 */
class ItemSourceImpl : ItemSource, ItemList {
    val entries = java.util.concurrent.CopyOnWriteArrayList<ReportItem>()

    override fun items() = this

    override fun iterator(): MutableIterator<ReportItem> = entries.iterator()
}
