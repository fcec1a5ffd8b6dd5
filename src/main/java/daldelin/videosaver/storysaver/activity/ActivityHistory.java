/*
 * Browsing-history screen using the same list layout as the bookmark screen. onCreate inflates it,
 * attaches insets and registers back handling. It then obtains both a history store and a bookmark
 * holder view model, sets the title text, submits a load task, and gives each of the two header
 * icons a listener. The activity is passed to the loader and both listeners.
 */
package daldelin.videosaver.storysaver.activity;

import insets.InsetsListener;

import app.click.HistoryClickListener;
import app.click.HistoryLoader;
import app.databinding.ListScreenBindingBase;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;
import viewmodel.BookmarkDatabaseHolder;
import viewmodel.HistoryStore;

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


public final class ActivityHistory extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public ListScreenBindingBase binding;
    public BookmarkAdapter adapter;
    public final ArrayList histories = new ArrayList<>();
    public HistoryStore historyStore;
    public BookmarkDatabaseHolder bookmarkStore;
    /**
     * Built during field initialization with this activity; onCreate registers it with the back
     * dispatcher, tied to the activity's lifecycle.
     */
    public final F backCallback = new F(5, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int sentinel = ListScreenBindingBase.INITIAL_VALUE;
        ListScreenBindingBase inflated = (ListScreenBindingBase) m.d(layoutInflater, 2131558428, null, false, null);
        this.binding = inflated;
        // A null inflation result stops onCreate with a named uninitialized-binding error.
        if (inflated == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        setContentView(inflated.I);
        ListScreenBindingBase current = this.binding;
        // Every later use rereads the field and repeats this check, so a cleared binding fails the
        // same way.
        if (current == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        InsetsListener insets = new InsetsListener(13);
        ViewCompat.setOnApplyWindowInsetsListener(current.container, insets);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // Separate provider objects still share this activity's view model store, so each class
        // maps to one instance per activity that survives configuration changes.
        historyStore = new ViewModelProvider(this).get(HistoryStore.class);
        bookmarkStore = new ViewModelProvider(this).get(BookmarkDatabaseHolder.class);
        ListScreenBindingBase second = this.binding;
        if (second == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // The title is set before loading starts, so it shows even while the list is still empty.
        String string = getString(2131951876);
        second.titleView.setText(string);
        // Both store fields are assigned before this task is submitted. shutdown lets the task
        // finish, then releases the thread.
        ExecutorService loaderExecutor = Executors.newSingleThreadExecutor();
        loaderExecutor.execute(new HistoryLoader(this, 0));
        loaderExecutor.shutdown();
        ListScreenBindingBase third = this.binding;
        if (third == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        HistoryClickListener clearListener = new HistoryClickListener(this, 0);
        third.iconOne.setOnClickListener(clearListener);
        ListScreenBindingBase fourth = this.binding;
        if (fourth == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        HistoryClickListener historyListener = new HistoryClickListener(this, 1);
        fourth.iconTwo.setOnClickListener(historyListener);
    }
}
