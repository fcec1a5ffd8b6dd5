/*
 * Handles taps on a rating row's five stars. Each tap writes a star count to the home activity's
 * updateRetryCount, sets the row's label text and replaces all five star icons, so a later tap
 * fully overwrites an earlier one. DialogClickListener's default mode later compares that count
 * with 3 to choose its next screen. Only the count, the label string and the icon drawables change
 * from case to case.
 */
package app.click;

import daldelin.videosaver.storysaver.R;
import daldelin.videosaver.storysaver.activity.ActivityHome;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;


import app.databinding.RatingRowBaseBinding;

public final class RatingStarsClickListener implements View.OnClickListener {
    /**
     * Sets the count: 0 to 3 give mode plus one, and any other value gives 5.
     */
    public final int mode;
    public final ActivityHome home;
    /**
     * The row whose label and five star icons are rewritten on each click.
     */
    public final RatingRowBaseBinding binding;

    public RatingStarsClickListener(ActivityHome homeActivity, RatingRowBaseBinding ratingRowBaseBinding, int mode) {
        this.mode = mode;
        this.home = homeActivity;
        this.binding = ratingRowBaseBinding;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after setting its icons, so no case falls through to the next
        // one.
        ActivityHome homeActivity = this.home;
        RatingRowBaseBinding ratingRowBaseBinding = this.binding;

        switch (this.mode) {
            // One star gives count 1 and the text_lets_try_lake_light label, and each of the five
            // icons gets its own drawable.
            case 0:
                homeActivity.updateRetryCount = 1;
                ratingRowBaseBinding.labelTwo.setText(homeActivity.getString(R.string.text_lets_try_lake_light));
                // iconOne receives ic_star_with_border_yellow_36dp in every case, so only iconTwo
                // to iconFive vary with the count.
                Drawable oneStarIconOne = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_with_border_yellow_36dp);
                ratingRowBaseBinding.iconOne.setImageDrawable(oneStarIconOne);
                Drawable oneStarIconTwo = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp);
                ratingRowBaseBinding.iconTwo.setImageDrawable(oneStarIconTwo);
                Drawable oneStarIconThree = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_1);
                ratingRowBaseBinding.iconThree.setImageDrawable(oneStarIconThree);
                Drawable oneStarIconFour = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_3);
                ratingRowBaseBinding.iconFour.setImageDrawable(oneStarIconFour);
                Drawable oneStarIconFive = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_5);
                ratingRowBaseBinding.iconFive.setImageDrawable(oneStarIconFive);
                return;
            // Two stars give count 2 and the same label as one star. Only iconTwo's drawable
            // differs from the one-star case: ic_star_white_36dp_0 replaces ic_star_white_36dp.
            case 1:
                homeActivity.updateRetryCount = 2;
                ratingRowBaseBinding.labelTwo.setText(homeActivity.getString(R.string.text_lets_try_lake_light));
                Drawable twoStarsIconOne = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_with_border_yellow_36dp);
                ratingRowBaseBinding.iconOne.setImageDrawable(twoStarsIconOne);
                Drawable twoStarsIconTwo = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_0);
                ratingRowBaseBinding.iconTwo.setImageDrawable(twoStarsIconTwo);
                Drawable twoStarsIconThree = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_1);
                ratingRowBaseBinding.iconThree.setImageDrawable(twoStarsIconThree);
                Drawable twoStarsIconFour = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_3);
                ratingRowBaseBinding.iconFour.setImageDrawable(twoStarsIconFour);
                Drawable twoStarsIconFive = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_5);
                ratingRowBaseBinding.iconFive.setImageDrawable(twoStarsIconFive);
                return;
            // Three stars give count 3, and only iconThree changes, from _1 to _2. A later dialog
            // click still goes to feedback, since 3 passes the count <= 3 test.
            case 2:
                homeActivity.updateRetryCount = 3;
                ratingRowBaseBinding.labelTwo.setText(homeActivity.getString(R.string.text_lets_try_lake_light));
                Drawable threeStarsIconOne = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_with_border_yellow_36dp);
                ratingRowBaseBinding.iconOne.setImageDrawable(threeStarsIconOne);
                Drawable threeStarsIconTwo = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_0);
                ratingRowBaseBinding.iconTwo.setImageDrawable(threeStarsIconTwo);
                Drawable threeStarsIconThree = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_2);
                ratingRowBaseBinding.iconThree.setImageDrawable(threeStarsIconThree);
                Drawable threeStarsIconFour = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_3);
                ratingRowBaseBinding.iconFour.setImageDrawable(threeStarsIconFour);
                Drawable threeStarsIconFive = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_5);
                ratingRowBaseBinding.iconFive.setImageDrawable(threeStarsIconFive);
                return;
            // Four stars switch the label to rate_button and set the count to 4, the first value
            // that sends the dialog click to the store page. iconFour changes from _3 to _4.
            case 3:
                int i = ActivityHome.INITIAL_STATE;

                ratingRowBaseBinding.labelTwo.setText(homeActivity.getString(R.string.rate_button));
                // Here the label is set before the count, unlike cases 0 to 2. Both are plain
                // writes, so the order has no effect.
                homeActivity.updateRetryCount = 4;

                Drawable fourStarsIconOne = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_with_border_yellow_36dp);
                ratingRowBaseBinding.iconOne.setImageDrawable(fourStarsIconOne);
                Drawable fourStarsIconTwo = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_0);
                ratingRowBaseBinding.iconTwo.setImageDrawable(fourStarsIconTwo);
                Drawable fourStarsIconThree = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_2);
                ratingRowBaseBinding.iconThree.setImageDrawable(fourStarsIconThree);
                Drawable fourStarsIconFour = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_4);
                ratingRowBaseBinding.iconFour.setImageDrawable(fourStarsIconFour);
                Drawable fourStarsIconFive = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_5);
                ratingRowBaseBinding.iconFive.setImageDrawable(fourStarsIconFive);

                return;
            // Reached by mode 4 and by any other unmatched value. It sets the rate_button label
            // and count 5, and iconFive changes from _5 to _6.
            default:

                int j = ActivityHome.INITIAL_STATE;
                ratingRowBaseBinding.labelTwo.setText(homeActivity.getString(R.string.rate_button));
                homeActivity.updateRetryCount = 5;
                Drawable fiveStarsIconOne = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_with_border_yellow_36dp);
                ratingRowBaseBinding.iconOne.setImageDrawable(fiveStarsIconOne);
                Drawable fiveStarsIconTwo = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_0);
                ratingRowBaseBinding.iconTwo.setImageDrawable(fiveStarsIconTwo);
                Drawable fiveStarsIconThree = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_2);
                ratingRowBaseBinding.iconThree.setImageDrawable(fiveStarsIconThree);
                Drawable fiveStarsIconFour = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_4);
                ratingRowBaseBinding.iconFour.setImageDrawable(fiveStarsIconFour);
                Drawable fiveStarsIconFive = ContextCompat.getDrawable(homeActivity, R.drawable.ic_star_white_36dp_6);
                ratingRowBaseBinding.iconFive.setImageDrawable(fiveStarsIconFive);
                return;
        }
    }

    /**
     * Sets the same fields as the other constructor, with the binding and activity parameters in
     * the opposite order.
     */
    public RatingStarsClickListener(RatingRowBaseBinding ratingRowBaseBinding, ActivityHome homeActivity, int mode) {
        this.mode = mode;
        this.binding = ratingRowBaseBinding;
        this.home = homeActivity;
    }
}
