/*
 * Keeps a summary block's LinearLayoutCompat and its title and subtitle text views as public final
 * fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.m;

@SuppressWarnings({
  "unchecked",
  "RedundantSuppression"
})
public abstract class SummaryBlockBindingBase extends m {

  public static final int INITIAL_VALUE;
  static {
    INITIAL_VALUE = 0;
  }

  public final LinearLayoutCompat summaryLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  @SuppressWarnings("UnusedResource")
  public SummaryBlockBindingBase(final View _root,
      final LinearLayoutCompat summaryLayout,
      final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
    super(0, _root, null);
    this.summaryLayout = summaryLayout;
    // titleView and subtitleView share a type, so swapping them in a call compiles but reverses
    // the two fields.
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
