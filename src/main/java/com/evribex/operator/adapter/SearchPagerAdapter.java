/*
 * Supplies two SearchFragment pages to a ViewPager. Position 0 searches by mailbox number and
 * position 1 by name, selected through a boolean argument. Every page fragment that is created
 * here, or handed back by the fragment manager, is added as an observer. updateConnectionValue
 * passes the connection state to those observers.
 */
package com.evribex.operator.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evribex.operator.R;
import com.evribex.operator.observable.fragment.FragmentObserver;
import com.evribex.operator.ui.search_user_screen.view.SearchFragment;

import java.util.Observable;

public class SearchPagerAdapter extends FragmentPagerAdapter {
    private static final int FRAGMENTS_NUMBER = 2;
    private Observable fragmentObservers;
    private Context context;

    public SearchPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.fragmentObservers = new FragmentObserver();
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 1 gives a by-number search, so position 0 gives true and
        // position 1 gives false.
        boolean isSearchByNumber = (position != 1);
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is search by number", isSearchByNumber);
        fragment.setArguments(bundle);
        fragmentObservers.addObserver(fragment);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Fragments restored by the fragment manager skip getItem, so they are registered here too.
        Object item = super.instantiateItem(container, position);
        if (item instanceof SearchFragment) {
            fragmentObservers.addObserver((SearchFragment) item);
        }
        return item;
    }

    @Override
    public int getCount() {
        return FRAGMENTS_NUMBER;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 gets the mailbox number title; every other position gets the name title.
        if (position == 0) {
            return context.getString(R.string.mailbox_number_tab);
        }
        return context.getString(R.string.name_tab);
    }

    public void updateConnectionValue(boolean isConnected) {
        // Sends isConnected to every registered SearchFragment as the notification argument.
        fragmentObservers.notifyObservers(isConnected);
    }
}
