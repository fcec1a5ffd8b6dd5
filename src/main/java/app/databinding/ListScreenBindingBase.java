/*
 * Keeps a list screen's three icons, ConstraintLayout container, RecyclerView and title as public
 * final fields; ListScreenBinding fills them from its slot array and then reads container back to
 * clear its tag.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class ListScreenBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  // iconOne, iconTwo and iconThree share a type, so only argument position tells them apart.
  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatImageView iconThree;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  @SuppressWarnings("UnusedResource")
  public ListScreenBindingBase(final View _root,
      final AppCompatImageView iconOne, final AppCompatImageView iconTwo,
      final AppCompatImageView iconThree, final ConstraintLayout container,
      final RecyclerView recyclerView, final AppCompatTextView titleView) {
    super(0, _root, null);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    // ListScreenBinding calls setTag on this field right after the constructor returns, so a null
    // here would throw NullPointerException there.
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
