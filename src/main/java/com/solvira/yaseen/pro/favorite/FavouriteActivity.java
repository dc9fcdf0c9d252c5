/*
 * Shows the saved favourites and opens the reader when one is picked. onCreate inflates the
 * layout, checks that both required views exist and builds the binding before it shows anything.
 * It then registers an observer on the view model's favourites that is bound to this activity's
 * lifecycle. onItemClick, from ItemListener, starts ReadActivity with the chosen favourite's
 * position.
 */
package com.solvira.yaseen.pro.favorite;

import app.base.BaseActivity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MainThreadCheck;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LazyInitializer;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleBoundObserver;
import androidx.lifecycle.ObserverWrapper;

import binding.ActivityFavoriteBinding;

import com.solvira.yaseen.pro.ReadActivity;

import bridge.ObserverAdapter;

import collection.ObserverEntry;
import collection.ObserverMap;

import listeners.ItemListener;

import observing.DataCallback;
import observing.ObservableData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import favourites.Favourite;
import favourites.FavouriteViewModel;

import views.ViewFinder;

public final class FavouriteActivity extends BaseActivity implements ItemListener {

    public static final int DEFAULT_FLAGS = 0;
    public ActivityFavoriteBinding binding;
    /**
     * Built only when getValue is first called, which onCreate does after super.onCreate and
     * setContentView.
     */
    public final Lazy viewModel;

    public FavouriteActivity() {
        this.viewModel = kotlin.LazyKt.lazy(new LazyInitializer(5, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Holds the wrapper already stored for this observer, if there is one; it stays null when
        // the observer is new.
        Object existing = null;
        // Inflated with no parent and not attached; setContentView attaches it below.
        View root = layoutInflater.inflate(com.solvira.yaseen.pro.R.layout.activity_favorite, null, false);
        // Id of the view that is checked next; reported if it is missing
        int missingId = com.solvira.yaseen.pro.R.id.recyclerView;
        ListView recyclerView = (ListView) ViewFinder.findChildViewById(root, com.solvira.yaseen.pro.R.id.recyclerView);
        // Each view that is found moves missingId on to the next required id, so a failed lookup
        // reports exactly that view. For example, if recyclerView is found but textNoAdded is
        // missing, missingId is textNoAdded when the exception is built.
        if (recyclerView != null) {
            missingId = com.solvira.yaseen.pro.R.id.textNoAdded;
            TextView textNoAdded = (TextView) ViewFinder.findChildViewById(root, com.solvira.yaseen.pro.R.id.textNoAdded);
            if (textNoAdded != null) {
                // The cast requires the root of activity_favorite to be a ConstraintLayout.
                ConstraintLayout layout = (ConstraintLayout) root;
                this.binding = new ActivityFavoriteBinding(layout, recyclerView, textNoAdded);

                this.setContentView(layout);

                this.logScreenEvent("favorite_activity_onCreate");
                Configuration configuration = this.getResources().getConfiguration();
                Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                transformFontScale(configuration);

                ObservableData favourites = ((FavouriteViewModel) this.viewModel.getValue()).favourites;

                final DataCallback callback = new DataCallback(1, this);
                ObserverAdapter observer = new ObserverAdapter(callback);

                // Observe the favourites while this activity's lifecycle is alive
                MainThreadCheck.assertMainThread("observe");
                LifecycleRegistry lifecycle = lifecycleRegistry;
                // A destroyed lifecycle skips registration entirely, so no observer is added.
                if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                    LifecycleBoundObserver boundObserver = new LifecycleBoundObserver(favourites, this, observer);
                    ObserverMap observers = favourites.observers;
                    // If this observer is already in the map, its stored wrapper becomes existing
                    // and nothing is appended.
                    ObserverEntry entry = observers.get(observer);
                    if (entry != null) {
                        existing = entry.value;
                    } else {
                        // Append a new entry to the end of the observer list
                        ObserverEntry newEntry = new ObserverEntry(observer, boundObserver);
                        // The map is a doubly linked list. An empty list (end is null) gets the
                        // entry as start; otherwise the entry is linked after the old end. In both
                        // cases it becomes the new end.
                        observers.size++;
                        ObserverEntry last = observers.end;
                        if (last == null) {
                            observers.start = newEntry;
                        } else {
                            last.next = newEntry;
                            newEntry.previous = last;
                        }
                        observers.end = newEntry;
                    }
                    ObserverWrapper previous = (ObserverWrapper) existing;
                    // The same observer may not be bound to two different lifecycle owners.
                    if (previous != null && !previous.isAttachedTo(this)) {
                        throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
                    }
                    // Only a new registration is added to the lifecycle, so the bound observer
                    // hears lifecycle events once; repeating the call with the same owner changes
                    // nothing.
                    if (previous == null) {
                        lifecycle.addObserver(boundObserver);
                    }
                }
                // A normal finish skips the missing-view exception below.
                return;
            }
        }
        // Reached only when a required view is missing; getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, apart from the onCreate event, so each return to this screen is
        // recorded.
        this.logScreenEvent("favorite_activity_onResume");
    }

    // A picked favourite opens the reader at its aya.
    @Override
    public final void onItemClick(Favourite favourite) {
        Intent intent = new Intent(this, ReadActivity.class);
        // The favourite's position goes under the "AyaId" key.
        intent.putExtra("AyaId", favourite.position);
        startActivity(intent);
    }
}
