/*
 * Fills the widget and root service scopes with items and stored values, then runs the three dump
 * routines with runBlocking and compares their text. dumpIcons and dumpLocalAndBackend read icon
 * entries and Repository values from the widget scope's locator. buildItemReport reads report
 * items and their values from the root scope.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;

import bitpit.launcher.savesystem.Database;

import java.util.Arrays;
import java.util.HashSet;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugDumpTest {
    private final Locator root = ServiceRegistry.current().scopes.root;

    /**
     * Converts a Java class to the KClass that the locators resolve by.
     */
    private static <T> KClass<T> type(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    /**
     * Builds an app entry whose component class is the package plus ".Main" and whose item id is
     * the given number.
     */
    private AppItem app(ItemDependencies deps, String packageName, String title, int id) {
        return new AppItem(new ItemInfo(new ComponentName(packageName, packageName + ".Main"), null),
                new ItemKey(0, id), title, new AppInfo(), new BadgeInfo(), null, deps);
    }

    @Test
    public void dumpsReadTheWidgetRegistryAndTheItemReportTheRoot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ItemDependencies deps = new ItemDependencies(context, new IconCache(), new Database(context));
        Locator widget = ServiceRegistry.current().widget.appInfo;
        IconItemSource icons = (IconItemSource) widget.resolve(type(ItemSource.class), null, null);
        icons.getEntries().add(app(deps, "com.alpha", "Alpha", 1));
        icons.getEntries().add(app(deps, "com.beta", "Beta", 2));
        Repository repository = widget.resolve(type(Repository.class), null, null);
        // The expected dump shows the value stored under 1 in the Intent slot, 2 under Database
        // and 4 under Backend; slots with nothing stored print null.
        repository.store("com.alpha", 1, "GAMES");
        repository.store("com.alpha", 2, "TOOLS");
        repository.store("com.beta", 4, "SOCIAL");
        ItemSourceImpl items = (ItemSourceImpl) root.resolve(type(ItemSource.class), null, null);
        items.getEntries().add(new ReportItem("Dark mode", "dark"));
        items.getEntries().add(new ReportItem("Columns", "cols"));
        ValueSourceImpl values = (ValueSourceImpl) root.resolve(type(ValueSource.class), null, null);
        values.setValue(java.util.Map.of("dark", true, "cols", 5));

        DumpScope scope = new DumpScope();
        assertEquals("Alpha (com.alpha): [Intent: GAMES], [Database: TOOLS], [Backend: null]\n\n"
                        + "Beta (com.beta): [Intent: null], [Database: null], [Backend: SOCIAL]\n\n",
                BuildersKt.<StringBuilder>runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s, c) -> StateDumpContinuationKt.dumpIcons(scope, c)).toString());
        // The package order of this dump is not fixed, so its entries are compared as a set; the
        // -1 limit keeps the empty string after the final blank-line separator.
        String packages = BuildersKt.<StringBuilder>runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> StateDumpContinuationKt.dumpLocalAndBackend(scope, c)).toString();
        assertEquals(new HashSet<>(Arrays.asList("com.alpha: [Local: TOOLS], [Backend: null]",
                        "com.beta: [Local: null], [Backend: SOCIAL]", "")),
                new HashSet<>(Arrays.asList(packages.split("\n\n", -1))));
        // Each report line is the title, then the key in parentheses, then the value the map holds
        // for that key.
        assertEquals("Dark mode (dark): true\n\nColumns (cols): 5\n\n",
                BuildersKt.<StringBuilder>runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s, c) -> new BannerLoopCoroutine().buildItemReport(new ReportHost() { }, c)).toString());
    }
}
