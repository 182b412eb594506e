/*
 * Provides a pager with two SearchFragment pages, one searching by mailbox number and one by name,
 * and relays connectivity changes to them. Each fragment the pager hands out, whether new or
 * restored, is added as an observer of fragmentObservers. updateConnectionValue sends the online
 * flag through that observable. Page fragments must implement Observer, because getItem casts
 * them.
 */
package com.evribex.operator.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evribex.operator.R;
import com.evribex.operator.observable.fragment.FragmentObserver;
import com.evribex.operator.view.fragment.SearchFragment;

import java.util.Observable;
import java.util.Observer;

public class SearchPagerAdapter extends FragmentPagerAdapter {

    private final static int FRAGMENTS_NUMBER = 2;
    private Observable fragmentObservers = new FragmentObserver();
    private Context context;

    public SearchPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        Bundle bundle = new Bundle();
        // Every position except 1 searches by number; with the count fixed at 2, position 0 is
        // number search and 1 is name search, matching getPageTitle.
        boolean isSearchByNumber = i != 1;
        fragment = new SearchFragment();
        // The flag goes into fragment arguments, which Android keeps when it recreates the
        // fragment, unlike constructor parameters.
        bundle.putBoolean("is search by number", isSearchByNumber);
        fragment.setArguments(bundle);
        // Add this fragment as an observer
        this.fragmentObservers.addObserver((Observer) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns a fragment already held by the FragmentManager when one exists and
        // otherwise one from getItem, so the check below covers both paths.
        Object item = super.instantiateItem(container, position);
        // Restored fragments skip getItem, so register them here too
        if (item instanceof Observer) {
            this.fragmentObservers.addObserver((Observer) item);
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? context.getString(R.string.mailbox_number_tab) : context.getString(R.string.name_tab);
    }

    public void updateConnectionValue(boolean isOnline) {
        // isOnline is handed to the observable as the notification argument for its registered
        // fragments.
        this.fragmentObservers.notifyObservers(isOnline);
    }

    @Override
    public int getCount() {
        return FRAGMENTS_NUMBER;
    }
}
