/*
 * Builds plain-text dumps of per-package state: one function walks the listed icon items, the
 * other walks a snapshot map's keys, and both read values from a Repository resolved through the
 * current bundle's app info. Every entry ends with a blank line.
 */
package app.ui

internal suspend fun DumpScope.dumpIcons(): StringBuilder {
    val builder = StringBuilder()
    val repository: Repository = currentBundle().widget.appInfo.resolve(Repository::class, null, null)
    val list: ItemList = currentBundle().widget.appInfo.resolve(ItemSource::class, null, null).items()
    for (base in list) {
        // Any entry that is not a BaseIconItem throws ClassCastException, aborting the whole dump.
        val item = base as BaseIconItem
        val packageName = item.itemInfo.packageName
        // Each package is loaded with keys 1, 2 and 4, and each result is printed under the label
        // written beside it.
        builder.append(item.title)
            .append(" (")
            .append(packageName)
            .append("): [Intent: ")
            .append(repository.load(packageName, 1))
            .append("], [Database: ")
            .append(repository.load(packageName, 2))
            .append("], [Backend: ")
            .append(repository.load(packageName, 4))
            .append("]\n\n")
    }
    return builder
}

internal suspend fun DumpScope.dumpLocalAndBackend(): StringBuilder {
    val builder = StringBuilder()
    val snapshot = snapshotMap()
    // Only the snapshot's keys are read; its values are ignored.
    for (packageName in snapshot.keys) {
        val repository: Repository = currentBundle().widget.appInfo.resolve(Repository::class, null, null)
        val local = repository.load(packageName, 2)
        val backendRepository: Repository = currentBundle().widget.appInfo.resolve(Repository::class, null, null)
        val backend = backendRepository.load(packageName, 4)
        builder.append(packageName)
            .append(": [Local: ")
            .append(local)
            .append("], [Backend: ")
            .append(backend)
            .append("]\n\n")
    }
    return builder
}
