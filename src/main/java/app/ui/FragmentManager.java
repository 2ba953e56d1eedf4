package app.ui;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * An activity's fragments, shown in its container.
 */
public final class FragmentManager {
    public final ViewGroup container;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(ViewGroup container) {
        this.container = container;
    }

    // The fragment added last under the tag.
    public final Fragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (tag.equals(fragments.get(i).tag)) {
                return fragments.get(i);
            }
        }
        return null;
    }

    // Runs the transaction now. No state is saved, so there is none to lose.
    public final void enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        transaction.committed = true;
        for (Fragment fragment : transaction.added) {
            fragment.manager = this;
            fragment.view = fragment.onCreateView(container.getContext());
            container.addView(fragment.view);
            fragments.add(fragment);
        }
        for (Fragment fragment : transaction.removed) {
            if (fragments.remove(fragment)) {
                container.removeView(fragment.view);
                fragment.manager = null;
            }
        }
    }
}
