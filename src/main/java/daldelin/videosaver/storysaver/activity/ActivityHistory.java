package daldelin.videosaver.storysaver.activity;

import insets.InsetsListener;

import app.click.HistoryClickListener;
import app.click.HistoryLoader;
import app.databinding.ListScreenBindingBase;
import app.news.BookmarkAdapter;
import app.reflect.KotlinIntrinsics;
import app.reflect.Reflection;
import provider.ViewModelProviderHolder;
import viewmodel.BookmarkDatabaseHolder;
import viewmodel.HistoryStore;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.e_2;
import androidx.databinding.m;
import androidx.fragment.app.F;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import compat.ViewRegistry;
import compat.ViewSupport;

import setup.ActivitySetup;

/**
 * History list screen. It uses the same layout as the bookmark screen, with its own title.
 */
public final class ActivityHistory extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public ListScreenBindingBase binding;
    public BookmarkAdapter viewModel;
    public final ArrayList histories = new ArrayList<>();
    public HistoryStore downloadViewModel;
    public BookmarkDatabaseHolder historyViewModel;
    public final F backCallback = new F(5, this);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        ActivitySetup.apply(this, null, 3);
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int sentinel = ListScreenBindingBase.SENTINEL;
        DataBinderMapperImpl mapper = e_2.a;
        ListScreenBindingBase inflated = (ListScreenBindingBase) m.d(layoutInflater, 2131558428, null, false, null);
        this.binding = inflated;
        // A failed inflation is fatal, and the throw null after throwUninitialized is never
        // reached.
        if (inflated == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        setContentView(inflated.I);
        ListScreenBindingBase current = this.binding;
        if (current == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        InsetsListener insets = new InsetsListener(13);
        WeakHashMap tags = ViewRegistry.map;
        ViewSupport.setInsetsListener(current.container, insets);
        w().a(this, backCallback);
        // Both stores are assigned before the loader is submitted, so the background task sees
        // them set.
        downloadViewModel = (HistoryStore) new ViewModelProviderHolder(this).get(Reflection.getOrCreateKotlinClass(HistoryStore.class));
        historyViewModel = (BookmarkDatabaseHolder) new ViewModelProviderHolder(this).get(Reflection.getOrCreateKotlinClass(BookmarkDatabaseHolder.class));
        ListScreenBindingBase second = this.binding;
        if (second == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // Replaces the shared layout's title with this screen's string.
        String string = getString(2131951876);
        second.titleView.setText(string);
        // A fresh single-thread executor is created on every onCreate.
        Executors.newSingleThreadExecutor().execute(new HistoryLoader(this, 0));
        ListScreenBindingBase third = this.binding;
        if (third == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // Both icons use the same listener class, told apart by the index argument.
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
