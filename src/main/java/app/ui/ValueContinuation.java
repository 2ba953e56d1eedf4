/*
 * Resumption record for a suspended ValueProducer.produce call. invokeSuspend stores the delivered
 * result, sets the sign bit of state, and re-enters produce passing itself so execution continues.
 */
package app.ui;

public final class ValueContinuation extends ContinuationBase {
    public SuspendLocal spilledLocal;
    public int state;
    public Object result;
    public final ValueProducer producer;

    public ValueContinuation(ValueProducer producer, ContinuationBase completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the step as resumed after suspension
        this.state |= Integer.MIN_VALUE;
        return this.producer.produce(0L, this);
    }
}
