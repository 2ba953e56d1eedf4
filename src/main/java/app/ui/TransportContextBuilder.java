/*
 * Gathers a TransportContext's fields one at a time; build hands whatever is set at that moment to
 * the constructor.
 */
package app.ui;

public final class TransportContextBuilder {
    public String backendName;
    /**
     * Priority stays DEFAULT and extras stay null unless these public fields are set directly.
     */
    public PriorityMapping priority = PriorityMapping.DEFAULT;
    public byte[] extras;

    public TransportContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportContext build() {
        return new TransportContext(backendName, priority, extras);
    }
}
