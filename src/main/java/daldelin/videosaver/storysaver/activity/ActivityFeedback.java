/*
 * Feedback form. onCreate inflates the layout through DataBindingUtil, attaches insets and
 * registers back handling. It then shows seven fixed reason entries in a MultiViewAdapter, makes
 * the submit button visible, gives the adapter an IndexedAction, and sets click listeners on the
 * clear icon and the submit button. The action and both listeners hold this activity.
 */
package daldelin.videosaver.storysaver.activity;

import insets.InsetsListener;

import app.adapter.MultiViewAdapter;
import app.click.FeedbackClickListener;
import app.click.IndexedAction;
import app.databinding.SearchBaseBinding;
import app.reflect.KotlinIntrinsics;

import daldelin.videosaver.storysaver.model.FeedbackListModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.F;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ActivityFeedback extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public SearchBaseBinding binding;
    public MultiViewAdapter feedbackAdapter;
    /**
     * Final; this same instance is passed to the adapter's constructor.
     */
    public final ArrayList feedbackItems = new ArrayList<>();
    /**
     * Built during field initialization with this activity and registered in onCreate, tied to the
     * activity's lifecycle.
     */
    public final F backCallback = new F(4, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ConstraintLayout layout = null;
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int noOffset = SearchBaseBinding.NO_OFFSET;
        // attachToParent is false and there is no parent, so the root is not attached anywhere
        // until setContentView.
        SearchBaseBinding inflated = (SearchBaseBinding) DataBindingUtil.inflate(layoutInflater, 2131558435, null, false);
        this.binding = inflated;
        setContentView(inflated != null ? inflated.getRoot() : null);
        SearchBaseBinding current = this.binding;
        if (current != null) {
            layout = current.container;
        }
        // Throws if the binding or its container is missing, before the insets listener is set.
        KotlinIntrinsics.checkNotNull(layout);
        InsetsListener insets = new InsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(layout, insets);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // The order of the adds sets the display order: seven entries, ending with "Others".
        ArrayList items = this.feedbackItems;
        items.add(new FeedbackListModel("Can't browse videos"));
        items.add(new FeedbackListModel("No download resources detected"));
        items.add(new FeedbackListModel("Too many ads"));
        items.add(new FeedbackListModel("Download failed"));
        items.add(new FeedbackListModel("Download speed is toll slow"));
        items.add(new FeedbackListModel("Download timeout"));
        items.add(new FeedbackListModel("Others"));
        MultiViewAdapter adapter = new MultiViewAdapter(items);
        this.feedbackAdapter = adapter;
        SearchBaseBinding second = this.binding;
        if (second != null) {
            RecyclerView view = second.recyclerView;
            if (view != null) {
                view.setAdapter(adapter);
            }
        }
        SearchBaseBinding third = this.binding;
        if (third != null) {
            View view = third.submitButton;
            if (view != null) {
                // 0 is View.VISIBLE, so the button shows whatever its layout visibility was.
                view.setVisibility(0);
            }
        }
        MultiViewAdapter listAdapter = this.feedbackAdapter;
        if (listAdapter != null) {
            // Assigned after the adapter is built and attached to the recycler, and only if the
            // adapter field is non-null.
            listAdapter.payload = new IndexedAction(0, this);
        }
        SearchBaseBinding fourth = this.binding;
        if (fourth != null) {
            View view = fourth.clearIcon;
            if (view != null) {
                view.setOnClickListener(new FeedbackClickListener(this, 0));
            }
        }
        SearchBaseBinding fifth = this.binding;
        if (fifth != null) {
            View view = fifth.submitButton;
            if (view != null) {
                view.setOnClickListener(new FeedbackClickListener(this, 1));
            }
        }
    }
}
