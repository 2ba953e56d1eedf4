package app.ui;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteContinuation extends eZy94NbssTX65WT2AKyuXlWr0GjB {
	
	public Object result;
	public FileOutputStream output;
	public int label;
	public long position;
	
	public FileWriteContinuation(yaJkQyCrTYdEnPvZIvvCQWRPlSL continuation) {
		super(continuation);
	}

	@Override
	public final Object MGhwelD8ZkAdE4wLtok6TZAgm(Object result) throws IOException {
		this.result = result;
		// Sets the sign bit of label, then re-enters WriteDispatcher.invoke with this object. Its
		// output and position fields travel with it.
		this.label |= Integer.MIN_VALUE;
		return WriteDispatcher.invoke(null, this);
	}
}
