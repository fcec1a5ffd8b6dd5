/*
 * Runnable for premium-screen UI steps, with the index choosing what runs. Index 0 shows a success
 * dialog, records is_premium and schedules TaskRunnable 24 with the dialog three seconds later.
 * Indices 1 and 2 post indices 4 and 3 to a Handler. Index 3 writes fixed fallback price strings,
 * and any other index writes the activity's cached weekly and monthly prices.
 */
package app.click;

import daldelin.videosaver.storysaver.activity.Activity_Premium;
import daldelin.videosaver.storysaver.application_class.ApplicationDownloader;
import app.work.TaskRunnable;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class PremiumRunnable implements Runnable {
    public final int index;
    public final Activity_Premium activity;

    public PremiumRunnable(final Activity_Premium premium, final int tag) {
        index = tag;
        activity = premium;
    }

    @Override
    public void run() {
        Activity_Premium premium = activity;
        switch (index) {
            case 0:
                int premiumFlags = Activity_Premium.DEFAULT_STATE;
                premium.getClass();

                Dialog dialog = new Dialog(premium);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView is called.
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131558625);

                WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
                windowLayoutParams.copyFrom(dialog.getWindow().getAttributes());
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width
                // and fits its height to the content; gravity 17 centres it.
                windowLayoutParams.width = -1;
                windowLayoutParams.height = -2;
                windowLayoutParams.gravity = 17;

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setAttributes(windowLayoutParams);

                LottieAnimationView animationView = dialog.findViewById(2131361921);
                animationView.setImageAssetsFolder("premium_done/images");
                animationView.setAnimation("premium_done/data.json");
                // A repeat count of -1 repeats the animation without end.
                animationView.setRepeatCount(-1);

                animationView.playAnimation();

                // The dialog is shown only while the activity is not finishing, but is_premium
                // below is stored in both cases.
                if (!premium.isFinishing()) {
                    dialog.show();
                }

                ApplicationDownloader.prefsEditor.putBoolean("is_premium", true).apply();

                Handler handler = new Handler();
                handler.postDelayed(new TaskRunnable(premium, 24, dialog), 3000L);
                return;
            case 1:
                premiumFlags = Activity_Premium.DEFAULT_STATE;
                // new Handler() binds to the calling thread's Looper, so indices 1 and 2 must run
                // on a Looper thread. They defer the text update to a later message.
                handler = new Handler();
                handler.post(new PremiumRunnable(premium, 4));
                return;
            case 2:
                premiumFlags = Activity_Premium.DEFAULT_STATE;
                handler = new Handler();
                handler.post(new PremiumRunnable(premium, 3));
                return;
            case 3:
                premiumFlags = Activity_Premium.DEFAULT_STATE;
                AppCompatTextView monthlyPriceText = premium.findViewById(2131362806);
                monthlyPriceText.setText(premium.getResources().getString(2131952202));

                AppCompatTextView yearlyPriceText = premium.findViewById(2131362793);
                yearlyPriceText.setText(premium.getResources().getString(2131951959));
                return;
            default:
                premiumFlags = Activity_Premium.DEFAULT_STATE;
                monthlyPriceText = premium.findViewById(2131362806);
                // The view 2131362806 gets weeklyPrice and 2131362793 gets monthlyPrice; these are
                // the same two views that index 3 fills with fixed strings.
                monthlyPriceText.setText(premium.weeklyPrice);

                yearlyPriceText = premium.findViewById(2131362793);
                yearlyPriceText.setText(premium.monthlyPrice);
                return;
        }
    }
}
