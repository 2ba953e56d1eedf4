package app.ui;

public final class SuspendContinuation extends eZy94NbssTX65WT2AKyuXlWr0GjB {
  
  public int savedState;
  public int label;
  public Object resumeValue;
  public Object result;
  public Throwable exception;
  public final SuspendOwner owner;

  public SuspendContinuation(SuspendOwner owner, eZy94NbssTX65WT2AKyuXlWr0GjB $super) {
    super($super);
    this.owner = owner;
  }
  
  @Override
  public final Object MGhwelD8ZkAdE4wLtok6TZAgm(Object $result) {
    this.result = $result;
    // Sets the sign bit of label and keeps the lower bits, then re-enters the owner with this
    // object.
    this.label |= Integer.MIN_VALUE;
    return owner.invokeSuspend(null, null, this);
  }
}
