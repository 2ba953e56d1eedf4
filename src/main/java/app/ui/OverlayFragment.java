package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * A fragment over the home screen that leaves with an animation.
 */
public class OverlayFragment extends Fragment {

    // Plays the animation on the view, then removes the fragment from its manager.
    public final void fadeOut(int animation) {
        Animation fade = AnimationUtils.loadAnimation(view.getContext(), animation);
        fade.setFillAfter(true);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Posted: the animation ends while the view draws, when it can't be removed.
                view.post(() -> {
                    if (manager != null) {
                        FragmentTransaction transaction = new FragmentTransaction(manager);
                        transaction.remove(OverlayFragment.this);
                        manager.enqueue(transaction, true);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(fade);
    }
}
