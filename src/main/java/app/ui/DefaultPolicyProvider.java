/*
 * Stateless singleton that always answers with the shared DefaultPolicy instance under the fixed
 * id "default".
 */
package app.ui;

public final class DefaultPolicyProvider implements Collector {
    public static final DefaultPolicyProvider INSTANCE = new DefaultPolicyProvider();
    public static final DefaultPolicy POLICY = DefaultPolicy.INSTANCE;

    @Override
    public final Policy getPolicy() {
        return POLICY;
    }

    @Override
    public final String getId() {
        return "default";
    }
}
