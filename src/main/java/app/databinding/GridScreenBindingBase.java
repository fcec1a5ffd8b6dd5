/*
 * Keeps a grid screen's views as public final fields: a FrameLayout, a RoundedImageView cover,
 * three LinearLayoutCompat rows, a RecyclerView and title and subtitle text views. The constructor
 * passes 0, the root and null to m, then stores each argument once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class GridScreenBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final FrameLayout frame;

  public final RoundedImageView coverImage;

  // firstRow, secondRow and thirdRow share one type, so only argument position tells them apart
  // and a swap in a call still compiles.
  public final LinearLayoutCompat firstRow;

  public final LinearLayoutCompat secondRow;

  public final LinearLayoutCompat thirdRow;

  public final RecyclerView recyclerView;

  // titleView and subtitleView are both AppCompatTextView, so the same positional rule applies to
  // them.
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  @SuppressWarnings("UnusedResource")
  public GridScreenBindingBase(final View _root,
      final FrameLayout frame, final RoundedImageView coverImage,
      final LinearLayoutCompat firstRow, final LinearLayoutCompat secondRow,
      final LinearLayoutCompat thirdRow, final RecyclerView recyclerView,
      final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
    super(0, _root, null);
    this.frame = frame;
    this.coverImage = coverImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
