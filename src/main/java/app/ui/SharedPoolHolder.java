/*
 * Creates one static Pool, seeded with a FontAxisValue of 17, during class initialisation.
 */
package app.ui;

public abstract class SharedPoolHolder {
    public static final Pool pool;

    static {
        FontAxisValue value = new FontAxisValue(17);
        pool = new Pool(value);
    }
}
