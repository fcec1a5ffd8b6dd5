/*
 * Stores 41 views as final fields, each assigned once from the constructor argument in the same
 * position. Its only other work is passing root, with 0 and null, to the superclass.
 * MainScreenBinding supplies every argument by casting one slot of its bindings array, so this
 * parameter list is the contract between the two files.
 */
package app.databinding;

import android.view.View;

public abstract class MainScreenBaseBinding extends androidx.databinding.m {

    /**
     * Each position maps to one cast in MainScreenBinding: appBar takes slot 1, coordinatorOne
     * slot 35, fabPrimary 42, fabSecondary 39 and coordinatorTwo slot 37. Many neighbours share a
     * type: eleven are AppCompatImageView, six LinearLayout and nine AppCompatTextView. Inserting
     * or reordering a parameter can therefore compile and still send a view to the wrong field.
     */
    public MainScreenBaseBinding(final View root, final com.google.android.material.appbar.AppBarLayout appBar, final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorOne, final com.google.android.material.floatingactionbutton.FloatingActionButton fabPrimary, final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondary, final androidx.constraintlayout.widget.ConstraintLayout topContainer, final androidx.constraintlayout.widget.ConstraintLayout bottomContainer, final android.widget.FrameLayout frameOne, final android.widget.FrameLayout frameTwo, final androidx.appcompat.widget.AppCompatImageView imageOne, final androidx.appcompat.widget.AppCompatImageView imageTwo, final androidx.appcompat.widget.AppCompatImageView imageThree, final androidx.appcompat.widget.AppCompatImageView imageFour, final androidx.appcompat.widget.AppCompatImageView imageFive, final androidx.appcompat.widget.AppCompatImageView imageSix, final androidx.appcompat.widget.AppCompatImageView imageSeven, final com.airbnb.lottie.LottieAnimationView animation, final androidx.appcompat.widget.AppCompatImageView imageEight, final com.makeramen.roundedimageview.RoundedImageView avatar, final androidx.appcompat.widget.AppCompatImageView imageNine, final androidx.appcompat.widget.AppCompatImageView imageTen, final androidx.appcompat.widget.AppCompatImageView imageEleven, final android.widget.LinearLayout linearOne, final android.widget.LinearLayout linearTwo, final android.widget.LinearLayout linearThree, final android.widget.LinearLayout linearFour, final android.widget.LinearLayout linearFive, final android.widget.LinearLayout linearSix, final android.widget.RelativeLayout relativeOne, final android.widget.RelativeLayout relativeTwo, final android.widget.RelativeLayout relativeThree, final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, final androidx.appcompat.widget.AppCompatTextView textOne, final androidx.appcompat.widget.AppCompatTextView downloadCount, final androidx.appcompat.widget.AppCompatTextView textThree, final androidx.appcompat.widget.AppCompatTextView textFour, final androidx.appcompat.widget.AppCompatTextView textFive, final androidx.appcompat.widget.AppCompatTextView textSix, final androidx.appcompat.widget.AppCompatTextView textSeven, final androidx.appcompat.widget.AppCompatTextView textEight, final androidx.appcompat.widget.AppCompatTextView textNine, final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorTwo) {
        // The subclass's field initializers and constructor body run only after this call and the
        // assignments below have finished.
        super(0, root, null);
        // No argument is checked, so a null slot cast in the subclass ends up as a null field
        // here.
        this.appBar = appBar;
        this.coordinatorOne = coordinatorOne;
        this.fabPrimary = fabPrimary;
        this.fabSecondary = fabSecondary;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.animation = animation;
        this.imageEight = imageEight;
        this.avatar = avatar;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.linearSix = linearSix;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.refreshLayout = refreshLayout;
        this.textOne = textOne;
        this.downloadCount = downloadCount;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.coordinatorTwo = coordinatorTwo;
    }

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorOne;
    /**
     * Both are FloatingActionButton, filled from slots 42 and 39.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPrimary;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondary;
    /**
     * topContainer comes from slot 41 and bottomContainer from slot 38.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    /**
     * frameOne and frameTwo come from slots 19 and 29.
     */
    public final android.widget.FrameLayout frameOne;
    public final android.widget.FrameLayout frameTwo;
    /**
     * From imageOne to imageEleven, the AppCompatImageView fields take slots 26, 32, 28, 2, 9, 6,
     * 12, 4, 34, 5 and 30.
     */
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    public final androidx.appcompat.widget.AppCompatImageView imageThree;
    public final androidx.appcompat.widget.AppCompatImageView imageFour;
    public final androidx.appcompat.widget.AppCompatImageView imageFive;
    public final androidx.appcompat.widget.AppCompatImageView imageSix;
    public final androidx.appcompat.widget.AppCompatImageView imageSeven;
    /**
     * Slot 23 must hold a LottieAnimationView, or the cast in MainScreenBinding throws
     * ClassCastException while the binding is built.
     */
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final androidx.appcompat.widget.AppCompatImageView imageEight;
    /**
     * avatar takes slot 11 and must be a RoundedImageView.
     */
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    public final androidx.appcompat.widget.AppCompatImageView imageNine;
    public final androidx.appcompat.widget.AppCompatImageView imageTen;
    public final androidx.appcompat.widget.AppCompatImageView imageEleven;
    /**
     * linearOne to linearSix take slots 13, 18, 14, 16, 15 and 17. relativeOne to relativeThree
     * take 25, 27 and 7.
     */
    public final android.widget.LinearLayout linearOne;
    public final android.widget.LinearLayout linearTwo;
    public final android.widget.LinearLayout linearThree;
    public final android.widget.LinearLayout linearFour;
    public final android.widget.LinearLayout linearFive;
    public final android.widget.LinearLayout linearSix;
    public final android.widget.RelativeLayout relativeOne;
    public final android.widget.RelativeLayout relativeTwo;
    public final android.widget.RelativeLayout relativeThree;
    /**
     * refreshLayout is the SwipeRefreshLayout from slot 36.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    /**
     * downloadCount is second among the text views and takes slot 40. textOne takes 43 and
     * textNine takes 21.
     */
    public final androidx.appcompat.widget.AppCompatTextView downloadCount;
    public final androidx.appcompat.widget.AppCompatTextView textThree;
    public final androidx.appcompat.widget.AppCompatTextView textFour;
    public final androidx.appcompat.widget.AppCompatTextView textFive;
    public final androidx.appcompat.widget.AppCompatTextView textSix;
    public final androidx.appcompat.widget.AppCompatTextView textSeven;
    public final androidx.appcompat.widget.AppCompatTextView textEight;
    public final androidx.appcompat.widget.AppCompatTextView textNine;
    /**
     * The second CoordinatorLayout, from slot 37; coordinatorOne takes slot 35.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorTwo;
    public static final int NO_OFFSET = 0;
}
