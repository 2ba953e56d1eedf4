/*
 * Collects fragments to add and remove so that FragmentManager.enqueue can apply them in one pass,
 * all adds first and then all removes.
 */
package app.ui;

import java.util.ArrayList;

/**
 * Fragments to add and remove together; the manager runs it once.
 */
public final class FragmentTransaction {
    public final FragmentManager manager;
    public final ArrayList<Fragment> added = new ArrayList<>();
    public final ArrayList<Fragment> removed = new ArrayList<>();
    public boolean committed;
    public boolean addToBackStack;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * The tag is set here, so findFragmentByTag can find the fragment once the manager has added
     * it.
     */
    public final FragmentTransaction add(Fragment fragment, String tag) {
        fragment.tag = tag;
        added.add(fragment);
        return this;
    }

    public final FragmentTransaction remove(Fragment fragment) {
        removed.add(fragment);
        return this;
    }
}
