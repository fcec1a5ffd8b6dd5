/*
 * Bookmark list screen. onCreate inflates the list layout, attaches an insets listener to the
 * container and registers the back callback. It then obtains the bookmark holder view model,
 * submits a load task to a single-thread executor, and gives each of the two header icons its own
 * listener. The activity itself is passed to the load task and both listeners. Its bookmarks list,
 * adapter and store are public fields.
 */
package daldelin.videosaver.storysaver.activity;

import insets.InsetsListener;

import app.click.BookmarkClearListener;
import app.click.BookmarkLoadTask;
import app.databinding.ListScreenBindingBase;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;
import viewmodel.BookmarkDatabaseHolder;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.m;
import androidx.fragment.app.F;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public final class ActivityBookmark extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public ListScreenBindingBase binding;
    public BookmarkAdapter adapter;
    public BookmarkDatabaseHolder bookmarkStore;
    /**
     * Final and created with the activity, so every holder of a reference sees the same list for
     * the activity's lifetime.
     */
    public final ArrayList bookmarks = new ArrayList<>();
    /**
     * Built during field initialization with this activity; onCreate registers it with the back
     * dispatcher, tied to the activity's lifecycle.
     */
    public final F backCallback = new F(1, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is turned on before the content view is set, so the container's insets
        // listener gets system bar insets.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int sentinel = ListScreenBindingBase.INITIAL_VALUE;
        ListScreenBindingBase inflated = (ListScreenBindingBase) m.d(layoutInflater, 2131558428, null, false, null);
        this.binding = inflated;
        // A null inflation result stops onCreate with a named uninitialized-binding error rather
        // than a later NullPointerException.
        if (inflated == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        setContentView(inflated.I);
        // Each later use rereads the field and repeats the check, so a cleared binding fails with
        // the same named error.
        ListScreenBindingBase current = this.binding;
        if (current == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        InsetsListener insets = new InsetsListener(9);
        ViewCompat.setOnApplyWindowInsetsListener(current.container, insets);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // A provider scoped to this activity returns the same holder across configuration changes.
        bookmarkStore = new ViewModelProvider(this)
                .get(BookmarkDatabaseHolder.class);
        // The store field is assigned before the load task is submitted.
        ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
        loadExecutor.execute(new BookmarkLoadTask(this, 0));
        // shutdown lets the already submitted task finish and then releases the thread; no more
        // work is accepted.
        loadExecutor.shutdown();
        ListScreenBindingBase second = this.binding;
        if (second == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        BookmarkClearListener clearListener = new BookmarkClearListener(this, 0);
        second.iconOne.setOnClickListener(clearListener);
        ListScreenBindingBase third = this.binding;
        if (third == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        BookmarkClearListener secondClearListener = new BookmarkClearListener(this, 1);
        third.iconTwo.setOnClickListener(secondClearListener);
    }
}
