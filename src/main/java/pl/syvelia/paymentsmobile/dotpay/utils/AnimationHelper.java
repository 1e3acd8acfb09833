/*
 * Wraps fragment replacement and activity transitions in the platform's stock animations.
 * startAnimatedFragment builds and commits a support-library transaction in one call.
 * startAnimatedActivity only overrides the pending transition, so it has to be called right after
 * startActivity or finish to take effect.
 */
package pl.syvelia.paymentsmobile.dotpay.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment and activity changes with a slide or fade.
 */
public class AnimationHelper {

    /**
     * Only LEFT_RIGHT selects a slide; any other value, RIGHT_LEFT or null included, takes the
     * fade branch.
     */
    public enum AnimationDirection {
        LEFT_RIGHT, RIGHT_LEFT
    }

    public static void startAnimatedFragment(FragmentActivity activity, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Custom animations apply only to operations added after them, so they are set before
        // replace.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            // A null name adds an unnamed back-stack entry, so Back undoes this replace.
            transaction.addToBackStack(null);
        }
        // commit runs asynchronously and throws if the activity has already saved its state.
        transaction.commit();
    }

    public static void startAnimatedActivity(Activity activity, AnimationDirection direction) {
        if (direction == AnimationDirection.LEFT_RIGHT) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
