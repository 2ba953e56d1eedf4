package app.ui;

import bitpit.launcher.usage.stats.UnknownAppUseException;

import java.util.List;

public final class UsageStatsContinuation extends ContinuationBase {
    public UnknownAppUseException exception;
    public Object result;
    public boolean force;
    public long timestamp;
    public int label;
    public UsageStatsData data;
    public List entries;
    public final UsageStatsSource source;

    public UsageStatsContinuation(UsageStatsSource usageStatsSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.source = usageStatsSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = this.source.collectStats(false, this);
        // The suspend marker is passed straight up so the caller suspends too. Any finished value
        // is wrapped in a ResultBox.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
