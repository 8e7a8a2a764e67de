/*
 * Static helpers that animate a view: two attach the slide-in-right or slide-out-right animation
 * resources while showing or hiding the view, and one blinks the view by fading its alpha several
 * times.
 */
package root.com.htt.antoangiaothong.util.Animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import root.com.htt.antoangiaothong.AppApplication;
import root.com.htt.antoangiaothong.R;

public class AnimationUtil {
    public static void fadeInAnimation(View v) {
        Animation enter_from_right_animation = AnimationUtils.loadAnimation(AppApplication.get(),
                R.anim.slide_in_right);

        // setAnimation only attaches the animation; it starts when the view is next drawn, which
        // the visibility change below triggers.
        v.setAnimation(enter_from_right_animation);

        v.setVisibility(View.VISIBLE);
    }

    public static void fadeOutAnimation(View v) {
        Animation exit_from_right_animation = AnimationUtils.loadAnimation(AppApplication.get(),
                R.anim.slide_out_right);

        v.setAnimation(exit_from_right_animation);

        // GONE also removes the view from layout, so siblings shift into its space.
        v.setVisibility(View.GONE);
    }

    public static void shakeAnimation(View view) {

        Animation blinkanimation = new AlphaAnimation(1.0F, 0.0F); // Change
        // alpha
        // from
        // fully
        // visible
        // to
        // invisible
        blinkanimation.setDuration(300); // duration - 300 ms
        blinkanimation.setInterpolator(new LinearInterpolator()); // do not
        // alter
        // animation
        // rate
        blinkanimation.setRepeatCount(4); // Repeat animation 4 times
        // With four repeats the animation runs five times, alternating out, in, out, in, out, so
        // the blink lasts 5 × 300 = 1500 ms.
        blinkanimation.setRepeatMode(Animation.REVERSE); // Reverse
        // animation at the
        // end so the
        // view will
        // fade back in

        view.startAnimation(blinkanimation);
    }
}
