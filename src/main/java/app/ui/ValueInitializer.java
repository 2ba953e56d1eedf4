package app.ui;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * A numbered lazy initializer (ThemeVariant uses number 9): it gives the theme variants in
 * declaration order.
 */
public final class ValueInitializer implements Function0<Object> {
    public final int index;

    public ValueInitializer(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return Arrays.asList(ThemeVariant.values());
    }
}
