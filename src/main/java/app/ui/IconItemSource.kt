package app.ui

/**
 * The widget's item source: its items are the icon items added to it.
 */
class IconItemSource : ItemSource, ItemList {
    val entries = java.util.concurrent.CopyOnWriteArrayList<BaseIconItem>()

    override fun items() = this

    override fun iterator(): MutableIterator<BaseIconItem> = entries.iterator()
}
