/*
 * Fills a StateHolder from its source at most once per run: if the holder already has a value it
 * stops, otherwise it fetches, possibly pausing, and delivers the outcome to that holder. The step
 * counter and saved holder carry state across the pause, and invoke must start the routine before
 * any resume.
 */
package app.ui

class ValueCollector(
    val source: StateSource,
    completion: ValueSource?,
) : ColorContext(2, completion), ColorScheme {

    /**
     * Step counter: 0 before the fetch, 1 when resumed after it, and any other value is rejected.
     */
    var label = 0

    var savedHolder: StateHolder? = null

    override fun invokeSuspend(result: Any?): Any? {
        // On resume the holder saved before the fetch is used, not a fresh read of source.holder.
        val holder = if (label == 1) savedHolder!! else source.holder
        val value = when (label) {
            0 -> {
                if (holder.value != null) return Unit
                // The holder and step are stored before fetching so that a resume after suspension
                // finds them.
                savedHolder = holder
                label = 1
                val fetched = source.fetch(this)
                if (fetched === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                fetched
            }

            // After a pause, the fetched value arrives inside the ResultBox passed to resume.
            1 -> (result as ResultBox<Any?>).value
            else -> {
                CoroutineErrors.callBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A failed fetch is passed on as it is; a successful one is wrapped first.
        val newValue: Any = if (value is ResultFailure) value
            else FunctionAdapter(value as FetchedValue, 1)
        holder.deliver(null, ResultBox(newValue))
        return Unit
    }

    override fun create(completion: ValueSource, value: Any?) =
        ValueCollector(source, completion)

    override fun invoke(scope: Any, completion: Any?) =
        create(completion as ValueSource, scope).invokeSuspend(Unit)
}
